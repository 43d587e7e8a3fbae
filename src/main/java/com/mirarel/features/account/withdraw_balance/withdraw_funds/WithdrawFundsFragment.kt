/*
 * Shows a withdrawal confirmation screen for an amount and payment method read from the host
 * activity's intent. The fragment implements WithdrawFundsPresenter.View. In onCreateView it reads
 * the extras, injects and binds, logs an analytics screen event and attaches the presenter.
 * onDestroyView detaches the presenter again. The presenter-facing methods show payment details
 * and loading state, handle errors, and on confirmation replace this screen with
 * WithdrawSuccessActivity. Confirm-button taps are exposed as an Observable.
 */
package com.mirarel.features.account.withdraw_balance.withdraw_funds

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding3.view.clicks
import com.mirarel.R
import com.mirarel.data.c.ApiError
import com.mirarel.data.c.BacsPaymentMethod
import com.mirarel.data.c.PaymentMethod
import com.mirarel.data.c.PaypalPaymentMethod
import com.mirarel.data.c.WithdrawalType
import com.mirarel.features.account.withdraw_balance.withdraw_success.WithdrawSuccessActivity
import com.mirarel.features.home.NavigationBase
import com.mirarel.utils.a.MessageDisplayer
import com.mirarel.utils.a.Utils
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fragment responsible for displaying and updating the withdraw funds screen with the payment details.
 */
class WithdrawFundsFragment : Fragment(), WithdrawFundsPresenter.View {

    /**
     * It is created from the inflated root in onCreateView and shows any error that does not get
     * the verification dialog.
     */
    private lateinit var messageDisplayer: MessageDisplayer

    /**
     * Read from the host intent, with 0.0 when the activity or extra is missing, and forwarded to
     * the success screen.
     */
    var amountToWithdraw: Double = 0.0

    /**
     * Falls back to an empty BacsPaymentMethod when the extra is absent. That fallback then
     * selects the bank analytics label and the bank verification wording.
     */
    lateinit var paymentMethod: PaymentMethod

    @Inject
    lateinit var withdrawFundsPresenter: WithdrawFundsPresenter

