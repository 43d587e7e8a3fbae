/*
 * Fills one offer row with a logo, title, cleaned cashback text and merchant name, while the
 * ClickableViewHolder base reports clicks through the given subject.
 */
package app.offers

import app.feedback.HtmlUtils
import app.feedback.ImageLoader
import app.feedback.ActivityUtils
import app.recycler.ClickableViewHolder
import app.ui.binding.RetailerHomeItemBinding
import com.mirarel.data.model.Offer
import java.util.Locale

class OfferViewHolder(
    private val binding: RetailerHomeItemBinding,
    itemClickedSubject: io.reactivex.rxjava3.subjects.PublishSubject<Offer>
) : ClickableViewHolder<Offer>(binding.root, itemClickedSubject)  {

    private val imageLoader: ImageLoader = ImageLoader(itemView.context)

    override fun bind(data: Offer) = binding.run {

        // A null merchantUrlName becomes empty before the logo URL is built.
        imageLoader.loadImage(ActivityUtils.getSquareLogoUrl(data.merchantUrlName.orEmpty()), retailerLogo)

        retailerTitle.text = data.title

        // Tags are stripped, then only the first character is title-cased in the default locale,
        // so "up to 5%" shows as "Up to 5%".
        retailerCashbackRate.text = HtmlUtils.removeHtmlTags(data.cashbackRate.orEmpty())
            ?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }

        offerTypeEnds.text = data.merchantName
    }

}
