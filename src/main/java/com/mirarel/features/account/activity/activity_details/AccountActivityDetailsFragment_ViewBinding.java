/*
 * Looks up the sixteen views of an account-activity details screen inside an inflated view and
 * stores them in fields of the given AccountActivityDetailsFragment, then clears those fields
 * again through the Butter Knife Unbinder contract. The constructor does every lookup up front, so
 * a layout missing any of these ids fails there with an exception naming the field, not later when
 * the fragment touches a null view. unbind() may run once per instance: it drops the fragment
 * reference first, so a second call hits the null check and throws.
 */
package com.mirarel.features.account.activity.activity_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class AccountActivityDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and later cleared; null once unbind() has run, which is how a
   * repeated unbind is detected.
   */
  private AccountActivityDetailsFragment target;

  /**
   * source must already contain every id below; each lookup checks both presence and, where a
   * class is passed, the view type, so a view of the wrong class also fails here.
   */
  public AccountActivityDetailsFragment_ViewBinding(AccountActivityDetailsFragment target,
      View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.account_activity_item_name, "field 'headerTitle'", TextView.class);
    target.headerStatus = Utils.findRequiredViewAsType(source, R.id.account_activity_item_status, "field 'headerStatus'", TextView.class);
    target.headerDate = Utils.findRequiredViewAsType(source, R.id.account_activity_item_date, "field 'headerDate'", TextView.class);
    target.headerCommission = Utils.findRequiredViewAsType(source, R.id.account_activity_item_user_commission, "field 'headerCommission'", TextView.class);
    target.headerLogo = Utils.findRequiredViewAsType(source, R.id.image_view_icon, "field 'headerLogo'", ImageView.class);
    // The header container is only needed as a plain View, so it is looked up without a type
    // check, unlike the TextView and ImageView fields.
    target.headerLayout = Utils.findRequiredView(source, R.id.layout_header, "field 'headerLayout'");
    target.subheaderUpdateDate = Utils.findRequiredViewAsType(source, R.id.text_view_update_date_subheader, "field 'subheaderUpdateDate'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'description'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.text_view_reason, "field 'reason'", TextView.class);
    target.purchaseId = Utils.findRequiredViewAsType(source, R.id.text_view_purchase_id, "field 'purchaseId'", TextView.class);
    target.estimatePaymentDate = Utils.findRequiredViewAsType(source, R.id.text_view_estimate_payment_date, "field 'estimatePaymentDate'", TextView.class);
    target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.text_view_purchase_date, "field 'purchaseDate'", TextView.class);
    target.purchaseAmount = Utils.findRequiredViewAsType(source, R.id.text_view_purchase_amount, "field 'purchaseAmount'", TextView.class);
    target.cashback = Utils.findRequiredViewAsType(source, R.id.text_view_cashback, "field 'cashback'", TextView.class);
    target.purchaseStatus = Utils.findRequiredViewAsType(source, R.id.text_view_purchase_status, "field 'purchaseStatus'", TextView.class);
    target.contactSupportButton = Utils.findRequiredViewAsType(source, R.id.account_activity_detail_contact_customer_support_button, "field 'contactSupportButton'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountActivityDetailsFragment target = this.target;
    // Guards against a double unbind: the first call nulled this.target, so a second call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binding no longer holds the fragment
    // even though the fields are reset through the local copy.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without keeping the
    // old views reachable; any use of these fields after unbind sees null.
    target.headerTitle = null;
    target.headerStatus = null;
    target.headerDate = null;
    target.headerCommission = null;
    target.headerLogo = null;
    target.headerLayout = null;
    target.subheaderUpdateDate = null;
    target.description = null;
    target.reason = null;
    target.purchaseId = null;
    target.estimatePaymentDate = null;
    target.purchaseDate = null;
    target.purchaseAmount = null;
    target.cashback = null;
    target.purchaseStatus = null;
    target.contactSupportButton = null;
  }
}
