/*
 * Binds the fragment_paypal_web_view layout, a ConstraintLayout root with a single required
 * WebView; inflate creates the tree and hands it to bind, which returns the binding or throws if
 * the WebView id is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class FragmentPaypalWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView payPalWebView;

  private FragmentPaypalWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView payPalWebView) {
    this.rootView = rootView;
    this.payPalWebView = payPalWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaypalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaypalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root manually and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_paypal_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaypalWebViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failed search always reports pay_pal_web_view.
    missingId: {
      id = R.id.pay_pal_web_view;
      WebView payPalWebView = ViewBindings.findChildViewById(rootView, id);
      if (payPalWebView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, else the cast throws.
      return new FragmentPaypalWebViewBinding((ConstraintLayout) rootView, payPalWebView);
    }
    // Builds the readable resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
