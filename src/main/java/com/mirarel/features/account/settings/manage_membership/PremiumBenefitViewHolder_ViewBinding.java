/*
 * Binds a PremiumBenefitViewHolder's check view and body text from its item view, and clears both
 * on unbind, which throws if called twice.
 */
package com.mirarel.features.account.settings.manage_membership;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirarel.R;

public final class PremiumBenefitViewHolder_ViewBinding implements Unbinder {
  private PremiumBenefitViewHolder target;

  public PremiumBenefitViewHolder_ViewBinding(PremiumBenefitViewHolder target, View source) {
    this.target = target;

    // findRequiredView does no cast, so basicCheck only has to exist, not be of a particular
    // widget class.
    target.basicCheck = butterknife.internal.Utils.findRequiredView(source, R.id.basicCheck, "field 'basicCheck'");
    target.body = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
  }

  @Override
  public void unbind() {
    PremiumBenefitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basicCheck = null;
    target.body = null;
  }
}
