/*
 * Fills the four view fields of a SelectRetailerViewHolder from a source view and nulls them again
 * on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws if the id is absent or
 * the view has another type, and names the field in the message.
 */
package com.mirarel.features.account.claims.create_new.step_1.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class SelectRetailerViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null first, so a second unbind throws
     * IllegalStateException.
     */
    private SelectRetailerViewHolder target;

    public SelectRetailerViewHolder_ViewBinding(SelectRetailerViewHolder target, View source) {
        this.target = target;

        target.retailerLogo = Utils.findRequiredViewAsType(source, R.id.retailer_logo, "field 'retailerLogo'", ImageView.class);
        target.retailerNameNotLive = Utils.findRequiredViewAsType(source, R.id.retailer_name_not_live, "field 'retailerNameNotLive'", TextView.class);
        target.retailerNameLive = Utils.findRequiredViewAsType(source, R.id.retailer_name_live, "field 'retailerNameLive'", TextView.class);
        target.retailerDontAceptClaim = Utils.findRequiredViewAsType(source, R.id.retailer_dont_accept_claim, "field 'retailerDontAceptClaim'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectRetailerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's fields are cleared; the views themselves are left as they are.
        target.retailerLogo = null;
        target.retailerNameNotLive = null;
        target.retailerNameLive = null;
        target.retailerDontAceptClaim = null;
    }
}
