/*
 * Binds a home promotion to a horizontal carousel whose pages are its offers, shown through
 * PromotionSliderAdapter. Each bind installs a new adapter built from a copy of the offers and
 * passes the slider-click and position subjects through. It then makes the carousel snap page by
 * page and links the pager indicator.
 */
package app.home.promotions

import app.ui.binding.HomeResponsiveSliderBinding

import io.reactivex.rxjava3.subjects.PublishSubject

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import app.recycler.ClickableViewHolder

import com.mirarel.data.model.home.HomePromotion
import com.mirarel.data.model.home.HomePromotionOffer

class PromotionAltViewHolder(private val binding: HomeResponsiveSliderBinding,
                             itemClickedSubject: PublishSubject<HomePromotion>,
                             private val itemPositionSubject: PublishSubject<String>,
                             private val sliderClickSubject: PublishSubject<HomePromotionOffer>) :
        ClickableViewHolder<HomePromotion>(binding.root, itemClickedSubject, itemPositionSubject) {


    private fun setupImagesViewPager(promotion: HomePromotion) {
        val carousel: RecyclerView = binding.carousel
        carousel.setAdapter(PromotionSliderAdapter(sliderClickSubject, itemPositionSubject, promotion.offers.toMutableList()))
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, and a
        // recycled holder still carries the previous snap helper, so it is cleared first.
        carousel.onFlingListener = null

        PagerSnapHelper().attachToRecyclerView(carousel)
        binding.recyclerviewPagerIndicator.attachToRecyclerView(carousel)
    }

    override fun bind(data: HomePromotion) {
        setupImagesViewPager(data)
    }
}
