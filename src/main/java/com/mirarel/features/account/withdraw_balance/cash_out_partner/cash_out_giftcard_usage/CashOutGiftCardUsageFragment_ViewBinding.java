/*
 * Binds the gift card usage fragment's single text view by id and nulls it on unbind. No base
 * binding is involved, and a second unbind throws.
 */
package com.mirarel.features.account.withdraw_balance.cash_out_partner.cash_out_giftcard_usage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class CashOutGiftCardUsageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, which is what lets a repeated call be detected.
   */
  private CashOutGiftCardUsageFragment target;

  public CashOutGiftCardUsageFragment_ViewBinding(CashOutGiftCardUsageFragment target, View source) {
    this.target = target;

    // Throws if gift_card_usage_text_view is missing from source or is not a TextView.
    target.mGiftCardUsageTextView = Utils.findRequiredViewAsType(source, R.id.gift_card_usage_text_view, "field 'mGiftCardUsageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CashOutGiftCardUsageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftCardUsageTextView = null;
  }
}
