/*
 * Fills one deal row with a share button, an optional logo, the merchant name and the cashback
 * rate. Visibility is set on every bind, and tags are stripped from text fields.
 */
package app.retailer

import android.view.View
import app.feedback.HtmlUtils
import app.feedback.ActivityUtils
import app.feedback.ImageLoader
import app.list.gone
import app.list.visible
import app.recycler.ClickableViewHolder
import app.ui.binding.RetailerItemBinding
import com.mirarel.data.model.PromotionDeal
import io.reactivex.rxjava3.subjects.Subject

class RetailerViewHolder(
    itemView: View,
    positionClickedSubject: Subject<PromotionDeal>,
    private val shareClickedSubject: Subject<PromotionDeal>,
) : ClickableViewHolder<PromotionDeal>(itemView, positionClickedSubject) {

    private val binding: RetailerItemBinding = RetailerItemBinding.bind(itemView)

    private val imageLoader: ImageLoader = ImageLoader(itemView.context)


    override fun bind(data: PromotionDeal) {
        /* Loading Share Button */

        binding.shareButton.visible()
        // The listener is replaced on each bind, so a recycled row always emits the deal it shows
        // now.
        binding.shareButton.setOnClickListener { shareClickedSubject.onNext(data) }

        /* Loading Retailer Logo */

        if(data.hideLogoImage) {
            // Each branch sets visibility explicitly because a recycled row may still show the
            // previous deal's state.
            binding.retailerLogo.gone()
        } else {
            binding.retailerLogo.visible()
            // The square logo URL is derived from the deal's urlName.
            imageLoader.loadImage(ActivityUtils.getSquareLogoUrl(data.urlName), binding.retailerLogo)
        }

        /* Loading Merchant Name */

        binding.retailerTitle.text = HtmlUtils.removeHtmlTags(data.merchantName ?: "")

        /* Loading Cashback Rate */

        binding.retailerCashbackRate.text = HtmlUtils.removeHtmlTags(data.cashbackRate ?: "")

        // A null rate and an empty rate both hide the view. The text above is still set, to an
        // empty string when the rate is null.
        if (data.cashbackRate.isNullOrEmpty()) {
            binding.retailerCashbackRate.gone()
        } else {
            binding.retailerCashbackRate.visible()
        }
    }
}
