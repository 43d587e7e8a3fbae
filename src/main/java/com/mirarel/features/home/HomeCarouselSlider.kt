/*
 * Builds a tab-indicated image carousel inside a parent view and reports which offer the user
 * taps. The constructor inflates the layout into the parent and binds the pager and tab views.
 * addCarousel then gives the pager an adapter for the offers and links the tabs to it. Tap events
 * pass through the shared subject from the adapter to whoever subscribes via
 * onCarouselOfferClicked.
 */
package com.mirarel.features.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import com.mirarel.R
import com.mirarel.data.c.a.CarouselOffer
import com.mirarel.features.home.adapter.CarouselPagerAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class HomeCarouselSlider(parent: ViewGroup,
                         private val sliderClickSubject: PublishSubject<CarouselOffer>) {

    @BindView(R.id.slideViewPager)
    lateinit var imagesView: ViewPager

    @BindView(R.id.tabLayoutCarousel)
    lateinit var tabsView: TabLayout

    /**
     * This must stay declared above the init block, because Kotlin runs initializers in source
     * order and init needs context to inflate.
     */
    private val context: Context = parent.context

    fun addCarousel(data: List<CarouselOffer>) {
        setupImagesViewPager(data)
        // This runs after the adapter is set, so the tabs are created from the adapter's pages.
        setupTabsLayout()
        imagesView.post { imagesView.requestLayout() }
    }

    init {
        // With attachToRoot true, inflate returns the parent itself, so the bind below looks up
        // the views anywhere inside the parent.
        val carouselView = LayoutInflater.from(context)
                .inflate(R.layout.home_carousel, parent, true)
        ButterKnife.bind(this, carouselView)
    }

    private fun setupImagesViewPager(offers: List<CarouselOffer>) {
        val adapter = CarouselPagerAdapter(context, offers, sliderClickSubject)
        imagesView.adapter = adapter
        imagesView.pageMargin = 0
        imagesView.offscreenPageLimit = 1
        imagesView.clipToPadding = false
    }

    private fun setupTabsLayout() {
        tabsView.setupWithViewPager(imagesView, true)
        val margin = context.resources.getDimensionPixelSize(R.dimen.grid_1x)
        // Spaces the indicator tabs apart; the last tab gets no trailing margin
        (0 until tabsView.tabCount - 1).forEach { i ->
            val tabStrip = tabsView.getChildAt(0) as ViewGroup
            val tabView = tabStrip.getChildAt(i)
            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, margin, 0)
            tabView.requestLayout()
        }
    }

    /**
     * The adapter pushes clicks into the same subject, so subscribers here see those offers.
     */
    fun onCarouselOfferClicked(): Observable<CarouselOffer> {
        return sliderClickSubject
    }
}
