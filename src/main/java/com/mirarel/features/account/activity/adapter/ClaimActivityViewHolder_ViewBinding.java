/*
 * Looks up the three text views of a ClaimActivityViewHolder in its row view and stores them in
 * the holder's fields, then clears them on unbind. The binding holds its target only until unbind.
 */
package com.mirarel.features.account.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class ClaimActivityViewHolder_ViewBinding implements Unbinder {
  private ClaimActivityViewHolder target;

  public ClaimActivityViewHolder_ViewBinding(ClaimActivityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, and the quoted
    // field name is used only in that error message.
    target.dateView = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'dateView'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'amountView'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.text_view_error, "field 'errorView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimActivityViewHolder target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateView = null;
    target.amountView = null;
    target.errorView = null;
  }
}
