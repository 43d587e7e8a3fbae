/*
 * Fills the five row views of an AccountActivityViewHolder from an inflated item view by id and
 * type, and clears them on unbind. A missing or mistyped view makes the constructor throw an
 * exception naming the field.
 */
package com.mirarel.features.account.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class AccountActivityViewHolder_ViewBinding implements Unbinder {
  private AccountActivityViewHolder target;

  /**
   * The same ids are used by both details-screen bindings, so the row and the details header share
   * view ids.
   */
  public AccountActivityViewHolder_ViewBinding(AccountActivityViewHolder target, View source) {
    this.target = target;

    target.merchantLogoView = Utils.findRequiredViewAsType(source, R.id.image_view_icon, "field 'merchantLogoView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.account_activity_item_name, "field 'titleView'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.account_activity_item_status, "field 'statusView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.account_activity_item_date, "field 'dateView'", TextView.class);
    target.userCommissionView = Utils.findRequiredViewAsType(source, R.id.account_activity_item_user_commission, "field 'userCommissionView'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountActivityViewHolder target = this.target;
    // Only the first unbind() succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, and a following bind() call would fail on
    // them.
    target.merchantLogoView = null;
    target.titleView = null;
    target.statusView = null;
    target.dateView = null;
    target.userCommissionView = null;
  }
}
