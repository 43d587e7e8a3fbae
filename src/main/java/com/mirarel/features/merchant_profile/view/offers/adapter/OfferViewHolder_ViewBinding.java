/*
 * Fills the seven view fields of an OfferViewHolder from an item view: title, terms, cashback
 * rate, exclusive flag, voucher flag, voucher expiry and shop button. Each lookup requires the id
 * to exist with the stated class, or construction fails. unbind releases every field and may run
 * only once.
 */
package com.mirarel.features.merchant_profile.view.offers.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class OfferViewHolder_ViewBinding implements Unbinder {
  private OfferViewHolder target;

  /**
   * Only this two-argument form exists, so the caller must always pass the view to search as
   * source.
   */
  public OfferViewHolder_ViewBinding(OfferViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_text_view, "field 'termsAndConditionsTextView'", TextView.class);
    target.cashbackRateTextView = Utils.findRequiredViewAsType(source, R.id.cashback_rate_text_view, "field 'cashbackRateTextView'", TextView.class);
    target.exclusiveFlag = Utils.findRequiredViewAsType(source, R.id.exclusive_flag, "field 'exclusiveFlag'", TextView.class);
    target.voucherFlag = Utils.findRequiredViewAsType(source, R.id.voucher_flag, "field 'voucherFlag'", RelativeLayout.class);
    // The field and the id are named differently here: voucherExpiryDate is read from
    // voucher_expire_flag, and a layout rename must follow the id, not the field.
    target.voucherExpiryDate = Utils.findRequiredViewAsType(source, R.id.voucher_expire_flag, "field 'voucherExpiryDate'", TextView.class);
    target.merchantShop = Utils.findRequiredViewAsType(source, R.id.merchant_shop, "field 'merchantShop'", Button.class);
  }

  @Override
  public void unbind() {
    OfferViewHolder target = this.target;
    // Clearing the stored target first makes any repeat call throw here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.termsAndConditionsTextView = null;
    target.cashbackRateTextView = null;
    target.exclusiveFlag = null;
    target.voucherFlag = null;
    target.voucherExpiryDate = null;
    target.merchantShop = null;
  }
}
