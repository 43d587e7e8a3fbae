/*
 * Finds the five merchant row views inside the item view, stores them on a MerchantViewHolder and
 * clears them on unbind; the ButterKnife.bind call in MerchantViewHolder's constructor is what
 * creates it.
 */
package com.mirarel.features.categories.single_category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class MerchantViewHolder_ViewBinding implements Unbinder {
    private MerchantViewHolder target;

    public MerchantViewHolder_ViewBinding(MerchantViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws here, with the
        // field name in the message, such as field 'mLogoImageView'.
        target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.retailer_logo, "field 'mLogoImageView'", ImageView.class);
        target.mRetailerNameTextView = Utils.findRequiredViewAsType(source, R.id.retailer_name, "field 'mRetailerNameTextView'", TextView.class);
        target.mUserRateSummaryTextView = Utils.findRequiredViewAsType(source, R.id.retailer_cashback_rate, "field 'mUserRateSummaryTextView'", TextView.class);
        target.mExclusiveFlag = Utils.findRequiredViewAsType(source, R.id.retailer_exclusive_cashback, "field 'mExclusiveFlag'", TextView.class);
        target.mFasterPayingFlag = Utils.findRequiredViewAsType(source, R.id.retailer_fast_payments, "field 'mFasterPayingFlag'", TextView.class);
    }

    @Override
    public void unbind() {
        MerchantViewHolder target = this.target;
        // Guards against a second unbind: target is nulled right after, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views.
        target.mLogoImageView = null;
        target.mRetailerNameTextView = null;
        target.mUserRateSummaryTextView = null;
        target.mExclusiveFlag = null;
        target.mFasterPayingFlag = null;
    }
}
