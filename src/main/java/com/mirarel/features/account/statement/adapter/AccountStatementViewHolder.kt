/*
 * Binds one AccountStatement to a statement row. bind first rewrites the raw payment title into
 * display wording by swapping resource-string labels, then styles the row as either cancelable or
 * plain, and finally fills in the date, direction icon and signed amount. ButterKnife binds the
 * views in init, before bind can touch them, and the two amount colors are resolved once in the
 * constructor. The click subject is only handed on to BaseViewHolder.
 */
package com.mirarel.features.account.statement.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.mirarel.R
import com.mirarel.base.adapter.BaseViewHolder
import com.mirarel.data.model.AccountStatement
import com.mirarel.utils.VersionUtils
import com.mirarel.utils.a.MoneyFormatter
import io.reactivex.subjects.Subject

class AccountStatementViewHolder(itemView: View,
                                 itemClickedSubject: Subject<AccountStatement>)
    : BaseViewHolder<AccountStatement>(itemView, itemClickedSubject) {

    @BindView(R.id.image_view_status) lateinit var status: ImageView
    @BindView(R.id.account_statement_item_date) lateinit var itemDate: TextView
    @BindView(R.id.account_statement_item_name) lateinit var itemName: TextView
    @BindView(R.id.text_view_tap_to_cancel_label) lateinit var tapToCancelLabel: TextView
    @BindView(R.id.account_statement_item_amount) lateinit var itemAmount: TextView

    /**
     * Resolved once per holder against the item's theme, so rebinding a recycled row needs no
     * resource lookup.
     */
    private val textColorAmount: Int = ResourcesCompat.getColor(
        itemView.resources, R.color.text_color_amount, itemView.context.theme)
    private val textColorAmountCancelable: Int = ResourcesCompat.getColor(
        itemView.resources, R.color.textColorClaimsDisabled, itemView.context.theme)

    init {
        ButterKnife.bind(this, itemView)
    }

    public override fun bind(data: AccountStatement) {
        // here we map data from API to strings that we show to users
        data.paymentTitle.orEmpty().run {
            var paymentTitle = this
            // A missing or empty title matches none of the labels below, so it is shown as an
            // empty name and the row styling is still reset.
            if (paymentTitle.contains(itemView.resources.getString(R.string.payment_by_label))) {
                // Only the first matching label family is rewritten. Here the payment-by label
                // becomes a space, and then at most one provider label is swapped; a title with
                // the BACS label, for example, gets the bank-transfer wording. A title with no
                // provider label gets the gift-card label appended after a space.
                paymentTitle = paymentTitle.replace(itemView.resources.getString(R.string.payment_by_label),
                    itemView.resources.getString(R.string.space))
                if (paymentTitle.contains(itemView.resources.getString(R.string.bacs_label))) {
                    paymentTitle = paymentTitle.replace(itemView.resources.getString(R.string.bacs_label),
                        itemView.resources.getString(R.string.bank_transfer))
                } else if (paymentTitle.contains(itemView.resources.getString(R.string.paypal_label))) {
                    paymentTitle = paymentTitle.replace(itemView.resources.getString(R.string.paypal_label),
                        itemView.resources.getString(R.string.paypal_transfer_label))
                } else if (paymentTitle.contains(itemView.resources.getString(R.string.amazon_label))) {
                    paymentTitle = paymentTitle.replace(itemView.resources.getString(R.string.gift_certificate_label),
                        itemView.resources.getString(R.string.gift_card_label_statement))
                } else {
                    paymentTitle += itemView.resources.getString(R.string.space) + itemView.resources.getString(R.string.gift_card_label_statement)
                }
            } else if (paymentTitle.contains(itemView.resources.getString(R.string.uplift_bonus_label))) {
                // For an uplift bonus title, the "for" label is replaced by a space. Then either
                // the gift certificate label is removed and the gift-card top-up wording appended,
                // or the top-up bonus label is appended after a space.
                paymentTitle = paymentTitle.replace(itemView.resources.getString(R.string.uplift_bonus_for_label),
                    itemView.resources.getString(R.string.space))
                if (paymentTitle.contains(itemView.resources.getString(R.string.amazon_label))) {
                    paymentTitle = paymentTitle.replace(itemView.resources.getString(R.string.gift_certificate_label),
                        itemView.resources.getString(R.string.no_space))
                    paymentTitle += itemView.resources.getString(R.string.gift_card_top_up_bonus_label)
                } else {
                    paymentTitle += itemView.resources.getString(R.string.space) + itemView.resources.getString(R.string.top_up_bonus_label)
                }
            } else if (paymentTitle.contains(itemView.resources.getString(R.string.withdrawal_cancelled_label))) {
                // This branch is tried only when neither the payment-by label nor the uplift bonus
                // label matched. It swaps the cancelled-withdrawal message for the shorter label.
                paymentTitle = paymentTitle.replace(itemView.resources.getString(R.string.withdrawal_cancelled_msg),
                    itemView.resources.getString(R.string.withdrawal_cancelled_label))
            }
            // Trimming drops the leading or trailing spaces left where a label was replaced by a
            // space.
            itemName.text = paymentTitle.trim()

            // highlight cancelable withdrawal items
            val isCancelable = data.requestId != null &&
                             data.referenceCode.equals("PO", ignoreCase = true) &&
                             (data.pendingRequest == true)
            // Each style set in the cancelable branch is reset in the other branch. Holders are
            // recycled, so a row would otherwise keep the previous item's color, label and ripple.
            if (isCancelable) {
                itemAmount.setTextColor(textColorAmountCancelable)
                tapToCancelLabel.visibility = View.VISIBLE
                // set selector for item
                if (VersionUtils.hasMarshmello()) {
                    // Reads the theme's selectableItemBackground drawable, and the typed array is
                    // recycled right after index 0 is read. Setting foreground on a plain View
                    // needs API 23, hence the version check.
                    val attrs = intArrayOf(android.R.attr.selectableItemBackground)
                    val typedArray = itemView.context.obtainStyledAttributes(attrs)
                    val selectorItem = typedArray.getDrawable(0)
                    typedArray.recycle()
                    itemView.foreground = selectorItem
                }
            } else {
                itemAmount.setTextColor(textColorAmount)
                tapToCancelLabel.visibility = View.INVISIBLE
                // clear selector for item
                if (VersionUtils.hasMarshmello()) {
                    itemView.foreground = null
                }
            }
        }
        // The date below is set for every item, whatever its title.
        itemDate.text = data.dateFormatted
        // paymentAmount is checked first, so a row carrying both values is shown as a payment.
        // When both are null, neither the icon nor the amount text is changed by this call.
        if (data.paymentAmount != null) {
            // this is a cash amount
            status.setImageResource(R.drawable.arrow_green_right)
            itemAmount.text = MoneyFormatter.getFormattedMoney(data.paymentAmount ?: 0.0, data.currency, true)
        } else if (data.withdraw != null) {
            // this is a withdrawal amount
            status.setImageResource(R.drawable.arrow_blue_left)
            // The withdrawal is negated before formatting, so a withdraw of 25.0 is passed as
            // -25.0. Every hyphen in the formatted text then gets a space after it, spacing the
            // minus sign from the figure.
            itemAmount.text = MoneyFormatter.getFormattedMoney((data.withdraw ?: 0.0) * -1, data.currency, true)
                               .replace("-", "- ")
        }
    }
}
