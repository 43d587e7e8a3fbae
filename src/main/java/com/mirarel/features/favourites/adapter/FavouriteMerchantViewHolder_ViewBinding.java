/*
 * Looks up the four row views of a FavouriteMerchantViewHolder in its item view and writes them
 * into the holder's public fields. unbind sets them back to null. Each lookup is required, so a
 * missing id or a view of another type fails with an exception while the binding is being built.
 */
package com.mirarel.features.favourites.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class FavouriteMerchantViewHolder_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null afterward marks this binding as spent.
     */
    private FavouriteMerchantViewHolder target;

    public FavouriteMerchantViewHolder_ViewBinding(final FavouriteMerchantViewHolder target,
            final View source) {
        this.target = target;

        target.favouriteMerchantLogo = Utils.findRequiredViewAsType(source, R.id.favourite_merchant_logo,
                "field 'favouriteMerchantLogo'", ImageView.class);
        target.favouriteMerchantName = Utils.findRequiredViewAsType(source, R.id.favourite_merchant_name,
                "field 'favouriteMerchantName'", TextView.class);
        target.heartIconLayout = Utils.findRequiredViewAsType(source, R.id.heart_icon_layout,
                "field 'heartIconLayout'", LinearLayout.class);
        target.favouriteMerchantHeartIcon = Utils.findRequiredViewAsType(source,
                R.id.merchant_heart_icon, "field 'favouriteMerchantHeartIcon'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        final FavouriteMerchantViewHolder target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.favouriteMerchantLogo = null;
        target.favouriteMerchantName = null;
        target.heartIconLayout = null;
        target.favouriteMerchantHeartIcon = null;

    }
}
