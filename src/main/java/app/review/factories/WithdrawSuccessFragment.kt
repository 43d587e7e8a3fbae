/*
 * Shows the confirmation screen after a withdrawal, using the host activity's intent extras.
 * onViewCreated reads the amount and payment type, picks a matching account description and wires
 * the two buttons. Continue asks the view model whether more than 180 days have passed since the
 * stored withdraw time; if so a rate dialog appears, otherwise the home screen opens. Cancel asks
 * the view model to delete the withdrawal, and the goToPreviousScreenEvent it posts finishes the
 * activity.
 */
package app.review.factories

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.injection.AlertDialogs
import app.injection.BaseConsentFragment
import app.ui.binding.WithdrawSuccessBinding
import app.util.FormatUtils
import app.util.subscribeClickListener
import com.mirarel.R
import com.mirarel.features.main.MainActivity

class WithdrawSuccessFragment : BaseConsentFragment<WithdrawSuccessBinding>() {
    override fun getContentLayoutId(): Int =
        R.layout.fragment_withdraw_success

    override fun initBinding(view: View): WithdrawSuccessBinding =
        WithdrawSuccessBinding.bind(view)

    private val viewModel by viewModels<WithdrawSuccessViewModel> { viewModelFactory }

    /**
     * Read once, on first use. A missing activity, intent or extra each give 0, and that 0 is
     * still passed to deleteWithdrawal.
     */
    private val referenceId: Int by lazy {
        lifecycleActivity?.intent?.getIntExtra("EXTRA_WITHDRAW_ID", 0) ?: 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // These defaults stay when there are no extras. getDouble also yields 0.0 when the amount
        // key is missing.
        var amount = 0.0
        var identificationText = "bacs"
        var dataDescription: String

        val extras = if (lifecycleActivity != null && lifecycleActivity!!.intent != null) {
            lifecycleActivity!!.intent.extras
        } else {
            null
        }
        extras?.apply {
            amount = getDouble("EXTRA_AMOUNT_TO_WITHDRAW")
            identificationText = getString("EXTRA_PAYMENT_TYPE") ?: "bacs"
        }
        // Matching ignores case against the localized names, so a type equal to the paypal name in
        // any letter case picks the paypal account text. A type matching neither name falls back
        // to the email text.
        dataDescription = when {
            identificationText.equals(getString(R.string.payment_confirmation__bacs_name), ignoreCase = true) -> {
                resources.getString(R.string.payment_confirmation__bank_account)
            }

            identificationText.equals(getString(R.string.payment_confirmation__paypal_name), ignoreCase = true) -> {
                resources.getString(R.string.payment_confirmation__paypal_account)
            }

            else -> {
                resources.getString(R.string.payment_confirmation__email)
            }
        }
        binding.apply {
            amountTextView.text = resources.getString(
                R.string.payment_confirmation__amount,
                FormatUtils.getFormattedMoney(amount, null, false)
            )
            successDescription.text = getString(R.string.payment_confirmation__message, dataDescription)

            continueButton.setOnClickListener { onContinueClicked(it) }
            cancelWithdrawal.setOnClickListener { onCancelWithdrawalClicked(it) }
        }

        // Observed with the view's lifecycle owner, so delivery stops once the view is destroyed.
        // Each posted event finishes the host activity.
        viewModel.goToPreviousScreenEvent.observe(viewLifecycleOwner, this::onPreviousScreenEventObserved)
    }

    private fun onContinueClicked(view: View) {
        // The check also writes to storage, because it may reset the stored times to now. Calling
        // it again straight after a true result therefore returns false.
        if (viewModel.hasSixMonthsPassedSinceLastReviewPrompt())
            exitScreenOrRateTheApp()
        else goToHome()
    }

    private fun onCancelWithdrawalClicked(view: View) {
        viewModel.deleteWithdrawal(referenceId)
    }

    private fun exitScreenOrRateTheApp() {
        val context = requireContext()

        // The first handler sends the user home. The onPositive handler opens the store listing
        // instead and does not navigate home.
        AlertDialogs.show(
            context,
            title = getString(R.string.payment_confirmation__alert_rate_title),
            message = getString(R.string.payment_confirmation__alert_rate_description),
            positiveText = getString(R.string.payment_confirmation__alert_positive_btn),
            negativeText = getString(R.string.payment_confirmation__alert_negative_btn)
        ).subscribeClickListener({
            goToHome()
        },
            onPositive = {
            // Open the store app, falling back to the store web page
            try {
                val uri = Uri.parse("market://details?id=com.example.app")
                val playStoreIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(playStoreIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")))
            }
        })
    }

    private fun onPreviousScreenEventObserved(event: Unit) =
        goToPreviousScreen()

    /**
     * NEW_TASK with CLEAR_TASK removes the task's existing activities, so the main screen becomes
     * the only one and back does not return here.
     */
    private fun goToHome() =
        startActivity(Intent(lifecycleActivity, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

    private fun goToPreviousScreen() {
        lifecycleActivity?.finish()
    }
}
