/*
 * Gives a typed reference to the single WebView in the fragment_webview_refer_a_friend_terms
 * layout, whose root must be a LinearLayout. bind returns an instance only if the WebView is
 * found; otherwise it throws a NullPointerException naming its id.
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

public final class ReferAFriendTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView descriptionWebView;

  private ReferAFriendTermsBinding(@NonNull LinearLayout rootView,
      @NonNull WebView descriptionWebView) {
    this.rootView = rootView;
    this.descriptionWebView = descriptionWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferAFriendTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferAFriendTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false, so the layout root is returned; the parent only supplies
    // layout params until addView attaches it below.
    View root = inflater.inflate(R.layout.fragment_webview_refer_a_friend_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferAFriendTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description_web_view;
      // The search covers the root's descendants, not the root itself, so the WebView must be
      // nested inside the LinearLayout.
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ReferAFriendTermsBinding((LinearLayout) rootView, descriptionWebView);
    }
    // The message is reached only when the WebView lookup returned null, so it always names
    // description_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
