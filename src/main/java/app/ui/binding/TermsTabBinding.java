/*
 * Binds the terms tab layout, a LinearLayout root that holds a WebView. inflate builds
 * R.layout.fragment_terms_tab and attaches it to parent only if asked. bind then looks up
 * terms_tab_text and either returns a binding or throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class TermsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView termsTabText;

  private TermsTabBinding(@NonNull LinearLayout rootView, @NonNull WebView termsTabText) {
    this.rootView = rootView;
    this.termsTabText = termsTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so that inflate returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_terms_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.terms_tab_text;
      WebView termsTabText = ViewBindings.findChildViewById(rootView, id);
      if (termsTabText == null) {
        break missingId;
      }

      // The root cast comes after the WebView check, so a missing WebView is reported before a
      // wrong root type would be.
      return new TermsTabBinding((LinearLayout) rootView, termsTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
