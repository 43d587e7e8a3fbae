/*
 * Renders one statement row: a display title rewritten from the raw payment title, a date, a
 * direction arrow, a signed amount, and for some pending requests a tap-to-cancel hint. The click
 * listener set once in init reads currentItem, which bind replaces on each reuse, so a recycled
 * holder publishes the statement it currently shows into the subject shared by the adapter.
 */
package app.statements

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.gone
import app.list.layoutInflater
import app.list.visible
import io.reactivex.rxjava3.subjects.Subject
import app.ui.binding.AccountStatementItemBinding
import app.util.FormatUtils
import com.mirarel.R
import com.mirarel.data.model.AccountStatement

class StatementViewHolder(
    private val binding: AccountStatementItemBinding,
    itemClickedSubject: Subject<AccountStatement>
) : RecyclerView.ViewHolder(binding.root) {

    private var currentItem: AccountStatement? = null

    init {
        binding.root.setOnClickListener {
            currentItem?.let { data ->
                itemClickedSubject.onNext(data)
            }
        }
    }

    fun bind(data: AccountStatement, showBottomSpace: Boolean) {
        currentItem = data
        // The adapter passes true for a statement that directly precedes a header row.
        binding.bottomSpace.visibility = if (showBottomSpace) View.VISIBLE else View.GONE

        // These are reset first because a null or empty paymentTitle skips the block below.
        // Without the reset, a recycled view would keep the previous row's title, hint and
        // foreground.
        binding.accountStatementItemName.text = ""
        binding.textViewTapToCancelLabel.gone()
        itemView.foreground = null
        data.paymentTitle?.let { title ->

            if (title.isEmpty()) {
                // This return leaves only this block, so the date, icon and amount are still
                // bound. A null title also skips only this block.
                return@let
            }

            var formattedTitle = if (title.contains(PAYMENT_BY_LABEL)) {
                // Replaces the label with a space, so "Payment by BACS" becomes "  BACS"; the
                // extra spaces are removed by the trim when the text is set.
                val paymentBy = title.replace(PAYMENT_BY_LABEL, " ")
                if (paymentBy.contains(BACS_LABEL)) {
                    paymentBy.replace(
                        BACS_LABEL, itemView.resources.getString(R.string.statement__bank_transfer)
                    )
                } else if (paymentBy.contains(PAYPAL_LABEL)) {
                    paymentBy.replace(
                        PAYPAL_LABEL, itemView.resources.getString(R.string.statement__paypal_transfer)
                    )
                } else if (paymentBy.contains(AMAZON_LABEL)) {
                    // Unlike the two branches above, this branch swaps two resource strings
                    // instead of the matched label, so the text changes only if paymentBy contains
                    // the gift certificate string.
                    paymentBy.replace(
                        itemView.resources.getString(R.string.statement__gift_certificate),
                        itemView.resources.getString(R.string.statement__gift_card)
                    )
                } else {
                    paymentBy + " " + itemView.resources.getString(R.string.statement__gift_card)
                }
            } else if (title.contains(UPLIFT_BONUS_LABEL)) {
                // Removes the statement__uplift_bonus_msg resource text rather than
                // UPLIFT_BONUS_LABEL itself, so the result depends on that resource text appearing
                // in the title.
                val bonus = title.replace(
                    itemView.resources.getString(R.string.statement__uplift_bonus_msg),
                    " "
                )
                if (bonus.contains(AMAZON_LABEL)) {
                    bonus.replace(
                        itemView.resources.getString(R.string.statement__gift_certificate), ""
                    ) + itemView.resources.getString(R.string.statement__gift_card_payout_bonus)
                } else {
                    bonus + " " + itemView.resources.getString(R.string.statement__payout_bonus)
                }
            } else {
                if (title.contains(WITHDRAW_CANCELLED_LABEL)) {
                    title.replace(
                        itemView.resources.getString(R.string.statement__withdraw_cancelled_msg),
                        WITHDRAW_CANCELLED_LABEL
                    )
                } else {
                    title
                }
            }

            binding.accountStatementItemName.text = formattedTitle.trim()

            // The hint and ripple foreground need all three conditions: a request id, a reference
            // code equal to "PO" in any letter case, and pendingRequest exactly true, so a null
            // pendingRequest counts as false.
            if (data.requestId != null &&
                data.referenceCode.equals("PO", ignoreCase = true) &&
                data.pendingRequest == true
            ) {

                // Resolves the theme's selectableItemBackground for touch feedback. The TypedArray
                // is recycled as soon as the drawable has been read.
                val styledAttributes = itemView.context.obtainStyledAttributes(
                    intArrayOf(android.R.attr.selectableItemBackground)
                )

                val backgroundFrame = styledAttributes.getDrawable(0)
                styledAttributes.recycle()
                binding.textViewTapToCancelLabel.visible()
                itemView.foreground = backgroundFrame
            } else {
                binding.textViewTapToCancelLabel.gone()
                itemView.foreground = null
            }
        }
        binding.accountStatementItemDate.text = data.dateFormatted
        // A non-null withdraw takes precedence over paymentAmount even when both are set; a null
        // paymentAmount is shown as zero.
        if (data.withdraw != null) {

            binding.imageViewStatus.setImageResource(R.drawable.arrow_blue_left)
            val formattedAmount = FormatUtils.getFormattedMoney(
                -1 * (data.withdraw ?: 0.0),
                data.currency,
                true
            )
            // The withdraw is negated before formatting, so 25.0 is formatted as a negative
            // amount, and every "-" in the formatted text then gets a space after it.
            binding.accountStatementItemAmount.text = formattedAmount.replace("-", "- ")
        } else {

            binding.imageViewStatus.setImageResource(R.drawable.arrow_green_right)
            binding.accountStatementItemAmount.text = FormatUtils.getFormattedMoney(
                data.paymentAmount ?: 0.0,
                data.currency,
                true
            )
        }
    }

    companion object {
        private const val BACS_LABEL = "BACS"
        private const val PAYMENT_BY_LABEL = "Payment by"
        private const val UPLIFT_BONUS_LABEL = "Uplift bonus"
        private const val PAYPAL_LABEL = "PayPal"
        private const val WITHDRAW_CANCELLED_LABEL = "Withdrawal cancelled"
        const val AMAZON_LABEL = "Amazon"

        fun from(
            parent: ViewGroup,
            itemClickedSubject: Subject<AccountStatement>
        ): StatementViewHolder {
            val view = AccountStatementItemBinding.inflate(parent.layoutInflater, parent, false)
            return StatementViewHolder(view, itemClickedSubject)

        }
    }
}
