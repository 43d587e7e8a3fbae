/*
 * Binds a PremiumMembershipFragment's toolbar, header avatar, renewal date label, donwgradeCTA
 * text view and seeBenefitsCta view on top of the base loading-and-error bindings. unbind releases
 * them once, before releasing the base ones.
 */
package com.mirarel.features.account.settings.manage_membership;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class PremiumMembershipFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private PremiumMembershipFragment target;

  public PremiumMembershipFragment_ViewBinding(PremiumMembershipFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.premium_membership_toolbar, "field 'toolbar'", Toolbar.class);
    target.avatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.membership_header_avatar, "field 'avatar'", ImageView.class);
    target.renewalDateLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.renewalDate, "field 'renewalDateLabel'", TextView.class);
    target.donwgradeCTA = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.donwgradeCTA, "field 'donwgradeCTA'", TextView.class);
    // Unlike the other lookups this one has no cast, so showPremiumBeneffits accepts whatever view
    // class seeBenefitsCta has in the layout.
    target.showPremiumBeneffits = butterknife.internal.Utils.findRequiredView(source, R.id.seeBenefitsCta, "field 'showPremiumBeneffits'");
  }

  @Override
  public void unbind() {
    PremiumMembershipFragment target = this.target;
    // Throwing here stops a repeated unbind from nulling the fields a second time or calling
    // super.unbind() again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.avatar = null;
    target.renewalDateLabel = null;
    target.donwgradeCTA = null;
    target.showPremiumBeneffits = null;

    super.unbind();
  }
}
