/*
 * Binds the withdraw-funds fragment's balance, merchant name and logo, user email, confirm button,
 * top-up label and card container by id. It extends the loading-and-error base binding, so the
 * base views are bound first in the constructor and cleared last in unbind. Each instance allows a
 * single unbind.
 */
package com.mirarel.features.account.withdraw_balance.cash_out_partner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class WithdrawCashoutFundsFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private WithdrawCashoutFundsFragment target;

  public WithdrawCashoutFundsFragment_ViewBinding(WithdrawCashoutFundsFragment target,
      View source) {
    // Runs before the field lookups below, so the base fragment's views are in place first.
    super(target, source);

    this.target = target;

    // This reuses the account_balance id name from the summary screen, but the lookup is confined
    // to this fragment's source view.
    target.mAccountBalance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'mAccountBalance'", TextView.class);
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchantName, "field 'merchantName'", TextView.class);
    target.merchantLogo = Utils.findRequiredViewAsType(source, R.id.merchantLogo, "field 'merchantLogo'", ImageView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.userEmail, "field 'userEmail'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
    target.accountBalanceTopUpLabel = Utils.findRequiredViewAsType(source, R.id.account_balance_top_up_label, "field 'accountBalanceTopUpLabel'", TextView.class);
    // Any id missing from the layout, or bound to the wrong view class, makes the constructor
    // throw. The fragment is then never partly bound.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    WithdrawCashoutFundsFragment target = this.target;
    // This guard makes a second unbind an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountBalance = null;
    target.merchantName = null;
    target.merchantLogo = null;
    target.userEmail = null;
    target.confirmButton = null;
    target.accountBalanceTopUpLabel = null;
    target.cardView = null;

    // The superclass clears its fields only after this class has nulled its own.
    super.unbind();
  }
}
