/*
 * Fills one retailer list row from a Merchant: logo, name, cashback rate text and two rate flags,
 * with the title always hidden. Clicks go through the subject passed to ClickableViewHolder; bind
 * does all view updates and finishes with the flags.
 */
package retailer.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.account2.Merchant
import app.feedback.ImageLoader
import app.list.gone
import app.list.visible
import app.recycler.ClickableViewHolder
import app.ui.binding.RetailerItemBinding
import io.reactivex.rxjava3.subjects.Subject
import app.feedback.ActivityUtils
import com.mirarel.R

class RetailerViewHolder(itemView: View, positionClickedSubject: Subject<Merchant>) : ClickableViewHolder<Merchant>(itemView, positionClickedSubject) {

  private val imageLoader = ImageLoader(itemView.context)
  private val binding = RetailerItemBinding.bind(itemView)

  /**
   * Each flag follows its own boolean, so a row can show both flags, one, or neither.
   */
  private fun toggleFlagVisibility(merchant: Merchant) {
    binding.retailerExclusiveFlag.let {
      if (merchant.hasExclusiveRate) {
        it.visible()
      } else {
        it.gone()
      }
    }

    binding.retailerIncreasedFlag.let {
      if (merchant.hasIncreasedRate) {
        it.visible()
      } else {
        it.gone()
      }
    }
  }

  override fun bind(data: Merchant) {
    // A null urlName becomes an empty string before the logo URL is built.
    val imagePath = ActivityUtils.getSquareLogoUrl(data.urlName.orEmpty())
    imageLoader.loadImage(imagePath, binding.retailerLogo)

    binding.retailerName.text = data.merchantName

    binding.retailerTitle.apply {
      gone()
    }

    val cashbackRate = data.userRatesSummary.orEmpty()
    // A blank or whitespace-only summary takes the no-cashback branch.
    if (cashbackRate.trim() != "") {
      binding.retailerCashbackRate.apply {
        val context = itemView.context
        visible()
        val string = context.getString(R.string.cashback)
        // Case-insensitive: a summary that already mentions the cashback string is shown as is;
        // any other is inserted into the merchant_profile__rate format.
        val result = if (!cashbackRate.contains(string, true)) {
          context.getString(R.string.merchant_profile__rate, cashbackRate)
        } else {
          cashbackRate
        }
        text = result
        setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.neon, context.theme))
      }
    } else {
      binding.retailerCashbackRate.apply {
        setTextColor(ContextCompat.getColor(itemView.context, R.color.body_text_grey))
        text = itemView.context.getText(R.string.category__no_cashback)
      }
    }

    toggleFlagVisibility(data)

  }

}
