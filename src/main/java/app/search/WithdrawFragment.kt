/*
 * Screen for choosing how much to withdraw to a cash-out partner. The partner and the available
 * balance arrive as arguments, and the working limits are the partner's minimum and maximum capped
 * by that balance. The amount field starts filled with the maximum, and each text change goes
 * through updateEditText, which trims bad input, keeps a £ prefix and passes the parsed number to
 * updateMessage. updateMessage stores the amount, enables or disables the summary button and shows
 * a range message.
 */
package app.search

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Selection
import android.view.View
import androidx.core.content.ContextCompat
import app.account2.CashOutPartners.CashOutPartner
import app.analytics.AnalyticsTracker2
import app.cashout.GiftCardCashOutFragment
import app.injection.BaseConsentFragment
import app.ui.binding.CashoutWithdrawBinding
import app.util.FormatUtils
import app.util.InputValidator
import app.util.doubleToString
import autodispose2.androidx.lifecycle.autoDispose
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.mirarel.R
import java.util.concurrent.TimeUnit

class WithdrawFragment : BaseConsentFragment<CashoutWithdrawBinding>() {

    lateinit var mirarelAnalytics: AnalyticsTracker2
    /**
     * Written by updateMessage even when the value is out of range, and read when the summary
     * opens; it is 0.0 until a number is parsed.
     */
    private var amount = 0.0

    private val cashOutPartner by lazy {
        // Requires the argument set by newInstance; the non-null cast throws if that argument is
        // missing.
        arguments?.getSerializable("cashout_partner") as CashOutPartner
    }

    private val availableBalance by lazy {
        arguments?.getDouble("EXTRA_AVAILABLE_BALANCE", 0.0) ?: 0.0
    }

    private val maxLimitAmount by lazy {
        cashOutPartner.maxAmount
    }

    private val minLimitAmount by lazy {
        cashOutPartner.minAmount
    }

    // Partner limits are capped by the available balance
    private val maxAmount by lazy {
        // Example: a balance of 30 with partner limits of 10 to 50 gives a maxAmount of 30, while
        // a balance of 80 gives 50.
        if (availableBalance > maxLimitAmount) {
            maxLimitAmount
        } else {
            availableBalance
        }
    }

    private val minAmount by lazy {
        // Same capping for the minimum: a balance of 30 with a minimum of 10 keeps 10, but a
        // balance of 5 makes minAmount and maxAmount both 5, so only the full balance passes.
        if (availableBalance > minLimitAmount) {
            minLimitAmount
        } else {
            availableBalance
        }
    }


    override fun initBinding(rootView: View): CashoutWithdrawBinding {
        return CashoutWithdrawBinding.bind(rootView);
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_cashout_withdraw
    }

    private fun isTextEnteredValid(amount: CharSequence): Boolean = amount.isEmpty() || InputValidator.isValidAmount(amount.toString())

    private fun onOpenGiftCardSummary() {
        GiftCardCashOutFragment.newInstance(cashOutPartner, amount).also {
            it.show(childFragmentManager, it.tag)
        }
    }

    private fun showPaymentDetails() {
        // Fills in the capped maximum and enables the button without a range check here;
        // rxbinding's textChanges emits the current text on subscribe, so this text later passes
        // through updateEditText.
        val formattedMoney = FormatUtils.getFormattedMoney(maxAmount, null, false)
        binding.amountToWithdraw.setText(formattedMoney)
        binding.goToSummaryButton.isEnabled = true
    }

    private fun updateButton(shouldEnableBtn: Boolean) {
        binding.goToSummaryButton.isEnabled = shouldEnableBtn
    }

    // Drops an invalid last character, otherwise keeps the £ prefix and validates the amount
    private fun updateEditText(isValid: Boolean, sequence: CharSequence) {
        if (!isValid) {
            // Removing the last character changes the text, which emits again and rechecks the
            // shorter value.
            binding.amountToWithdraw.text?.let { seq ->
                seq.delete(binding.amountToWithdraw.length() - 1, binding.amountToWithdraw.length())
            }
        } else {
            if (!sequence.toString().startsWith("£")) {
                // Replacing the text emits again, and that pass validates "£"; the selection is
                // moved to the end so typing continues after the prefix.
                binding.amountToWithdraw.setText("£")
                Selection.setSelection(binding.amountToWithdraw.text, binding.amountToWithdraw.text?.toString()?.length ?: 0)
                return
            }

            // Text ending in "." or a bare prefix is not parsed, so the message stays as it was
            // while typing. For example, "£1,250" strips to "1250" and becomes 1250.0.
            if (sequence.toString() != "" && sequence.last().toString() != "." && sequence.last().toString() != "£") {
                updateMessage(sequence.removePrefix("£").toString().replace(",", "").toDouble())
            } else if (sequence.toString() == "£") {
                // A bare prefix counts as zero, which is below any positive minimum and disables
                // the button.
                updateMessage(0.0)
            }
        }
    }

    private fun updateMessage(amount: Double) {
        this.amount = amount
        // The minimum is tested first. With limits of 10 and 30, 35 shows the maximum error, while
        // 20 enables the button and shows both limits in grey.
        when {
            amount < minAmount -> {
                updateButton(false)
                binding.amountLayout.setErrorTextColor(
                        ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.error_red)))
                )
                binding.amountLayout.error = resources.getString(R.string.giftcard__minimum_withdrawal_amount,
                        minAmount.doubleToString(2))
            }
            amount > maxAmount -> {
                updateButton(false)
                binding.amountLayout.setErrorTextColor(
                        ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.error_red)))
                )
                binding.amountLayout.error = resources.getString(R.string.giftcard__maximum_withdrawal_amount,
                        maxAmount.doubleToString(2))
            }
            else -> {
                updateButton(true)
                binding.amountLayout.setErrorTextColor(
                        ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(ContextCompat.getColor(requireContext(), R.color.body_text_grey)))
                )
                binding.amountLayout.error =
                        resources.getString(
                                R.string.giftcard__min_max,
                                minAmount.doubleToString(2),
                                maxAmount.doubleToString(2)
                        )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showPaymentDetails()

        mirarelAnalytics.trackScreen("Withdraw Funds", mapOf("payment_method" to "Cashout"))

        // throttleFirst passes the first click and drops the rest for DEBOUNCE_TIMEOUT ms, so a
        // double tap opens one summary; autoDispose ends both subscriptions with the view
        // lifecycle.
        binding.goToSummaryButton
                .clicks()
                .throttleFirst(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .autoDispose(viewLifecycleOwner)
                .subscribe {
                    onOpenGiftCardSummary()
                }

        binding.amountToWithdraw
                .textChanges()
                .autoDispose(viewLifecycleOwner)
                .subscribe { cs ->
                    updateEditText(isTextEnteredValid(cs), cs)
                }
    }

    companion object {

        private const val DEBOUNCE_TIMEOUT = 500L

        /**
         * These Bundle keys must match the ones read by the lazy properties above.
         */
        fun newInstance(cashOutPartner: CashOutPartner, availableBalance: Double) =
                WithdrawFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("cashout_partner", cashOutPartner)
                        putDouble("EXTRA_AVAILABLE_BALANCE", availableBalance)
                    }
                }
    }
}
