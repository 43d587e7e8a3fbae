/*
 * Fills TermsTabFragment.mTermsTabText with the WebView found under the source view, and unbind
 * sets it back to null. Calling unbind a second time throws IllegalStateException because the
 * target is already null.
 */
package com.mirarel.features.support.terms_and_conditions;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class TermsTabFragment_ViewBinding implements Unbinder {
  private TermsTabFragment target;

  public TermsTabFragment_ViewBinding(TermsTabFragment target, View source) {
    this.target = target;

    target.mTermsTabText = Utils.findRequiredViewAsType(source, R.id.terms_tab_text, "field 'mTermsTabText'", WebView.class);
  }

  @Override
  public void unbind() {
    TermsTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTermsTabText = null;
  }
}
