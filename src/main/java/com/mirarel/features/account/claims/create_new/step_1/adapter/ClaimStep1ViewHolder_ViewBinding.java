/*
 * Looks up the five row views of a ClaimStep1ViewHolder by id and stores them in its public
 * fields, then clears them on unbind. Each lookup throws, naming the field, if its id is missing
 * or its view has another type. The binding keeps its target only until unbind.
 */
package com.mirarel.features.account.claims.create_new.step_1.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class ClaimStep1ViewHolder_ViewBinding implements Unbinder {
  private ClaimStep1ViewHolder target;

  /**
   * The holder's own constructor calls ButterKnife.bind, which creates this binding for the same
   * row view.
   */
  public ClaimStep1ViewHolder_ViewBinding(ClaimStep1ViewHolder target, View source) {
    this.target = target;

    target.merchantLogoView = Utils.findRequiredViewAsType(source, R.id.image_view_icon, "field 'merchantLogoView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.account_activity_item_name, "field 'titleView'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.account_activity_item_status, "field 'statusView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.account_activity_item_date, "field 'dateView'", TextView.class);
    target.userCommissionView = Utils.findRequiredViewAsType(source, R.id.account_activity_item_user_commission, "field 'userCommissionView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimStep1ViewHolder target = this.target;
    // A repeated unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.merchantLogoView = null;
    target.titleView = null;
    target.statusView = null;
    target.dateView = null;
    target.userCommissionView = null;
  }
}
