/*
 * Fills SelectRetailerViewHolder's public view fields, found by the same ids as its @BindView
 * annotations, and writes null back to them on unbind. After unbind, the holder's getters throw
 * until it is bound again.
 */
package com.mirarel.features.account.claims.create_new.step_1;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirarel.R;

public final class SelectRetailerViewHolder_ViewBinding implements Unbinder {
    private SelectRetailerViewHolder target;

    public SelectRetailerViewHolder_ViewBinding(SelectRetailerViewHolder selectRetailerViewHolder, View view) {
        this.target = selectRetailerViewHolder;
        // The lookup order differs from the field declaration order, which has no effect. Each
        // lookup throws if its id is missing or the view has another type.
        selectRetailerViewHolder.retailerLogo = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.retailer_logo, "field 'retailerLogo'", ImageView.class);
        selectRetailerViewHolder.retailerNameNotLive = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.retailer_name_not_live, "field 'retailerNameNotLive'", TextView.class);
        selectRetailerViewHolder.retailerNameLive = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.retailer_name_live, "field 'retailerNameLive'", TextView.class);
        selectRetailerViewHolder.retailerDontAceptClaim = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.retailer_dont_accept_claim, "field 'retailerDontAceptClaim'", TextView.class);
        selectRetailerViewHolder.radioButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SelectRetailerViewHolder selectRetailerViewHolder = this.target;
        if (selectRetailerViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, which makes unbind single-use: a
        // second call hits the check above.
        this.target = null;
        selectRetailerViewHolder.retailerLogo = null;
        selectRetailerViewHolder.retailerNameNotLive = null;
        selectRetailerViewHolder.retailerNameLive = null;
        selectRetailerViewHolder.retailerDontAceptClaim = null;
        selectRetailerViewHolder.radioButton = null;
    }
}
