/*
 * Shows one claim activity as a RecyclerView row: an app or desktop icon, the formatted date, a
 * status badge, the amount and, for expired items, an explanatory description. bind is the entry
 * point and calls the private show helpers in turn. showAmount and showUnclaimableDescription set
 * visibility both ways, so a recycled row does not keep a previous item's amount or description.
 * from inflates the row layout for a parent list.
 */
package app.claims.ui

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.list.layoutInflater
import app.list.gone
import app.list.visible
import app.ui.binding.UnclaimableTransactionItemBinding
import app.util.DateFormatType
import app.util.FormatUtils
import app.util.firstCap
import com.mirarel.R
import com.mirarel.data.model.TrackingStatus
import com.mirarel.data.remote.model.responses.ClaimActivity
import com.mirarel.data.remote.model.responses.ClaimableStatus
import com.mirarel.data.remote.model.responses.PaymentStatus
import java.time.format.DateTimeFormatter

internal class ClaimActivityViewHolder(private val binding: UnclaimableTransactionItemBinding) :
    BaseViewHolder2(binding) {
    /**
     * Built once per holder from the DAY_LONG_MONTH pattern and reused on every bind.
     */
    private val dateFormatter =
        DateTimeFormatter.ofPattern(DateFormatType.DAY_LONG_MONTH.format)

    /**
     * The grey SRC_IN tint is applied once at creation; bind only swaps the icon image, which
     * keeps the filter.
     */
    init {
        binding.isApp.setColorFilter(
            ContextCompat.getColor(
                itemView.context, R.color.body_text_grey
            ), PorterDuff.Mode.SRC_IN
        )
    }


    /**
     * An empty display amount hides the view. Text that does not parse as a number is shown as the
     * formatted 0.0, e.g. "abc" displays a zero amount.
     */
    private fun showAmount(activity: ClaimActivity, claimType: TrackingStatus) {
        val amount = activity.getDisplayAmount(claimType)
        if (amount.isEmpty()) binding.transactionAmountTv.visibility = View.GONE
        else {
            binding.transactionAmountTv.text = FormatUtils.getFormattedMoney(amount.toDoubleOrNull() ?: 0.0)
            binding.transactionAmountTv.visible()
        }
    }

    /**
     * The first match wins: an existing claim shows as submitted even when the item is also
     * expired or paid, then expiry, then paid, declined and tracked. Anything else clears the text
     * and background.
     */
    private fun showClaimStatus(activity: ClaimActivity) {
        val tv = binding.transactionStatusTv
        val itemStatus = activity.getClaimStatus()

        if (activity.claimExists == true) {
            tv.text = tv.context.getString(R.string.claims_submitted__title)
            tv.setTextColor(tv.context.getColor(R.color.text_unclaimable_status_submitted))
            tv.background = AppCompatResources.getDrawable(
                tv.context, R.drawable.bg_unclaimable_status_submitted
            )
            return
        }

        if (activity.claimableReason == ClaimableStatus.AFTER_CLAIMABLE) {
            tv.text = tv.context.getString(R.string.claims3__unclaimable_status_expired)
            tv.setTextColor(itemView.context.getColor(R.color.text_unclaimable_status_expired))
            tv.background = AppCompatResources.getDrawable(
                tv.context, R.drawable.bg_unclaimable_status_expired
            )
            return
        }

        if (itemStatus == PaymentStatus.KnownPaymentStatus.PAID) {
            // The label comes from the status value with its first letter capitalised, not from a
            // string resource.
            tv.text = PaymentStatus.KnownPaymentStatus.PAID.value.firstCap()
            tv.setTextColor(tv.context.getColor(R.color.text_unclaimable_status_paid))
            tv.background =
                AppCompatResources.getDrawable(tv.context, R.drawable.bg_unclaimable_status_paid)
            return
        }
        if (itemStatus == PaymentStatus.KnownPaymentStatus.DECLINED) {
            tv.text = PaymentStatus.KnownPaymentStatus.DECLINED.value.firstCap()
            tv.setTextColor(tv.context.getColor(R.color.text_unclaimable_status_declined))
            tv.background =
                AppCompatResources.getDrawable(tv.context, R.drawable.bg_unclaimable_status_declined)
            return
        }
        if (itemStatus == PaymentStatus.KnownPaymentStatus.TRACKED) {
            tv.text = PaymentStatus.KnownPaymentStatus.TRACKED.value.firstCap()
            tv.setTextColor(tv.context.getColor(R.color.text_unclaimable_status_tracked))
            tv.background =
                AppCompatResources.getDrawable(tv.context, R.drawable.bg_unclaimable_status_tracked)
            return
        }
        tv.text = ""
        tv.background = null
    }

    /**
     * The description shows only for expired items with non-empty text and is hidden in every
     * other case.
     */
    private fun showUnclaimableDescription(activity: ClaimActivity) {
        if (activity.claimableReason == ClaimableStatus.AFTER_CLAIMABLE && !activity.claimableDescription.isNullOrEmpty()) {
            binding.unclaimableDescription.text = activity.claimableDescription
            binding.unclaimableDescription.visible()
        } else binding.unclaimableDescription.gone()
    }


    fun bind(
        claimActivity: ClaimActivity, claimType: TrackingStatus, showBottomSpace: Boolean
    ) {
        // A null isAppToAppMerchant counts as false and shows the desktop icon.
        binding.isApp.setImageResource(if (claimActivity.isAppToAppMerchant == true) R.drawable.ic_mobile else R.drawable.ic_desktop)
        binding.transactionDateTv.text = claimActivity.time.format(dateFormatter)
        showClaimStatus(claimActivity)
        showAmount(claimActivity, claimType)
        showUnclaimableDescription(claimActivity)

        // The caller decides which row gets the bottom spacing.
        binding.bottomSpace.visibility = if (showBottomSpace) View.VISIBLE else View.GONE
    }


    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds the row view itself.
         */
        fun from(parent: ViewGroup): ClaimActivityViewHolder {
            return ClaimActivityViewHolder(
                UnclaimableTransactionItemBinding.inflate(
                    parent.layoutInflater, parent, false
                )
            )
        }
    }
}
