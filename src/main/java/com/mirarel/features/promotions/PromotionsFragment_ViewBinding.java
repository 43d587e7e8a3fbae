/*
 * Connects the promotions fragment to its layout. The constructor lets the parent binding resolve
 * its views first, then looks up the banner image, deals list, swipe-refresh container and
 * empty-deals label in the root view and stores them on the fragment; unbind clears them again.
 */
package com.mirarel.features.promotions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class PromotionsFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
    private PromotionsFragment target;

    public PromotionsFragment_ViewBinding(PromotionsFragment target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view is not of the stated
        // class, so a layout change must keep these ids and types.
        target.promotionsBannerView = Utils.findRequiredViewAsType(source, R.id.image_view_promotions_banner, "field 'promotionsBannerView'", ImageView.class);
        target.promotionDealsView = Utils.findRequiredViewAsType(source, R.id.recycle_view_promotion_deals, "field 'promotionDealsView'", RecyclerView.class);
        target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefreshLayout'", SwipeRefreshLayout.class);
        target.noPromotionDealsLabelView = Utils.findRequiredViewAsType(source, R.id.promotion_deals_empty_list, "field 'noPromotionDealsLabelView'", TextView.class);
    }

    @Override
    public void unbind() {
        PromotionsFragment target = this.target;
        // A second unbind finds target already null and throws; this level's fields are cleared
        // before the parent's unbind runs.
        if (target != null) {
            this.target = null;
            target.promotionsBannerView = null;
            target.promotionDealsView = null;
            target.swipeToRefreshLayout = null;
            target.noPromotionDealsLabelView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
