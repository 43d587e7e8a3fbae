/*
 * Shows a promotion's offers as swipeable ViewPager pages, with a linked TabLayout that gets one
 * tab per page. sliderClickSubject is handed to CarouselPagerAdapter. Each bind builds a fresh
 * adapter, links and spaces the tabs, applies the full-span setting, then posts a relayout.
 */
package com.mirarel.features.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import com.mirarel.R
import com.mirarel.base.a.BaseViewHolder
import com.mirarel.data.c.a.Offer
import com.mirarel.data.c.a.PromotionItem
import io.reactivex.subjects.Subject

class HomePromotionCarouselTemplateViewHolder(itemView: View,
                                              itemClickedSubject: Subject<PromotionItem>,
                                              private val sliderClickSubject: Subject<Offer>)
    : BaseViewHolder<PromotionItem>(itemView, itemClickedSubject) {

    @BindView(R.id.slide_view_pager)
    lateinit var imagesView: ViewPager
    @BindView(R.id.tab_layout_responsive_slider)
    lateinit var tabsView: TabLayout

    private val context = itemView.context

    init {
        // Must run before bind, because the lateinit views are filled only here; reading them
        // earlier throws.
        ButterKnife.bind(this, itemView)
    }

    override fun bind(data: PromotionItem) {
        setupImagesViewPager(data)
        setupTabsLayout()
        setSpan()

        // Posting the relayout to the view's queue makes it run after bind returns, once the new
        // adapter and tab margins are in place.
        imagesView.post { imagesView.requestLayout() }
    }

    private fun setupImagesViewPager(data: PromotionItem) {
        val images = mutableListOf<Offer>()
        // A null offers list gives an empty pager. The offers are copied into a new list rather
        // than handed over directly.
        images.addAll(data.offers ?: emptyList())
        val pagerAdapter = CarouselPagerAdapter(context, images, sliderClickSubject)

        imagesView.apply {
            adapter = pagerAdapter
            pageMargin = 0
            offscreenPageLimit = 1
            clipToPadding = false
        }
    }

    private fun setupTabsLayout() {
        tabsView.setupWithViewPager(imagesView, true)

        val tabMargin = context.resources.getDimensionPixelSize(R.dimen.grid_1x)
        // Every tab but the last gets a right margin, so space appears only between tabs. With 3
        // offers, tabs 0 and 1 get grid_1x and tab 2 gets none. With no tabs, the range is empty.
        for (i in 0 until tabsView.tabCount-1) {
            val tabStrip = tabsView.getChildAt(0) as ViewGroup
            val tab = tabStrip.getChildAt(i)

            val params = tab.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, tabMargin, 0)
            tab.requestLayout()
        }
    }

    /**
     * In a staggered grid, lets the item span all columns as set by the home_responsive_full_span resource.
     */
    private fun setSpan() {
        val layoutParams = itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = itemView.resources.getBoolean(R.bool.home_responsive_full_span)
        }
    }
}
