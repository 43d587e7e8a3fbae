/*
 * Fills the eight view fields of a PromotionsDealViewHolder from a row's root view and clears them
 * on unbind; ButterKnife.bind in the holder's constructor creates this object.
 */
package com.mirarel.features.promotions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class PromotionsDealViewHolder_ViewBinding implements Unbinder {
    private PromotionsDealViewHolder target;

    public PromotionsDealViewHolder_ViewBinding(PromotionsDealViewHolder target, View source) {
        this.target = target;
        // Each id must exist in the row layout with the stated view class, or the lookup throws
        // and the holder cannot be built; the holder's bind relies on every one of these fields
        // being set.
        target.logo = Utils.findRequiredViewAsType(source, R.id.retailer_logo, "field 'logo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.retailer_name, "field 'name'", TextView.class);
        target.exclusive = Utils.findRequiredViewAsType(source, R.id.retailer_exclusive_cashback, "field 'exclusive'", TextView.class);
        target.fasterPayments = Utils.findRequiredViewAsType(source, R.id.retailer_fast_payments, "field 'fasterPayments'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.retailer_title, "field 'title'", TextView.class);
        target.expiryDate = Utils.findRequiredViewAsType(source, R.id.retailer_expiry_date, "field 'expiryDate'", TextView.class);
        target.sale = Utils.findRequiredViewAsType(source, R.id.retailer_sale_text, "field 'sale'", TextView.class);
        target.cashback = Utils.findRequiredViewAsType(source, R.id.retailer_cashback_rate, "field 'cashback'", TextView.class);
    }

    @Override
    public void unbind() {
        PromotionsDealViewHolder target = this.target;
        // Only the first unbind succeeds: target is nulled before the fields, so a repeat call
        // falls through to the IllegalStateException. After it, the holder's getters throw for
        // every field.
        if (target != null) {
            this.target = null;
            target.logo = null;
            target.name = null;
            target.exclusive = null;
            target.fasterPayments = null;
            target.title = null;
            target.expiryDate = null;
            target.sale = null;
            target.cashback = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
