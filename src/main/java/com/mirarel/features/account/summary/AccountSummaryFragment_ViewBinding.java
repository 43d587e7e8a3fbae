/*
 * Connects the account summary fragment's view fields to the views with matching ids in its
 * inflated layout, and clears them again. The constructor first lets the loading-and-error base
 * binding attach its own views, then assigns the eleven fields declared here. unbind nulls those
 * fields and then hands off to the base class. One instance supports one bind followed by one
 * unbind.
 */
package com.mirarel.features.account.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class AccountSummaryFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  /**
   * Remembers which fragment to clear. It is set to null by the first unbind, which is how a
   * second unbind is detected.
   */
  private AccountSummaryFragment target;

  public AccountSummaryFragment_ViewBinding(AccountSummaryFragment target, View source) {
    // Runs first so the views declared by the base fragment are bound before this subclass's
    // fields.
    super(target, source);

    this.target = target;

    // Each lookup searches only within source. It throws if the id is absent or the view is not of
    // the given class, and the quoted field name appears in the error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'name'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'accountBalance'", TextView.class);
    target.pendingCashback = Utils.findRequiredViewAsType(source, R.id.account_pending_cashback, "field 'pendingCashback'", TextView.class);
    target.cashBackBonusLayout = Utils.findRequiredViewAsType(source, R.id.account_bonus_cash_back_layout, "field 'cashBackBonusLayout'", LinearLayout.class);
    target.totalPaidCashback = Utils.findRequiredViewAsType(source, R.id.account_total_paid_cashback, "field 'totalPaidCashback'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.account_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.account_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.avatarPhoto = Utils.findRequiredViewAsType(source, R.id.account_header_avatar, "field 'avatarPhoto'", ImageView.class);
    target.memberSince = Utils.findRequiredViewAsType(source, R.id.account_member_since, "field 'memberSince'", TextView.class);
    target.accountTypeBasic = Utils.findRequiredViewAsType(source, R.id.account_type_basic, "field 'accountTypeBasic'", TextView.class);
    target.accountTypePremium = Utils.findRequiredViewAsType(source, R.id.account_type_premium, "field 'accountTypePremium'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSummaryFragment target = this.target;
    // A repeated unbind fails fast here rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.accountBalance = null;
    target.pendingCashback = null;
    target.cashBackBonusLayout = null;
    target.totalPaidCashback = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.avatarPhoto = null;
    target.memberSince = null;
    target.accountTypeBasic = null;
    target.accountTypePremium = null;

    // The base class clears its own views last, after this subclass's fields are gone.
    super.unbind();
  }
}
