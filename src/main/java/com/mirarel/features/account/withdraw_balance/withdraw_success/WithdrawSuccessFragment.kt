/*
 * Shows the confirmation screen after a balance withdrawal. It reads the amount and payment type
 * from the host activity's intent extras, picks a destination label and processing-time text,
 * fills two text views, and logs a screen view through Analytics. Continue opens a rate-us dialog.
 * Either dialog button restarts the home activity on a fresh task, and the positive one also opens
 * the store listing.
 */
package com.mirarel.features.account.withdraw_balance.withdraw_success

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.d.a.a_2 as Analytics
import com.d.a.n as Properties
import com.mirarel.R
import com.mirarel.features.account.withdraw_balance.withdraw_funds.WithdrawFundsFragment
import com.mirarel.features.home.GroupHomeActivity
import com.mirarel.utils.a.b_2 as MoneyFormatter

class WithdrawSuccessFragment : Fragment() {

    /**
     * Filled by ButterKnife.bind in onCreateView, so reading any of these lateinit fields before
     * that call throws.
     */
    @BindView(R.id.amount_text_View)
    lateinit var amountTextView: TextView

    @BindView(R.id.request_text_View)
    lateinit var requestTextView: TextView

    @BindView(R.id.continue_button)
    lateinit var continueButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_withdraw_success, container, false)
        ButterKnife.bind(this, rootView)
        // Extras come from the activity's intent, not from fragment arguments; if they are
        // missing, the amount falls back to 0.0 and the type to "bacs".
        val bundle = activity?.intent?.extras
        val withdrawAmount = bundle?.getDouble(WithdrawFundsFragment.EXTRA_AMOUNT_TO_WITHDRAW) ?: 0.0
        val paymentType: String = bundle?.getString(WithdrawFundsFragment.EXTRA_PAYMENT_TYPE) ?: "bacs"
        // Gift card is the default label, so any type that matches neither the bacs nor the PayPal
        // name case-insensitively (for example "voucher") keeps it.
        var paymentPreference: String = resources.getString(R.string.gift_card)
        if (paymentType.equals(getString(R.string.payment_bacs_name), ignoreCase = true)) {
            paymentPreference = resources.getString(R.string.bank_account)
        } else if (paymentType.equals(getString(R.string.payment_paypal_name), ignoreCase = true)) {
            paymentPreference = resources.getString(R.string.paypal_account_withdraw)
        }
        val withdrawMessage = resources.getString(R.string.payment_withdraw_money_earned_msg,
            MoneyFormatter.getFormattedMoney(withdrawAmount, null, false))
        amountTextView.setText(withdrawMessage)
        // The days text repeats the same two comparisons: bacs or PayPal get the shared days
        // string, and every other type gets the gift card days.
        val withdrawConfirmMessage = String.format(
            getString(R.string.payment_withdraw_confirm_request_processing),
            paymentPreference,
            getString(if (!paymentType.equals(getString(R.string.payment_bacs_name),
                    ignoreCase = true) && !paymentType.equals(getString(R.string.payment_paypal_name),
                    ignoreCase = true)) R.string.payment_processing_giftcard_days else R.string.payment_processing_bacs_and_palpal_days)
        )
        requestTextView.setText(withdrawConfirmMessage)
        // An empty properties object is sent along with the screen label.
        val properties = Properties()
        Analytics.with(activity)
            .screen(getString(R.string.segment_withdraw_success_label),
                properties)
        return rootView
    }


    @OnClick(
        R.id.continue_button,
    )
    /**
     * ButterKnife wires this to the continue button's click.
     */
    fun exit() {
        exitScreenOrRateTheApp()
    }

    private fun exitScreenOrRateTheApp() {

        val title = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_title, null, false) as TextView
        title.setText(R.string.rate_us_title)

        val message = LayoutInflater.from(activity).inflate(R.layout.alert_dialog, null, false) as TextView
        message.setText(R.string.rate_us_dialog_message)

        // Neither button has a path that leaves the user on this screen, because both call
        // goToHomeScreen.
        val builder = AlertDialog.Builder(activity)
            .setCustomTitle(title)
            .setView(message)
            .setPositiveButton(R.string.rate_5_stars_button_text) { _, _ ->
            goToHomeScreen()
            // goToHomeScreen is called before the store intent is started, so the home activity is
            // already relaunched when the store opens.
            try {
                // If no app handles the market scheme, startActivity throws
                // ActivityNotFoundException and the catch opens the web listing instead.
                val uri = Uri.parse("market://details?id=com.mirarel")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.mirarel")))
            }
        }.setNegativeButton(R.string.no_thanks_button, DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
            goToHomeScreen()
        })

        builder.show()
    }

    private fun goToHomeScreen() {
        val mainActivityIntent: Intent = Intent(getActivity(), GroupHomeActivity::class.java)

        // NEW_TASK with CLEAR_TASK wipes the current task, so pressing back from home cannot
        // return to this withdraw flow.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(mainActivityIntent)
    }
}
