/*
 * Binds TermsUpdateFragment's single WebView field to terms_Update_text_view in its inflated
 * layout, and throws if that view is missing or is not a WebView. unbind nulls target first and
 * then the field, so calling it a second time throws.
 */
package com.mirarel.features.sign_join.join_in;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class TermsUpdateFragment_ViewBinding implements Unbinder {
  private TermsUpdateFragment target;

  public TermsUpdateFragment_ViewBinding(TermsUpdateFragment target, View source) {
    this.target = target;

    target.termsUpdate = Utils.findRequiredViewAsType(source, R.id.terms_Update_text_view, "field 'termsUpdate'", WebView.class);
  }

  @Override
  public void unbind() {
    TermsUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsUpdate = null;
  }
}
