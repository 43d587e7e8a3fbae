/*
 * Renders a promotion as a vertical list of offer rows, each followed by a divider, and reports
 * which offer was tapped. bind clears the container and rebuilds one row per offer, filling logo,
 * cashback, title and the offer-type texts. It then sets the grid span. Each row's click emits the
 * holder's 1-based position and then the offer on the subjects supplied by the adapter.
 */
package app.home.promotions

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.feedback.HtmlUtils
import app.feedback.ImageLoader
import app.feedback.ActivityUtils
import app.list.layoutInflater
import app.list.gone
import app.list.visible
import app.recycler.ClickableViewHolder
import app.ui.binding.HomePromotionOfferItemBinding
import app.ui.binding.RetailerHomeItemBinding
import app.ui.binding.SimpleDividerBinding
import app.util.FormatUtils
import com.mirarel.R
import com.mirarel.data.model.home.HomePromotion
import com.mirarel.data.model.home.HomePromotionOffer
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

internal class OfferListViewHolder(
    private val binding: HomePromotionOfferItemBinding,
    itemClickedSubject: PublishSubject<HomePromotion>,
    private val itemPositionSubject: PublishSubject<String>,
    private val homePromotionOfferClickedSubject: PublishSubject<HomePromotionOffer>
) : ClickableViewHolder<HomePromotion>(binding.root, itemClickedSubject, itemPositionSubject) {

    /**
     * Created once per holder and reused across binds.
     */
    private val imageLoader = ImageLoader(itemView.context)
    private val inflater = itemView.layoutInflater

    override fun bind(data: HomePromotion) {
        // Relies on the layout's first child being the LinearLayout that holds the rows. A
        // different first child makes this cast throw.
        val container = binding.root.getChildAt(0) as LinearLayout

        with(container) {
            // Rows are removed and freshly inflated on every bind, so an offer with a null field
            // shows the layout's default rather than text from a previous offer.
            removeAllViews()

            data.offers.forEach { offer ->
                val offerBinding = RetailerHomeItemBinding.inflate(inflater, binding.root, false)
                val divider = SimpleDividerBinding.inflate(inflater, binding.root, false)

                offer.urlName?.let {
                    if (it.isNotEmpty()) imageLoader.loadImage(ActivityUtils.getSquareLogoUrl(it.toString()), offerBinding.retailerLogo)
                }
                // The cashback text is HTML-decoded and trimmed, then its first character is
                // title-cased in the default locale. For example, "up to 5%" becomes "Up to 5%".
                offer.cashbackRate
                    ?.takeIf { it.isNotEmpty() }
                    ?.toString()
                    ?.let {
                        offerBinding.retailerCashbackRate.text = HtmlUtils.fromHtml(it.trim())
                            .toString()
                            .replaceFirstChar { first ->
                                if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()
                            }
                    }

                offer.offerShortTitle?.let {
                    offerBinding.retailerTitle.text = HtmlUtils.removeHtmlTags(it)
                }

                handleOfferType(
                    offer.offerTypeDisplay,
                    offer.promotionsOfferEndDate,
                    offer.merchantName,
                    offerBinding
                )
                addView(offerBinding.root)
                addView(divider.root)
                // Qualified with the holder, because inside with(container) a bare
                // setOnClickListener would resolve to the LinearLayout's own method.
                this@OfferListViewHolder.setOnClickListener(offerBinding.root, offer)
            }
        }
        setSpan()
    }

    private fun handleOfferType(offerTypeDisplay: String?, endDate: String?, alternative: String?, offerItemBinding: RetailerHomeItemBinding) {
        offerItemBinding.offerTypeLabel.apply {
            // The label is hidden when there is no offer type.
            if (offerTypeDisplay.isNullOrEmpty()) gone() else {
                visible()
                text = offerTypeDisplay
            }
        }

        offerItemBinding.offerTypeEnds.apply {
            // The end time is shown only when both the end date and the offer type are present.
            // Otherwise the merchant name is shown in its place.
            if (endDate.isNullOrEmpty() || offerTypeDisplay.isNullOrEmpty()) {
                text = alternative
            } else {
                // endDate must be in a format ZonedDateTime.parse accepts, or this throws. The
                // instant is then shown in the device's zone.
                val incoming = ZonedDateTime.parse(endDate)
                val local = incoming.withZoneSameInstant(ZoneId.systemDefault())
                // The hour is not padded but the minute is. For example, hour 9 and minute 5 give
                // "9:05, ".
                val time = "${local.hour}:${local.minute.toString().padStart(2, '0')}, "
                val day = "${local.dayOfWeek.getDisplayName(TextStyle.SHORT,Locale.getDefault())} ${FormatUtils.getDayOfMonthSuffix(local.dayOfMonth)} ${local.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())}"
                text = itemView.context.getString(R.string.home__offer_ends_tag, "$time$day")
            }
        }
    }

    /**
     * Only takes effect inside a StaggeredGridLayoutManager. The boolean resource lets full span
     * differ by device configuration.
     */
    private fun setSpan() {
        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            isFullSpan = itemView.resources.getBoolean(R.bool.home_offer_full_span)
        }
    }

    private fun setOnClickListener(offerContainerItem: View, offer: HomePromotionOffer) =
        offerContainerItem.setOnClickListener {
            // A 1-based position as a string. If the holder is not bound, adapterPosition is -1
            // and this sends "0".
            val customPosition = (adapterPosition + 1).toString()
            // The position is emitted before the offer, so subscribers to both streams see the
            // position first.
            itemPositionSubject.onNext(customPosition)
            homePromotionOfferClickedSubject.onNext(offer)
        }
}
