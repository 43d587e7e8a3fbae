/*
 * Fills one referral row. The title, description and bonus colour depend on whether progress is
 * exactly 100. The progress bar shows the percentage, and the bonus label shows the referrer
 * bonus. Clicks are handled by ClickableViewHolder.
 */
package app.referral.list

import android.view.View
import app.recycler.ClickableViewHolder
import app.ui.binding.ReferAFriendItemBinding
import app.util.FormatUtils
import app.util.doubleToString
import com.mirarel.R
import com.mirarel.data.model.Referral

class ReferralViewHolder(itemView: View,
                              itemClickedSubject: io.reactivex.rxjava3.subjects.PublishSubject<Referral>,
                              onItemClick: ((Referral) -> Unit)?)
    : ClickableViewHolder<Referral>(itemView, itemClickedSubject, onClick = onItemClick) {

    private val binding = ReferAFriendItemBinding.bind(itemView)

    /**
     * Captured once at construction, before any bind recolours the text, so a recycled pending row
     * can restore the original colours after a confirmed row set it to black.
     */
    private val defaultCashbackTextColors = binding.referAFriendCashbackPercentage.textColors

    /**
     * An empty first name is shown as the placeholder string instead of a blank.
     */
    private fun firstNameOrPlaceholder(firstName: String): String =
            if (firstName.isEmpty()) itemView.context.getString(R.string.raf_activity__placeholder) else firstName

    private fun updateReferralActivityText(firstName: String, progressPercentage: Int, referrerBonus: Double) {
        itemView.context.run {
            val bonusAmount = updateReferralBonusAmount(referrerBonus)
            // Only exactly 100 counts as confirmed; any other value, including above 100, gets the
            // pending texts.
            if (progressPercentage == 100) {
                binding.referAFriendActivityTitle.text = getString(R.string.raf_activity__unlocked_bonus, firstName.capitalize())
                binding.referAFriendActivityDescription.text = getString(R.string.raf_activity__status_confirmed, bonusAmount)
                binding.referAFriendCashbackPercentage.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.body_text_black))
            } else {
                binding.referAFriendActivityTitle.text = getString(R.string.raf_activity__signed_up, firstName.capitalize())
                binding.referAFriendActivityDescription.text = getString(R.string.raf_activity__status_pending, bonusAmount)
                binding.referAFriendCashbackPercentage.setTextColor(defaultCashbackTextColors)
            }
        }
    }

    /**
     * A whole bonus such as 5.0 gives 5.0 % 1 == 0.0 and uses the pound label with doubleToString.
     * A bonus such as 2.5 leaves 0.5 and goes through getFormattedMoney.
     */
    private fun updateReferralBonusAmount(referrerBonus: Double): String =
            if (referrerBonus % 1 == 0.0) {
                itemView.context.getString(R.string.giftcard__pound_label, referrerBonus.doubleToString())
            } else FormatUtils.getFormattedMoney(referrerBonus)

    override fun bind(data: Referral) {
        updateReferralActivityText(firstNameOrPlaceholder(data.firstName), data.progressPercentage, data.referrerBonus)
        updateReferralBonusAmount(data.referrerBonus)

        // The percentage goes straight to the progress bar unchanged.
        binding.referAFriendProgress.setProgress(data.progressPercentage)
        binding.referAFriendCashbackPercentage.text = updateReferralBonusAmount(data.referrerBonus)
    }
}
