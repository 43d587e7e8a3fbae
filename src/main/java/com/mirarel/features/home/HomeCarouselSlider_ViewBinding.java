/*
 * Binds the slide ViewPager and its TabLayout into HomeCarouselSlider's imagesView and tabsView,
 * and unbind clears both. Both views are required, so a missing id fails while the binding is
 * being built.
 */
package com.mirarel.features.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mirarel.R;

public final class HomeCarouselSlider_ViewBinding implements Unbinder {

    private HomeCarouselSlider target;

    public HomeCarouselSlider_ViewBinding(final HomeCarouselSlider target, final View source) {
        this.target = target;

        // The pager and the tab strip are found independently, and pairing them is left to
        // HomeCarouselSlider.
        target.imagesView = Utils.findRequiredViewAsType(source, R.id.slideViewPager,
                "field 'imagesView'", ViewPager.class);
        target.tabsView = Utils.findRequiredViewAsType(source, R.id.tabLayoutCarousel,
                "field 'tabsView'", TabLayout.class);
    }

    @Override
    public void unbind() {
        final HomeCarouselSlider target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind hit the exception above.
        this.target = null;

        target.imagesView = null;
        target.tabsView = null;
    }
}
