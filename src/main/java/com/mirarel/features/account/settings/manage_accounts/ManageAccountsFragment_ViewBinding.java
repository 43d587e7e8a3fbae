/*
 * Connects a ManageAccountsFragment to its layout's swipe-refresh container, the add and existing
 * cards for bank and PayPal, their text labels and their menu icons, and disconnects them again.
 * Base-class views are bound before these and released after them. unbind works only once because
 * it clears the stored target first.
 */
package com.mirarel.features.account.settings.manage_accounts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class ManageAccountsFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private ManageAccountsFragment target;

  public ManageAccountsFragment_ViewBinding(ManageAccountsFragment target, View source) {
    super(target, source);

    this.target = target;

    // The layout must contain all nine ids; any missing id or mismatched view class makes
    // findRequiredViewAsType throw IllegalStateException during construction.
    target.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manage_accounts_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.addBankAccountCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manage_add_bank_account_card, "field 'addBankAccountCard'", LinearLayout.class);
    target.bankAccountCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manage_bank_account_card, "field 'bankAccountCard'", LinearLayout.class);
    target.addPayPalCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manage_add_paypal_card, "field 'addPayPalCard'", LinearLayout.class);
    target.payPalCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manage_paypal_card, "field 'payPalCard'", LinearLayout.class);
    target.bankAccountTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manage_bank_account_text_view, "field 'bankAccountTextView'", TextView.class);
    target.payPalTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manage_paypal_text_view, "field 'payPalTextView'", TextView.class);
    target.payPalMenuIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manage_paypal_menu_icon, "field 'payPalMenuIcon'", ImageView.class);
    target.bankMenuIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manage_bank_menu_icon, "field 'bankMenuIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManageAccountsFragment target = this.target;
    // A null target means unbind already ran; throwing here stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of the released layout, so a
    // fragment that outlives its view no longer holds them.
    target.mSwipeRefreshLayout = null;
    target.addBankAccountCard = null;
    target.bankAccountCard = null;
    target.addPayPalCard = null;
    target.payPalCard = null;
    target.bankAccountTextView = null;
    target.payPalTextView = null;
    target.payPalMenuIcon = null;
    target.bankMenuIcon = null;

    super.unbind();
  }
}
