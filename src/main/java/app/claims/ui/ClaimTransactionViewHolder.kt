/*
 * Renders one claimable transaction row with a device icon and date, a status label, and either a
 * time or an amount. bind stores the activity, fills the views, then moves the holder's single
 * observer to the given selection LiveData. From then on, the radio button and selected state
 * follow whether that selection equals this row's activity. A row that is not yet claimable is
 * shown at half opacity with an info button instead of the radio button. Tapping it reports its
 * description, while tapping any other row reports the activity for selection. claimType is fixed
 * per holder and decides both the status text and whether the time or the amount is shown.
 */
package app.claims.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.list.getDeviceDateTimeFormatter
import app.list.layoutInflater
import app.list.gone
import app.list.setStartDrawable
import app.list.visible
import app.ui.binding.ListItemClaimableTransactionItemBinding
import app.util.DateFormatType
import app.util.FormatUtils
import com.mirarel.R
import com.mirarel.data.model.TrackingStatus
import com.mirarel.data.remote.model.responses.ClaimActivity
import com.mirarel.data.remote.model.responses.PaymentStatus
import com.mirarel.data.remote.model.responses.PaymentStatus.KnownPaymentStatus
import java.time.format.DateTimeFormatter

class ClaimTransactionViewHolder(
    private val binding: ListItemClaimableTransactionItemBinding,
    private val clickListener: ClaimTransactionListener,
    private val claimType: TrackingStatus
) : BaseViewHolder(binding) {

    /**
     * Null until the first bind; the click handler ignores taps until then.
     */
    private var claimActivity: ClaimActivity? = null

    // One observer per holder, moved to the latest LiveData on each bind.
    private var observedSelection: LiveData<ClaimActivity?>? = null
    /**
     * The observer is attached only after bind sets claimActivity, so a null selection unchecks
     * the row, and a match uses ClaimActivity's equals.
     */
    private val selectionObserver = Observer<ClaimActivity?> { activity ->
        val selected = claimActivity == activity
        binding.radioBtn.isChecked = selected
        binding.root.isSelected = selected
    }

    /**
     * The date uses a fixed pattern, while the time formatter follows the device's settings and is
     * read once, when the holder is created.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(DateFormatType.DAY_LONG_MONTH.format)
    private val timeFormatter: DateTimeFormatter =
        itemView.context.getDeviceDateTimeFormatter()

    init {
        binding.root.setOnClickListener {
            val activity = this.claimActivity ?: return@setOnClickListener
            // Every state other than BEFORE_CLAIMABLE counts as selectable.
            when (activity.claimableState) {
                ClaimActivity.ClaimableState.BEFORE_CLAIMABLE -> {
                    // A null description is passed on as an empty string.
                    clickListener.onUnavailableClaimTransactionClicked(activity.claimableDescription.orEmpty())
                }

                else -> {
                    clickListener.onSelectClaimTransactionClicked(activity)
                }
            }
        }
    }

    private fun showTransactionDate(claimActivity: ClaimActivity) {
        binding.transactionDateTv.apply {
            setStartDrawable(
                when (claimActivity.isAppToAppMerchant) {
                    true -> R.drawable.ic_mobile
                    else -> R.drawable.ic_desktop
                }
            )
            text = claimActivity.time.format(dateFormatter)
            alpha =
                if (claimActivity.claimableState == ClaimActivity.ClaimableState.BEFORE_CLAIMABLE) {
                    0.5f
                } else {
                    1.0f
                }
        }
    }

    private fun showTransactionStatus(type: TrackingStatus, claimActivity: ClaimActivity) {
        // A not-yet-claimable row shows the unavailable text, dimmed and not in capitals, whatever
        // the claim type.
        if (claimActivity.claimableState == ClaimActivity.ClaimableState.BEFORE_CLAIMABLE) {
            with(binding.transactionStatus) {
                text = context.getString(R.string.claims3__unavailable_claim_text)
                alpha = 0.5f
                isAllCaps = false
            }
        } else {
            with(binding.transactionStatus) {
                // Caps and alpha are set in both branches because a recycled holder would
                // otherwise keep the previous row's look.
                isAllCaps = true
                alpha = 1.0f
                // Only DECLINED and INCORRECT claim types show a payment status; other types get a
                // blank label.
                when (type) {
                    TrackingStatus.DECLINED,
                    TrackingStatus.INCORRECT -> {
                        val knownPaymentStatus = claimActivity.getClaimStatus()
                        // A colour is set only for the three known statuses, and the blank
                        // branches leave the earlier colour on empty text.
                        when {
                            knownPaymentStatus == KnownPaymentStatus.PAID -> {
                                // The label is the status's own value string, not a string
                                // resource.
                                text = KnownPaymentStatus.PAID.value
                                setTextColor(context.getColor(R.color.text_claimable_status_paid))
                            }

                            knownPaymentStatus == KnownPaymentStatus.DECLINED -> {
                                text = KnownPaymentStatus.DECLINED.value
                                setTextColor(context.getColor(R.color.text_claimable_status_declined))
                            }

                            knownPaymentStatus == KnownPaymentStatus.TRACKED -> {
                                text = KnownPaymentStatus.TRACKED.value
                                setTextColor(context.getColor(R.color.text_claimable_claim_status_tracked))
                            }

                            knownPaymentStatus is PaymentStatus.Other -> {
                                text = ""
                            }
                        }
                    }

                    else -> text = ""
                }
            }
        }
    }

    private fun showTransactionTimeOrAmount(type: TrackingStatus, claimActivity: ClaimActivity) {
        // UNTRACKED rows show the transaction time; every other type shows a formatted amount.
        if (type == TrackingStatus.UNTRACKED) {
            binding.transactionTimeOrAmountTv.text = claimActivity.time.format(timeFormatter)
        } else {
            // The amount arrives as a string: "12.50" formats as 12.5, and any text that does not
            // parse as a double is formatted as 0.0.
            val displayAmount = claimActivity.getDisplayAmount(type)
            binding.transactionTimeOrAmountTv.text =
                FormatUtils.getFormattedMoney(displayAmount.toDoubleOrNull() ?: 0.0)
        }
        binding.transactionTimeOrAmountTv.alpha =
            if (claimActivity.claimableState == ClaimActivity.ClaimableState.BEFORE_CLAIMABLE) {
                0.5f
            } else {
                1.0f
            }
    }

    fun bind(
        lifecycleOwner: LifecycleOwner,
        selectedTransaction: LiveData<ClaimActivity?>,
        claimActivity: ClaimActivity
    ) {
        this.claimActivity = claimActivity

        showTransactionDate(claimActivity)
        showTransactionStatus(claimType, claimActivity)
        showTransactionTimeOrAmount(claimType, claimActivity)
        // The radio button and info button swap visibility, so exactly one of them is shown for
        // each row.
        if (claimActivity.claimableState == ClaimActivity.ClaimableState.BEFORE_CLAIMABLE) {
            binding.radioBtn.gone()
            binding.unavailableInfoBtn.visible()
        } else {
            binding.radioBtn.visible()
            binding.unavailableInfoBtn.gone()
        }

        // Mark this row as checked while it is the selected transaction
        observedSelection?.removeObserver(selectionObserver)
        observedSelection = selectedTransaction
        // Removing the observer from the previous LiveData first means a rebound holder follows
        // only the current selection, and attaching delivers the current value so the check state
        // is right at once.
        selectedTransaction.observe(lifecycleOwner, selectionObserver)
    }

    companion object {

        fun from(
            parent: ViewGroup,
            clickListener: ClaimTransactionListener,
            claimType: TrackingStatus
        ): ClaimTransactionViewHolder {
            // The layout is inflated with attachToParent false because RecyclerView adds the row
            // itself.
            val binding = ListItemClaimableTransactionItemBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
            return ClaimTransactionViewHolder(
                binding,
                clickListener,
                claimType
            )
        }
    }
}
