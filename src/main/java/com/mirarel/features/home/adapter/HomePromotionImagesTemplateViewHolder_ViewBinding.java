/*
 * Connects the images-template view holder to the same slide ViewPager and TabLayout ids used by
 * the carousel template. The constructor stores both views in the holder, and unbind clears them
 * once, so repeated calls fail.
 */
package com.mirarel.features.home.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mirarel.R;

public final class HomePromotionImagesTemplateViewHolder_ViewBinding implements Unbinder {
    private HomePromotionImagesTemplateViewHolder target;

    public HomePromotionImagesTemplateViewHolder_ViewBinding(HomePromotionImagesTemplateViewHolder target,
                                                             View source) {
        this.target = target;

        // The lookup throws if the id is absent or the view is not a ViewPager, and the quoted
        // text names the field in the message.
        target.imagesView = Utils.findRequiredViewAsType(source, R.id.slide_view_pager, "field 'imagesView'",
                ViewPager.class);
        target.tabsView = Utils.findRequiredViewAsType(source, R.id.tab_layout_responsive_slider,
                "field 'tabsView'", TabLayout.class);
    }

    @Override
    public void unbind() {
        HomePromotionImagesTemplateViewHolder target = this.target;
        // Only the first unbind passes this check, because the next line nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imagesView = null;
        target.tabsView = null;
    }

}
