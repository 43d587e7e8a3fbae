/*
 * Binds one participation row: promotion name, formatted creation date, amount with a currency
 * symbol and a coloured status label. The adapter decides showSpace and passes it in. Because
 * holders are recycled, every field that any branch can change is set on each bind.
 */
package app.promotions

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mirarel.R
import com.mirarel.data.model.incentives.Participation
import app.ui.binding.UserCashbackPromotionItemBinding
import app.list.layoutInflater
import app.util.DateFormatType
import java.time.format.DateTimeFormatter

class ParticipationViewHolder(binding: UserCashbackPromotionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val promotionTitle = binding.promotionTitle
    private val promotionAmount = binding.promotionAmount
    private val promotionDate = binding.promotionDate
    private val promotionStatus = binding.promotionStatus
    private val bottomSpace = binding.bottomSpace

    fun bind(data: Participation, showSpace: Boolean) {
        // Inside run, name, currency and amount refer to the promotion, not to the participation.
        data.promotion.run {
            promotionTitle.text = name
            promotionDate.text =
                data.created.format(DateTimeFormatter.ofPattern(DateFormatType.DAY_MONTH_LONG.format))
            // The adapter sets this only for the last entry of a month, separating it from the
            // next header.
            bottomSpace.visibility = if (showSpace) View.VISIBLE else View.GONE

            // Any code other than "USD" or "EUR" gets the pound sign, so "JPY" displays as "£".
            val currencySymbol = when (currency) {
                "USD" -> "$"
                "EUR" -> "€"
                else -> "£"
            }

            // The amount is concatenated as it is, with no number formatting.
            promotionAmount.text = currencySymbol + amount
        }

        val theme = itemView.context.theme
        val resources = itemView.resources

        // Reset here because a recycled holder may have been hidden by the else branch on an
        // earlier bind.
        promotionStatus.visibility = View.VISIBLE
        // "Validated" and "Approved" share the grey pending label, "Pending" shows the accepted
        // label in black, and "Expired" and "Declined" are red.
        when (data.status) {
            "Rewarded" -> {
                promotionStatus.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.body_text_black, theme)
                )
                promotionStatus.text = itemView.context.getString(R.string.bonus__cashback_paid)
            }
            "Expired" -> {
                promotionStatus.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.error_red, theme)
                )
                promotionStatus.text = itemView.context.getString(R.string.bonus__cashback_expired)
            }
            "Declined" -> {
                promotionStatus.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.error_red, theme)
                )
                promotionStatus.text = itemView.context.getString(R.string.bonus__cashback_declined)
            }
            "Validated" -> {
                promotionStatus.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.body_text_grey, theme)
                )
                promotionStatus.text = itemView.context.getString(R.string.bonus__cashback_pending)
            }
            "Pending" -> {
                promotionStatus.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.body_text_black, theme)
                )
                promotionStatus.text = itemView.context.getString(R.string.bonus__cashback_accepted)
            }
            "Approved" -> {
                promotionStatus.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.body_text_grey, theme)
                )
                promotionStatus.text = itemView.context.getString(R.string.bonus__cashback_pending)
            }
            else -> {
                promotionStatus.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, which the RecyclerView requires.
         */
        fun from(parent: ViewGroup): ParticipationViewHolder {
            val binding =
                UserCashbackPromotionItemBinding.inflate(parent.layoutInflater, parent, false)
            return ParticipationViewHolder(binding)
        }
    }
}
