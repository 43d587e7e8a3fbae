/*
 * Turns home promotions into rows whose layout depends on each promotion's template, and sends
 * taps inside those rows to separate streams. getItemViewType maps the template to an integer
 * type, and onCreateViewHolder maps that type back to a binding and holder. Four-image and
 * carousel rows share the slider layout but get different holders and click subjects. Every other
 * template falls back to the offer-list row, and one position subject is handed to every holder.
 */
package app.home.promotions

import android.view.ViewGroup
import app.list.layoutInflater
import com.mirarel.data.model.home.PromotionTemplate
import app.recycler.BaseAdapter
import app.recycler.ClickableViewHolder
import app.ui.binding.HomePromotionOfferItemBinding
import app.ui.binding.HomeResponsiveSliderBinding
import com.mirarel.data.model.home.HomePromotion
import com.mirarel.data.model.home.HomePromotionOffer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class HomePromotionAdapter : BaseAdapter<HomePromotion, ClickableViewHolder<HomePromotion>>() {

    /**
     * These values must stay distinct, because onCreateViewHolder tells the row kinds apart only
     * by them.
     */
    companion object {
        const val FOUR_OFFER_VIEW_TYPE = 1
        const val FOUR_IMAGES_VIEW_TYPE = 2
        const val CAROUSEL_VIEW_TYPE = 3
    }

    /**
     * Each click subject is given to one row kind only, so a subscriber can tell from the stream
     * which template was tapped.
     */
    private val homePromotionOfferClickSubject: PublishSubject<HomePromotionOffer> = PublishSubject.create()
    private val homePromotionImageClickSubject: PublishSubject<HomePromotionOffer> = PublishSubject.create()
    private val homePromotionOfferCarouselClickSubject: PublishSubject<HomePromotionOffer> = PublishSubject.create()
    private val homePromotionPositionSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * For example, a carousel promotion yields 3, and a template not listed here yields 1, the
     * same as four offers.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].getPromotionTemplate()) {
            PromotionTemplate.FourImagesTemplate -> FOUR_IMAGES_VIEW_TYPE
            PromotionTemplate.FourOffersTemplate -> FOUR_OFFER_VIEW_TYPE
            PromotionTemplate.CarouselTemplate -> CAROUSEL_VIEW_TYPE
            else -> FOUR_OFFER_VIEW_TYPE // default for any other template
        }
    }

    /**
     * The subjects are handed out typed as Observable. A PublishSubject does not replay, so taps
     * made before a subscription are not delivered to it.
     */
    fun observeHomeImageClicks(): Observable<HomePromotionOffer> = homePromotionImageClickSubject
    fun observeHomeOfferClicks(): Observable<HomePromotionOffer> = homePromotionOfferClickSubject
    fun observeHomePromotionCarousel(): Observable<HomePromotionOffer> = homePromotionOfferCarouselClickSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, itemClickedSubject: PublishSubject<HomePromotion>, action: ((HomePromotion) -> Unit)?): ClickableViewHolder<HomePromotion> {
        val inflater = parent.layoutInflater

        return when (viewType) {
            FOUR_IMAGES_VIEW_TYPE -> {
                val binding = HomeResponsiveSliderBinding.inflate(inflater, parent, false)
                PromotionAltViewHolder(binding, itemClickedSubject, homePromotionPositionSubject, homePromotionImageClickSubject)
            }
            CAROUSEL_VIEW_TYPE -> {
                val binding = HomeResponsiveSliderBinding.inflate(inflater, parent, false)
                PromotionViewHolder(binding, itemClickedSubject, homePromotionPositionSubject, homePromotionOfferCarouselClickSubject)
            }
            else -> {
                // Covers both FourOffersTemplate + any other template.
                val binding = HomePromotionOfferItemBinding.inflate(inflater, parent, false)
                OfferListViewHolder(binding, itemClickedSubject, homePromotionPositionSubject, homePromotionOfferClickSubject)
            }
        }
    }
}
