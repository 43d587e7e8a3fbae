/*
 * Binds PayPalLoginFragment.mPayPalWebView to the WebView found under the source view. unbind sets
 * the field back to null and throws IllegalStateException if an earlier unbind already cleared the
 * target.
 */
package com.mirarel.features.sign_join.sign_in;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class PayPalLoginFragment_ViewBinding implements Unbinder {
  private PayPalLoginFragment target;

  public PayPalLoginFragment_ViewBinding(PayPalLoginFragment target, View source) {
    this.target = target;

    target.mPayPalWebView = Utils.findRequiredViewAsType(source, R.id.pay_pal_web_view, "field 'mPayPalWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PayPalLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayPalWebView = null;
  }
}
