/*
 * Shows a withdrawal screen for one payout account and balance taken from the host activity's
 * intent, lets the user edit the amount, checks it against a minimum of 1.0 and the available
 * balance, and submits it through WithdrawFundsViewModel. showPaymentDetails first seeds the
 * amount with the full balance, then prepareEditText parks the field's key listener in its tag so
 * the field stays read-only until makeFieldEditable restores it. Each text change runs through
 * updateEditText, which trims rejected input, keeps a leading "£", parses the number and hands it
 * to updateMessage, which stores it in the shared amount and enables or disables the confirm
 * button. The view model's state then drives the progress bar, success navigation with analytics,
 * or an error dialog or message.
 */
package withdraw

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Selection
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account2.ApiError
import app.account2.SerializableModel
import app.analytics.AnalyticsTracker2
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter
import app.injection.AlertDialogs
import app.injection.BaseConsentFragment
import app.injection.UiResult
import app.list.gone
import app.ui.binding.WithdrawBinding
import app.util.FormatUtils
import app.util.InputValidator
import app.util.doubleToString
import app.util.roundDecimal
import com.jakewharton.rxbinding4.widget.textChanges
import com.mirarel.R
import com.mirarel.data.model.BankAccount
import com.mirarel.data.model.PayPalAccount
import com.mirarel.data.model.PayoutMethod
import com.mirarel.features.account.withdraw_balance.withdraw_success.WithdrawSuccessActivity
import javax.inject.Inject

class WithdrawFundsFragment : BaseConsentFragment<WithdrawBinding>() {

    @Inject
    lateinit var mirarelAnalytics: AnalyticsTracker2

    private val viewModel: WithdrawFundsViewModel by viewModels { viewModelFactory }

    private lateinit var messageDisplayer: ErrorMessagePresenter

    /**
     * Derived on each read: PAYPAL only for a PayPalAccount, BACS for everything else, including
     * the fallback BankAccount.
     */
    private val paymentType: PayoutMethod
        get() = if (paymentMethod is PayPalAccount) PayoutMethod.PAYPAL else PayoutMethod.BACS

    /**
     * Shared by showPaymentDetails and updateMessage (writers) and the confirm button,
     * showConfirmation and trackEvent (readers). updateMessage stores every parsed value, even
     * out-of-range ones, and relies on the disabled button to block them.
     */
    private var amount = 0.0

    /**
     * Read once from the activity intent. When the activity or the extra is absent, a placeholder
     * BankAccount is used, so the screen takes the bank branch.
     */
    private val paymentMethod by lazy {
        lifecycleActivity?.intent?.getSerializableExtra("EXTRA_PAYMENT_ACCOUNT") as SerializableModel?
            ?: BankAccount("", "", 0.0)
    }