    @BindView(R.id.account_balance)
    lateinit var mAccountBalance: TextView
    @BindView(R.id.paymentType)
    lateinit var paymentType: TextView
    @BindView(R.id.paymentTypeLogo)
    lateinit var paymentTypeLogo: ImageView
    @BindView(R.id.userAccount)
    lateinit var userAccount: TextView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.confirm_button)
    lateinit var confirmButton: Button

    /**
     * A single shared listener that closes the verification dialog when OK is pressed.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_withdraw, container, false)
        amountToWithdraw = activity?.intent?.getDoubleExtra(EXTRA_AMOUNT_TO_WITHDRAW, 0.0) ?: 0.0
        paymentMethod = activity?.intent?.getSerializableExtra(EXTRA_PAYMENT_ACCOUNT) as PaymentMethod?
                ?: BacsPaymentMethod("", "", 0.0)
        // Injection must happen before attach below, because withdrawFundsPresenter is an injected
        // lateinit field.
        AndroidSupportInjection.inject(this)
        ButterKnife.bind(this, view)
        messageDisplayer = MessageDisplayer(view)

        // The screen event carries the payment method label. The presenter is attached only when
        // an activity is present.
        activity?.let { activityNotNull ->
            when (paymentMethod) {
                is PaypalPaymentMethod -> {
                    val properties = Properties()
                    properties.put(
                            getString(R.string.segment_payment_method),
                            getString(R.string.segment_paypal_label)
                    )
                    Analytics.with(activityNotNull).screen(
                            getString(R.string.segment_withdraw_funds),
                            properties
                    )
                }
                is BacsPaymentMethod -> {
                    val properties = Properties()
                    properties.put(
                            getString(R.string.segment_payment_method),
                            getString(R.string.segment_bacs_label)
                    )
                    Analytics.with(activityNotNull)
                            .screen(getString(R.string.segment_withdraw_funds), properties)
                }
            }

            withdrawFundsPresenter.attach(this)
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = view
        if (view != null) {
            // The host activity must be a NavigationBase. The withdraw-amount block is moved out
            // of this layout into the host's toolbar.
            val navigationBase = activity as NavigationBase
            val layoutWithdawAmount = view.findViewById<View>(R.id.layout_withdraw_amount)
            navigationBase.moveThisViewInsideToolbar(layoutWithdawAmount)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onCreateView, so the presenter is attached only while this view
        // exists.
        withdrawFundsPresenter.detach()
    }

    /**
     * Each confirm-button tap is emitted as a Unit to whoever subscribes.
     */
    override fun onSubmitClicked(): Observable<Unit> = confirmButton.clicks()

    override fun showConfirmation(withdrawalType: WithdrawalType) {

        // The host is finished first, so pressing back on the success screen does not return here.
        // finish takes effect later, so startActivity below still has its activity.
        activity?.finish()
        val intent = Intent(activity, WithdrawSuccessActivity::class.java)
        val bundle = Bundle()
        val paymentType: WithdrawalType
        // Every branch stores the same amount and only the type differs. Any type other than
        // PAYPAL or BACS is reported as GIFTCARD.
        when (withdrawalType) {
            WithdrawalType.PAYPAL -> {
                paymentType = WithdrawalType.PAYPAL
                bundle.putDouble(EXTRA_AMOUNT_TO_WITHDRAW, amountToWithdraw)
            }
            WithdrawalType.BACS -> {
                paymentType = WithdrawalType.BACS
                bundle.putDouble(EXTRA_AMOUNT_TO_WITHDRAW, amountToWithdraw)
            }
            else -> {
                paymentType = WithdrawalType.GIFTCARD
                bundle.putDouble(EXTRA_AMOUNT_TO_WITHDRAW, amountToWithdraw)
            }
        }
        // The success screen receives the enum's name string under EXTRA_PAYMENT_TYPE.
        bundle.putString(EXTRA_PAYMENT_TYPE, paymentType.name)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun showError(apiError: ApiError) {
        val messageText = resources.getString(R.string.payment_security_hold_response_message)

        // A security hold is detected when the error's string form contains the localized hold
        // message. Detection therefore depends on that text appearing in the error.
        if (apiError.toString().contains(messageText)) {
            // PayPal methods get PayPal wording. Every other method, including the fallback bank
            // one, gets bank wording.
            val messageRes = when (paymentMethod) {
                is PaypalPaymentMethod -> R.string.payment_paypal_verification_message
                else -> R.string.payment_bank_verification_message
            }

            val customTitleLabel = LayoutInflater.from(activity)
                    .inflate(R.layout.alert_dialog_title, null, false) as TextView
            customTitleLabel.setText(R.string.verification)

            val messageLabel = LayoutInflater.from(activity)
                    .inflate(R.layout.alert_dialog, null, false) as TextView
            messageLabel.setText(messageRes)

            AlertDialog.Builder(activity)
                    .setCustomTitle(customTitleLabel)
                    .setView(messageLabel)
                    .setPositiveButton(R.string.ok, DismissListener)
                    .show()

        } else {
            // The error's own message is set to null before MessageDisplayer shows it.
            apiError.setErrorMessage(null)
            messageDisplayer.showError(apiError)
        }
    }

    override fun showLoading(showLoading: Boolean) {
        // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not shift
        // when loading toggles.
        val visibility = if (showLoading) View.VISIBLE else View.INVISIBLE
        progressBar.visibility = visibility
    }

    /**
     * Show payment details to user in the UI
     *
     * @param paymentInformation Account information to show in UI
     */
    override fun showPaymentDetails(paymentInformation: PaymentMethod, amount: Double) {
        val withdrawAmount = Utils.getFormattedMoney(amount, null, false)
        mAccountBalance.text = withdrawAmount
        when (paymentInformation) {
            is BacsPaymentMethod -> {
                // The second component of a BacsPaymentMethod is used as the account number in the
                // payment_bacs_account template. PaymentMethod types other than these two leave
                // the views unchanged.
                val (_, accountNumber) = paymentInformation
                paymentTypeLogo.setImageResource(R.drawable.bank_2)
                paymentType.text = getString(R.string.withdraw_to_bank_account_label)
                userAccount.text = getString(R.string.payment_bacs_account, accountNumber)
            }
            is PaypalPaymentMethod -> {
                // The first component of a PaypalPaymentMethod is the email, shown as is.
                val email = paymentInformation.component1()
                paymentTypeLogo.setImageResource(R.drawable.paypal)
                paymentType.text = getString(R.string.withdraw_to_paypal_label)
                userAccount.text = email
            }
        }
    }

    /**
     * Keys for intent extras. EXTRA_AMOUNT_TO_WITHDRAW and EXTRA_PAYMENT_ACCOUNT are read in
     * onCreateView, and EXTRA_AMOUNT_TO_WITHDRAW and EXTRA_PAYMENT_TYPE are written for the
     * success screen.
     */
    companion object {

        val EXTRA_PARTNER_NAME = "EXTRA_PARTNER_NAME"
        val EXTRA_PARTNER_RATE = "EXTRA_PARTNER_RATE"
        val EXTRA_PAYMENT_ACCOUNT = "EXTRA_PAYMENT_ACCOUNT"
        val EXTRA_PAYMENT_TYPE = "EXTRA_PAYMENT_TYPE"
        val EXTRA_AMOUNT_TO_WITHDRAW = "EXTRA_AMOUNT_TO_WITHDRAW"
        val EXTRA_LOGO_IMAGE_URL = "LOGO_IMAGE_URL"
    }
}
