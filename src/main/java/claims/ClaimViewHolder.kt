/*
 * Binds one Claim to a list row. It loads a square logo built from the claim's urlName, then shows
 * the merchant name, the date in long format, the formatted commission and a status line. Clicks
 * go through the subject handed to the ClickableViewHolder base.
 */
package claims

import androidx.core.content.res.ResourcesCompat
import app.recycler.ClickableViewHolder
import app.ui.binding.ClaimListItemBinding
import app.feedback.ImageLoader
import app.feedback.ActivityUtils
import io.reactivex.rxjava3.subjects.Subject
import app.util.DateFormatType
import app.util.FormatUtils
import com.mirarel.R
import com.mirarel.data.model.Claim

class ClaimViewHolder(private val binding: ClaimListItemBinding, itemClickedSubject: Subject<Claim>) : ClickableViewHolder<Claim>(binding.root, itemClickedSubject) {
  /**
   * Resolved once per holder against the item's theme; every status, whatever its value, is drawn
   * in this one colour.
   */
  private val colorOnHold: Int = ResourcesCompat.getColor(itemView.resources, R.color.body_text_black_55, itemView.context.theme)
  private val imageLoader = ImageLoader(itemView.context)
  override fun bind(data: Claim) {
    with(imageLoader) {
      loadImage(ActivityUtils.getSquareLogoUrl(data.urlName.orEmpty()), binding.imageViewIcon)
    }
    binding.apply {
      claimItemName.text = data.merchantName
      claimItemDate.text = FormatUtils.getDateFormatted(data.date.orEmpty(), typeTarget = DateFormatType.LONG_DATE)
      // The amount is null when the claim has no commission, so the field shows nothing rather
      // than a zero amount.
      claimItemAmount.text = data.userCommission?.let {
        FormatUtils.getFormattedMoney(data.userCommission ?: 0.0, null, false)
      }

      claimItemStatus.setTextColor(colorOnHold)
      // Case-insensitive substring match against a localized string. Any status containing it is
      // replaced by the details-screen label, and other statuses are shown as received.
      if (data.status?.contains(itemView.resources.getString(R.string.claims__status_info_required), true) == true) {
        claimItemStatus.text = itemView.resources.getString(R.string.claim_details__status_info_required)
      } else claimItemStatus.text = data.status
    }
  }
}
