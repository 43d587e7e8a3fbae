/*
 * Looks up the seventeen views of the claim details screen in an inflated view and stores them in
 * fields of the given ClaimsDetailsFragment, and later clears them through the Unbinder contract.
 * Most ids match those bound for the account-activity details screen, so both screens share header
 * and purchase views. On top of those, this screen binds an unsuccessful-description text and
 * claim status, type and creation fields, and it leaves out the payment-date, purchase-date and
 * purchase-status views. A missing or mistyped view makes the constructor throw; unbind() works
 * once per instance.
 */
package com.mirarel.features.account.activity.activity_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class ClaimsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); used as the marker that bindings were already cleared.
   */
  private ClaimsDetailsFragment target;

  /**
   * Every lookup runs here in order, so the first id missing from source aborts construction and
   * leaves the fields after it unset.
   */
  public ClaimsDetailsFragment_ViewBinding(ClaimsDetailsFragment target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.account_activity_item_name, "field 'headerTitle'", TextView.class);
    target.headerStatus = Utils.findRequiredViewAsType(source, R.id.account_activity_item_status, "field 'headerStatus'", TextView.class);
    target.headerDate = Utils.findRequiredViewAsType(source, R.id.account_activity_item_date, "field 'headerDate'", TextView.class);
    target.headerCommission = Utils.findRequiredViewAsType(source, R.id.account_activity_item_user_commission, "field 'headerCommission'", TextView.class);
    target.headerLogo = Utils.findRequiredViewAsType(source, R.id.image_view_icon, "field 'headerLogo'", ImageView.class);
    // Header container is bound as a plain View with no class check.
    target.headerLayout = Utils.findRequiredView(source, R.id.layout_header, "field 'headerLayout'");
    target.subheaderUpdateDate = Utils.findRequiredViewAsType(source, R.id.text_view_update_date_subheader, "field 'subheaderUpdateDate'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'description'", TextView.class);
    // Separate description view for the unsuccessful case, held next to the regular description
    // bound just above.
    target.unsuccessfulDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description_unsuccessful, "field 'unsuccessfulDescription'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.text_view_reason, "field 'reason'", TextView.class);
    target.purchaseId = Utils.findRequiredViewAsType(source, R.id.text_view_purchase_id, "field 'purchaseId'", TextView.class);
    // Claim-specific fields; the account-activity details binding has no equivalent ids.
    target.claimStatus = Utils.findRequiredViewAsType(source, R.id.text_view_claim_status, "field 'claimStatus'", TextView.class);
    target.claimType = Utils.findRequiredViewAsType(source, R.id.text_view_claim_type, "field 'claimType'", TextView.class);
    target.claimCreated = Utils.findRequiredViewAsType(source, R.id.text_view_claim_created, "field 'claimCreated'", TextView.class);
    target.purchaseAmount = Utils.findRequiredViewAsType(source, R.id.text_view_purchase_amount, "field 'purchaseAmount'", TextView.class);
    target.cashback = Utils.findRequiredViewAsType(source, R.id.text_view_cashback, "field 'cashback'", TextView.class);
    target.contactSupportButton = Utils.findRequiredViewAsType(source, R.id.account_activity_detail_contact_customer_support_button, "field 'contactSupportButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimsDetailsFragment target = this.target;
    // Second unbind() call throws because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field keeps the fragment from holding views of a destroyed layout; the
    // fields read null afterwards.
    target.headerTitle = null;
    target.headerStatus = null;
    target.headerDate = null;
    target.headerCommission = null;
    target.headerLogo = null;
    target.headerLayout = null;
    target.subheaderUpdateDate = null;
    target.description = null;
    target.unsuccessfulDescription = null;
    target.reason = null;
    target.purchaseId = null;
    target.claimStatus = null;
    target.claimType = null;
    target.claimCreated = null;
    target.purchaseAmount = null;
    target.cashback = null;
    target.contactSupportButton = null;
  }
}
