/*
 * Fills a partner list row's logo, name, top-up percentage and withdraw amount and text views from
 * its item view. It implements Unbinder directly with no base binding, so neither the constructor
 * nor unbind chains to a superclass. unbind simply nulls the five fields.
 */
package com.mirarel.features.account.withdraw_balance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class CashOutPartnersViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on the first unbind, so a second call can be detected.
   */
  private CashOutPartnersViewHolder target;

  public CashOutPartnersViewHolder_ViewBinding(CashOutPartnersViewHolder target, View source) {
    this.target = target;

    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.partner_logo, "field 'mLogoImageView'", ImageView.class);
    target.mPartnerNameTextView = Utils.findRequiredViewAsType(source, R.id.partner_name, "field 'mPartnerNameTextView'", TextView.class);
    target.mPartnerTopUpTextView = Utils.findRequiredViewAsType(source, R.id.top_up_percentage, "field 'mPartnerTopUpTextView'", TextView.class);
    // These two ids are camelCase, unlike the snake_case ids above. The field names also differ in
    // capitalisation, toWithdrawAmount versus toWithDrawText.
    target.toWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.toWithdrawAmount, "field 'toWithdrawAmount'", TextView.class);
    target.toWithDrawText = Utils.findRequiredViewAsType(source, R.id.toWithdrawText, "field 'toWithDrawText'", TextView.class);
  }

  @Override
  public void unbind() {
    CashOutPartnersViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoImageView = null;
    target.mPartnerNameTextView = null;
    target.mPartnerTopUpTextView = null;
    target.toWithdrawAmount = null;
    target.toWithDrawText = null;
  }
}
