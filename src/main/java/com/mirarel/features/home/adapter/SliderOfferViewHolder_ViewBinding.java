/*
 * Fills the seven @BindView fields of SliderOfferViewHolder from the item view. Each lookup checks
 * the id and the expected type. unbind later clears the fields once through the binding's own
 * reference to the holder.
 */
package com.mirarel.features.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class SliderOfferViewHolder_ViewBinding implements Unbinder {
    private SliderOfferViewHolder target;

    public SliderOfferViewHolder_ViewBinding(SliderOfferViewHolder target,
                                             View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the found view has the wrong type, and the
        // quoted text names the failing field.
        target.backgroundImageView = Utils
                .findRequiredViewAsType(source, R.id.home_slider_image,
                        "field 'backgroundImageView'", ImageView.class);
        target.backgroundImageDarker = Utils.findRequiredViewAsType(source,
                R.id.home_slider_image_background_darker, "field 'backgroundImageDarker'",
                ImageView.class);
        target.logoImageView = Utils
                .findRequiredViewAsType(source, R.id.home_slider_logo,
                        "field 'logoImageView'", ImageView.class);
        target.merchantName = Utils
                .findRequiredViewAsType(source, R.id.home_slider_merchant_name,
                        "field 'merchantName'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source,
                R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
        // This field is a plain View, so the untyped lookup is used and no cast is checked.
        target.dividerLine = Utils.findRequiredView(source, R.id.divider,
                "field 'dividerLine'");
        target.cashbackRate = Utils
                .findRequiredViewAsType(source, R.id.home_slider_cashback,
                        "field 'cashbackRate'", TextView.class);
    }

    @Override
    public void unbind() {
        SliderOfferViewHolder target = this.target;
        // The null check turns a repeated unbind into an exception rather than a silent second
        // clear.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every view reference bound in the constructor is nulled here, so the holder keeps no
        // stale views after unbinding.
        target.backgroundImageView = null;
        target.backgroundImageDarker = null;
        target.logoImageView = null;
        target.merchantName = null;
        target.descriptionTextView = null;
        target.dividerLine = null;
        target.cashbackRate = null;
    }
}
