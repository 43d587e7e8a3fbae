/*
 * Connects the five view fields of ClaimViewHolder to views found by id in the row, and nulls them
 * on unbind so the holder no longer refers to those views. The target is also dropped, which makes
 * a second unbind throw.
 */
package com.mirarel.features.account.claims;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.ViewFinder;

import com.mirarel.R;

public final class ClaimViewHolder_ViewBinding implements Unbinder {
    private ClaimViewHolder target;

    public ClaimViewHolder_ViewBinding(ClaimViewHolder target, View source) {
        this.target = target;
        // Each required lookup fails with the quoted field name if the id is missing or the view
        // is not of the requested class.
        target.merchantLogoView = ViewFinder.findRequiredViewAsType(source, R.id.image_view_icon, "field 'merchantLogoView'", ImageView.class);
        target.titleView = ViewFinder.findRequiredViewAsType(source, R.id.account_activity_item_name, "field 'titleView'", TextView.class);
        target.statusView = ViewFinder.findRequiredViewAsType(source, R.id.account_activity_item_status, "field 'statusView'", TextView.class);
        target.dateView = ViewFinder.findRequiredViewAsType(source, R.id.account_activity_item_date, "field 'dateView'", TextView.class);
        target.userCommissionView = ViewFinder.findRequiredViewAsType(source, R.id.account_activity_item_user_commission, "field 'userCommissionView'", TextView.class);
    }

    @Override
    public void unbind() {
        ClaimViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first marks the binding as used before its fields are reset.
            this.target = null;
            target.merchantLogoView = null;
            target.titleView = null;
            target.statusView = null;
            target.dateView = null;
            target.userCommissionView = null;
        }
    }
}
