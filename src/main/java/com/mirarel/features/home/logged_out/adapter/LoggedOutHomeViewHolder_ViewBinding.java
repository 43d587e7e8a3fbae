/*
 * Looks up six child views of a logged-out home row by id and stores them in a
 * LoggedOutHomeViewHolder's fields, then clears those fields again in unbind. The constructor
 * fills the fields, and unbind may follow once.
 */
package com.mirarel.features.home.logged_out.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class LoggedOutHomeViewHolder_ViewBinding implements Unbinder {
  private LoggedOutHomeViewHolder target;

  public LoggedOutHomeViewHolder_ViewBinding(LoggedOutHomeViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If a view with this id is missing or is not of the requested type,
    // ButterKnife's Utils throws, and the quoted field description names the culprit in its
    // message.
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.retailer_logo, "field 'mLogoImageView'", ImageView.class);
    target.mMerchantNameTextView = Utils.findRequiredViewAsType(source, R.id.retailer_name, "field 'mMerchantNameTextView'", TextView.class);
    target.mExclusiveFlag = Utils.findRequiredViewAsType(source, R.id.retailer_exclusive_cashback, "field 'mExclusiveFlag'", TextView.class);
    target.mFasterPayingFlag = Utils.findRequiredViewAsType(source, R.id.retailer_fast_payments, "field 'mFasterPayingFlag'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.retailer_title, "field 'mTitleTextView'", TextView.class);
    target.mCashbackRateTextView = Utils.findRequiredViewAsType(source, R.id.retailer_cashback_rate, "field 'mCashbackRateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoggedOutHomeViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly. Nulling this.target before
    // clearing the fields is what makes this guard work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoImageView = null;
    target.mMerchantNameTextView = null;
    target.mExclusiveFlag = null;
    target.mFasterPayingFlag = null;
    target.mTitleTextView = null;
    target.mCashbackRateTextView = null;
  }
}
