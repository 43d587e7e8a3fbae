/*
 * Binds the toolbar, header avatar, benefits RecyclerView and upgrade button of a
 * BasicMembershipFragment after the base loading-and-error views, and releases them in reverse
 * order.
 */
package com.mirarel.features.account.settings.manage_membership;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class BasicMembershipFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private BasicMembershipFragment target;

  public BasicMembershipFragment_ViewBinding(BasicMembershipFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.basic_account_toolbar, "field 'toolbar'", Toolbar.class);
    // membership_header_avatar is also looked up by PremiumMembershipFragment_ViewBinding. Each
    // binding searches only its own source view, so the shared id does not cross screens.
    target.avatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.membership_header_avatar, "field 'avatar'", ImageView.class);
    target.benefitsList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.benefitsList, "field 'benefitsList'", RecyclerView.class);
    target.upgradeCTA = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.upgrade_button, "field 'upgradeCTA'", Button.class);
  }

  @Override
  public void unbind() {
    BasicMembershipFragment target = this.target;
    // One-shot guard: after the first unbind, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.avatar = null;
    target.benefitsList = null;
    target.upgradeCTA = null;

    super.unbind();
  }
}
