/*
 * Binds the referee and referrer amounts, reward title and terms text of the refer-a-friend layout
 * into ReferAFriendFragment, on top of the base loading and error bindings. The constructor runs
 * super first, so the base views are bound before these four. unbind clears these four fields
 * before delegating to super.unbind.
 */
package com.mirarel.features.account.refer_a_friend;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class ReferAFriendFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private ReferAFriendFragment target;
  
  public ReferAFriendFragment_ViewBinding(ReferAFriendFragment paramReferAFriendFragment, View paramView) {
    super(paramReferAFriendFragment, paramView);
    target = paramReferAFriendFragment;
    // Both amount views are TextViews, so the type check cannot catch swapped ids; each amount
    // would then appear in the other's place.
    paramReferAFriendFragment.refereeAmount = Utils.findRequiredViewAsType(paramView, R.id.referee_amount, "field 'refereeAmount'", TextView.class);
    paramReferAFriendFragment.referrerAmount = Utils.findRequiredViewAsType(paramView, R.id.referrer_amount, "field 'referrerAmount'", TextView.class);
    paramReferAFriendFragment.rewardTitle = Utils.findRequiredViewAsType(paramView, R.id.rewardTitle, "field 'rewardTitle'", TextView.class);
    paramReferAFriendFragment.termsText = Utils.findRequiredViewAsType(paramView, R.id.terms, "field 'termsText'", TextView.class);
  }
  
  public void unbind() {
    ReferAFriendFragment referAFriendFragment = target;
    if (referAFriendFragment != null) {
      target = null;
      referAFriendFragment.refereeAmount = null;
      referAFriendFragment.referrerAmount = null;
      referAFriendFragment.rewardTitle = null;
      referAFriendFragment.termsText = null;
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