    private val availableBalance by lazy {
        // Falls back to 0.0 when there is no activity or no extra, so any amount of at least 1.0
        // then exceeds the balance.
        lifecycleActivity?.intent?.getDoubleExtra("EXTRA_AVAILABLE_BALANCE", 0.0) ?: 0.0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout; the non-null assertion throws if it returns no view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        messageDisplayer = ErrorMessagePresenter(view)

        // A bank account is labelled "BACS" and PayPal "Paypal"; any other model gets a blank
        // label.
        mirarelAnalytics.trackScreen(
            "Withdraw Funds",
            mapOf(
                "payment_method" to when (paymentMethod) {
                    is BankAccount -> "BACS"
                    is PayPalAccount -> "Paypal"
                    else -> ""
                }
            )
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the textChanges subscription below. RxBinding's textChanges emits the
        // current text on subscribe, so the balance written here goes straight through
        // updateEditText.
        showPaymentDetails(paymentMethod, availableBalance)

        if (paymentMethod is BankAccount) {
            binding.editAmount.text = getString(R.string.withdraw_bacs__edit_btn)
            binding.accountBalance.hint = getString(R.string.withdraw_bacs__amount_to_withdraw)
        } else {
            binding.editAmount.text = getString(R.string.withdraw_paypal__edit_btn)
            binding.accountBalance.hint = getString(R.string.withdraw_paypal__amount_to_withdraw)
        }

        // Must run before makeFieldEditable can be clicked, because that method casts the tag
        // saved here back to a KeyListener.
        prepareEditText()

        with(binding) {
            editAmount.setOnClickListener { makeFieldEditable() }

            accountBalance.textChanges().subscribe {
                // Empty text counts as acceptable so the user can clear the field; anything the
                // validator rejects loses its last character in updateEditText.
                val isEmptyOrValid =
                    it.isEmpty() ||
                        InputValidator.isValidAmount(it.toString())
                updateEditText(isEmptyOrValid, it)
            }
            confirmButton.setOnClickListener {
                // The amount is not rechecked here; the button's enabled state set by updateButton
                // is the only guard.
                ActivityUtils.hideKeyboard(requireActivity())
                viewModel.withdrawFunds(this@WithdrawFundsFragment.paymentType, amount)
            }
        }

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.withdrawFundsViewState.observe(viewLifecycleOwner) {
            when (it) {
                is UiResult.Success -> {
                    showLoading(false)
                    // data is the first payment request id from the response and may be null.
                    showConfirmation(paymentType, it.data)
                }
                is UiResult.Loading -> {
                    showLoading(true)
                }
                is UiResult.Failure -> {
                    showLoading(false)
                    showError(it.error)
                }
            }
        }
    }

    override fun initBinding(view: View) = WithdrawBinding.bind(view)

    override fun getContentLayoutId() = R.layout.fragment_withdraw

    /**
     * Turns the read-only amount into a live input: hides the edit button, restores input, focuses
     * the field and opens the keyboard.
     */
    private fun makeFieldEditable() {
        binding.editAmount.gone()
        with(binding.accountBalance) {
            isFocusable = true
            isClickable = true
            isFocusableInTouchMode = true
            isEnabled = true
            // Restores the listener that prepareEditText stashed in the tag; without that earlier
            // call this cast fails.
            keyListener = binding.accountBalance.tag as KeyListener
            requestFocus()
        }
        // Places the caret after the last character, so for "£12.50" it lands at index 6.
        Selection.setSelection(binding.accountBalance.text, binding.accountBalance.text?.toString()?.length ?: 0)
        ActivityUtils.showKeyboard(binding.accountBalance.context, binding.accountBalance)
    }

    // Prepare the EditText field for button use
    private fun prepareEditText() {
        // With a null key listener the field ignores typing, while setText still works for
        // programmatic updates.
        binding.accountBalance.tag = binding.accountBalance.keyListener
        binding.accountBalance.keyListener = null
        lifecycleActivity?.let { ActivityUtils.hideKeyboard(it) }
    }

    // Track the withdrawal, then open WithdrawSuccessActivity with the amount, payment type and withdrawal ID
    private fun showConfirmation(withdrawalType: PayoutMethod, referenceId: Int?) {
        // The event is sent before leaving the screen, using the same amount that goes into the
        // extras.
        trackEvent(referenceId)

        val withdrawIntent = Intent(lifecycleActivity, WithdrawSuccessActivity::class.java)
        val extras = Bundle()
        extras.putDouble("EXTRA_AMOUNT_TO_WITHDRAW", amount)
        extras.putString("EXTRA_PAYMENT_TYPE", withdrawalType.name)
        // A missing withdrawal id is passed on as 0.
        extras.putInt("EXTRA_WITHDRAW_ID", referenceId ?: 0)
        withdrawIntent.putExtras(extras)
        startActivity(withdrawIntent)
    }

    private fun showError(error: ApiError) {

        // A held account is detected only by finding this localized text inside the error's string
        // form.
        val accountOnHoldMessage = resources.getString(R.string.withdraw_bacs__hold_response_msg)

        if (error.toString().contains(accountOnHoldMessage)) {

            val title: String
            val description: String
            val buttonText: String

            if (paymentMethod is BankAccount) {
                title = getString(R.string.withdraw_bacs__alert_verification_title)
                description = getString(R.string.withdraw_bacs__alert_verification_description)
                buttonText = getString(R.string.withdraw_bacs__alert_positive_btn)
            } else {
                title = getString(R.string.withdraw_paypal__alert_verification_title)
                description = getString(R.string.withdraw_paypal__alert_verification_description)
                buttonText = getString(R.string.withdraw_paypal__alert_positive_btn)
            }

            AlertDialogs.show(
                requireContext(),
                title,
                description,
                positiveText = buttonText
            )
        } else {
            // Clears errorMessage on the error object before handing it to the presenter.
            error.errorMessage = null
            messageDisplayer.showError(error)
        }
    }

    private fun showLoading(show: Boolean) = with(binding.progressBar) {
        // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not shift
        // while loading.
        visibility = if (show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    // Display the amount and payment account information
    private fun showPaymentDetails(method: SerializableModel, amount: Double) {
        // Seeds amount with the full balance, so confirming without editing withdraws everything.
        this.amount = amount
        binding.accountBalance.setText(FormatUtils.getFormattedMoney(amount, null, false))
        when (method) {
            is BankAccount -> {
                // The second destructured component is used as the displayed account number.
                val (_, accountNumber) = method
                binding.paymentTypeLogo.setImageResource(R.drawable.bank_2)
                binding.paymentType.text = getString(R.string.withdraw_bacs__withdraw_to_bacs)
                binding.userAccount.text = getString(R.string.withdraw_bacs__account_number, accountNumber)
                binding.info.text = getString(R.string.withdraw_bacs__estimated_date)
                binding.confirmButton.text = getString(
                    R.string.withdraw_bacs__withdraw_btn,
                    amount.roundDecimal(2).toString()
                )
            }
            is PayPalAccount -> {
                // The first destructured component is shown as the PayPal account text.
                val (email) = method
                binding.paymentTypeLogo.setImageResource(R.drawable.paypal)
                binding.paymentType.text = getString(R.string.withdraw_paypal__withdraw_to_paypal)
                binding.userAccount.text = email
                binding.info.text = getString(R.string.withdraw_paypal__estimated_date)
                binding.confirmButton.text = getString(
                    R.string.withdraw_paypal__withdraw_btn,
                    amount.roundDecimal(2).toString()
                )
            }
        }
    }

    private fun trackEvent(referenceId: Int?) {
        val extraParams = mapOf(
            "account_debited" to amount.toString(),
            "uplift_bonus" to "0",
            "reference_identifier" to referenceId.toString(),
            "partial_payment_flag" to (availableBalance - amount != 0.0).toString()
        )

        mirarelAnalytics.trackEvent("mobile_withdraw", extraParams)
    }

    /**
     * Stores the amount, then sets the button and error text. Below 1.0 the button shows 1.0 and a
     * minimum message; above the balance it shows the balance and a maximum message; otherwise it
     * is enabled with the amount. For example, balance 40.0 and amount 55.0 disable the button,
     * label it with 40.00 and show the maximum message.
     */
    private fun updateMessage(amount: Double) {
        this.amount = amount

        if (paymentMethod !is BankAccount) {
            // PayPal
            var errorMessage = ""
            when {
                amount < 1.0 -> {
                    updateButton(false, 1.0)
                    errorMessage = resources.getString(
                        R.string.withdraw_paypal__withdraw_minimum,
                        1.0.doubleToString(2)
                    )
                }
                amount > availableBalance -> {
                    updateButton(false, availableBalance)
                    errorMessage = resources.getString(
                        R.string.withdraw_paypal__withdraw_maximum,
                        availableBalance.doubleToString(2)
                    )
                }
                else -> {
                    updateButton(true, amount)
                }
            }
            binding.textAmount.setError(errorMessage)
        } else {
            // BACS
            var errorMessage = ""
            when {
                amount < 1.0 -> {
                    updateButton(false, 1.0)
                    errorMessage = resources.getString(
                        R.string.withdraw_bacs__withdraw_minimum,
                        1.0.doubleToString(2)
                    )
                }
                amount > availableBalance -> {
                    updateButton(false, availableBalance)
                    errorMessage = resources.getString(
                        R.string.withdraw_bacs__withdraw_maximum,
                        availableBalance.doubleToString(2)
                    )
                }
                else -> {
                    updateButton(true, amount)
                }
            }
            binding.textAmount.setError(errorMessage)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateEditText(validText: Boolean, charSequence: CharSequence) {
        if (!validText) {
            // Removing the last character changes the text, so textChanges fires again and the
            // shortened value is checked afresh.
            binding.accountBalance.text?.delete(binding.accountBalance.length() - 1, binding.accountBalance.length())
        } else {
            // If the text doesn't start with the pound sign, add it
            if (!charSequence.toString().startsWith("£")) {
                // Any text without the leading pound sign is replaced by a bare "£", which
                // re-enters this method; this call then carries on with the original sequence.
                binding.accountBalance.setText("£")
                Selection.setSelection(binding.accountBalance.text, binding.accountBalance.text?.toString()?.length ?: 0)
            }

            // any entry other than this means that the value will change
            if (charSequence.toString() != "" && charSequence.last() != '.' && charSequence.last() != '£') {
                updateMessage(charSequence.removePrefix("£").toString().replace(",", "").toDouble())
            } else if (charSequence.toString() == "£") {
                updateMessage(0.0)
            }
        }
    }

    private fun updateButton(enabled: Boolean, amountToShow: Double) {
        binding.confirmButton.isEnabled = enabled
        // The label is formatted to two decimals, so 1.0 appears as "1.00".
        val withdrawBtnText = getString(R.string.withdraw_bacs__withdraw_btn, amountToShow.doubleToString(2))
        binding.confirmButton.text = withdrawBtnText
    }
}
