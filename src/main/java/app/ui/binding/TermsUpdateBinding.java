/*
 * Binds the fragment_terms_update layout, a ScrollView root, to its single WebView child. Both
 * inflate overloads reach bind, which performs one ID lookup and throws a NullPointerException
 * naming that ID if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class TermsUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView termsUpdateTextView;

  private TermsUpdateBinding(@NonNull ScrollView rootView, @NonNull WebView termsUpdateTextView) {
    this.rootView = rootView;
    this.termsUpdateTextView = termsUpdateTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without container layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; addView below handles attachToParent true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsUpdateBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labelled block, and id is fixed to this
    // single ID for the error message.
    int id = R.id.terms_Update_text_view;
    WebView termsUpdateTextView = ViewBindings.findChildViewById(rootView, id);
    if (termsUpdateTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the inflated root is not a ScrollView.
    return new TermsUpdateBinding((ScrollView) rootView, termsUpdateTextView);
  }
}
