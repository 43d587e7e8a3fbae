/*
 * Binds one statement row's name, date, amount, status icon and tap-to-cancel label onto its view
 * holder. It implements Unbinder directly and attaches no listeners, so unbinding only nulls these
 * five fields.
 */
package com.mirarel.features.account.statement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class AccountStatementViewHolder_ViewBinding implements Unbinder {
  private AccountStatementViewHolder target;

  /**
   * source is the row's item view; each lookup is scoped to it, so the ids resolve within that one
   * row and not elsewhere on screen.
   */
  public AccountStatementViewHolder_ViewBinding(AccountStatementViewHolder target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.account_statement_item_name, "field 'itemName'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.account_statement_item_date, "field 'itemDate'", TextView.class);
    target.itemAmount = Utils.findRequiredViewAsType(source, R.id.account_statement_item_amount, "field 'itemAmount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.image_view_status, "field 'status'", ImageView.class);
    target.tapToCancelLabel = Utils.findRequiredViewAsType(source, R.id.text_view_tap_to_cancel_label, "field 'tapToCancelLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountStatementViewHolder target = this.target;
    // Throws on a repeated unbind because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemDate = null;
    target.itemAmount = null;
    target.status = null;
    target.tapToCancelLabel = null;
  }
}
