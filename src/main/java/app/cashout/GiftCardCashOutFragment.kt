/*
 * Shows a bottom sheet that confirms a gift card cash-out for one partner and one card value, both
 * read from the fragment arguments, and lets the user submit it. On view creation the sheet fills
 * its labels from the partner and from the view model's gift card calculation. It then wires the
 * confirm button to the view model's withdrawal call and observes the view model's user details
 * and withdrawal state. A success result hands the payment requests to the navigator and closes
 * the sheet, while a failure shows an error alert.
 */
package app.cashout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.feedback.ErrorMessagePresenter
import app.feedback.ImageLoader
import app.injection.BaseBottomSheetFragment
import app.injection.UiResult
import app.list.clickWithThrottle
import app.list.gone
import app.list.visible
import app.account2.CashOutPartners.CashOutPartner
import app.ui.binding.GiftcardConfirmationSheetBinding
import app.withdraw.WithdrawNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirarel.R
import com.mirarel.data.model.UserDetails
import com.mirarel.data.model.WithdrawCashOutFundsDetails
import com.mirarel.data.remote.model.requests.UserPaymentRequest
import com.mirarel.features.account.withdraw_balance.cash_out_partner.terms_and_conditions.CashOutTermsAndConditionsActivity
import java.util.concurrent.TimeUnit

class GiftCardCashOutFragment : BaseBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the views are not held after the
     * fragment's view is destroyed.
     */
    private var _binding: GiftcardConfirmationSheetBinding? = null

    /**
     * Throws if read outside that window, so callbacks that can run later must check the view
     * instead.
     */
    private val binding get() = _binding!!

    /**
     * Falls back to a default-constructed partner when the argument is missing or is another type,
     * so the sheet still renders.
     */
    private val cashOutPartner: CashOutPartner by lazy {
        (arguments?.getSerializable("cashout_partner") as? CashOutPartner) ?: CashOutPartner()
    }

    private val giftCardSelected: Double by lazy {
        // Yields 0.0 when there are no arguments or the key is absent.
        arguments?.getDouble("giftcard_value", 0.0) ?: 0.0
    }

    private val termsAndConditions by lazy { cashOutPartner.termsAndConditions }

    private val howToUseGiftCardText by lazy {
        // Built only when first read, which happens in showTermsAndConditionsScreen, so
        // requireContext runs while the fragment is attached.
        WithdrawNavigator(requireContext()).getGiftBulletPoints(cashOutPartner)
    }

    private val viewModel by viewModels<WithdrawCashOutViewModel> { viewModelFactory }

    companion object {
        private const val DEBOUNCE_TIMEOUT = 500L
        fun newInstance(
            cashOutPartner: CashOutPartner,
            giftCardValue: Double
        ): GiftCardCashOutFragment {
            val args = Bundle()
            args.putSerializable("cashout_partner", cashOutPartner)
            args.putDouble("giftcard_value", giftCardValue)

            return GiftCardCashOutFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Builds a new details object on each access from the partner's rate and endpoint plus the
     * selected card value.
     */
    private val withdrawCashOutDetails
        get() = WithdrawCashOutFundsDetails(
            cashOutPartner.rate,
            cashOutPartner.endPoint,
            giftCardSelected
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = GiftcardConfirmationSheetBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set animation style
        (dialog?.window?.attributes)?.windowAnimations =
            R.style.BottomSheetDialogFragmentAnimation
        (this.dialog as BottomSheetDialog).behavior.state = STATE_EXPANDED
        // Fills the amount, bonus and spend labels that the click handler below reads back as
        // tracking data.
        showGiftCardInformation()
        with(binding) {
            getGiftcard.setOnClickListener {
                // Tracking values are the formatted label texts as displayed, not the raw numbers
                // from the calculation.
                val trackEventData = WithdrawCashOutViewModel.TrackEventData(
                    binding.amount.text.toString(),
                    binding.bonusValue.text.toString(),
                    binding.spendValue.text.toString()
                )
                viewModel.withdrawCashOut(withdrawCashOutDetails, trackEventData)
            }
            // Taps within 500 ms of the last handled one are ignored, so a double tap opens the
            // terms screen once.
            textTerms.clickWithThrottle(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS) {
                showTermsAndConditionsScreen()
            }
        }
        with(viewModel) {
            userDetailsLiveData.observe(viewLifecycleOwner) { userDetails: UserDetails? ->
                showUserDetails(userDetails)
            }
            // Loading shows the progress bar. Success and Failure both hide it before they
            // navigate or show the alert.
            withdrawCashOutViewState.observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is UiResult.Success -> {
                        showLoading(false)
                        showConfirmation(viewState.data)
                    }
                    is UiResult.Loading -> {
                        showLoading(true)
                    }
                    is UiResult.Failure -> {
                        showLoading(false)
                        showError()
                    }
                }
            }
        }
    }

    private fun showConfirmation(userPaymentRequest: List<UserPaymentRequest>) {
        getLifecycleActivity()?.run {
            // Uses an empty payment type when this key is absent.
            val paymentType = arguments?.getString("EXTRA_PAYMENT_TYPE", "") ?: ""
            WithdrawNavigator(this).showConfirmation(userPaymentRequest, paymentType)
        }
        // Runs even when no activity is attached, so the sheet closes whether or not the
        // confirmation was shown.
        dismiss()
    }

    private fun showError() {
        // Skips the alert when the view is already gone.
        view?.run {
            ErrorMessagePresenter(this)
                .showErrorMessage(showAlert = true, showNegativeButton = true)
        }
    }

    private fun showGiftCardInformation() {
        with(binding) {
            logoView.context.let {
                val imageLoader = ImageLoader(it)
                imageLoader.loadImage(cashOutPartner.logoImageUrl, logoView)
            }
            name.setText(getString(R.string.giftcard__name, cashOutPartner.name))
            // One calculation result supplies every label below. giftCardAmount fills both
            // giftcardValue and amount.
            viewModel.calculateGiftCardInformation(
                giftCardSelected,
                cashOutPartner.rate
            ).let {
                bonusText.setText(getString(R.string.giftcard__top_up_text, it.topUpRate))
                giftcardValue.setText(getString(R.string.giftcard__pound_label, it.giftCardAmount))
                amount.setText(getString(R.string.giftcard__pound_label, it.giftCardAmount))
                bonusValue.setText(getString(R.string.giftcard__pound_label, it.topUpAmountCalculated))
                spendValue.setText(getString(R.string.giftcard__pound_label, it.spendValueCalculated))
            }
        }
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            binding.progressBar.visible()
        } else {
            binding.progressBar.gone()
        }
    }

    private fun showTermsAndConditionsScreen() {
        // Passes the partner's bullet points and terms text to the terms activity as string
        // extras.
        val myIntent = Intent(getLifecycleActivity(), CashOutTermsAndConditionsActivity::class.java)
        val bundle = Bundle()
        bundle.putString(
            "BULLET_POINTS",
            howToUseGiftCardText + "\n\n"
        )
        bundle.putString(
            "EXTRA_TERMS_AND_CONDITIONS",
            termsAndConditions
        )
        myIntent.putExtras(bundle)
        startActivity(myIntent)
    }

    private fun showUserDetails(userDetails: UserDetails?) {
        // Shows an empty field when the details or the email are null.
        binding.email.setText(userDetails?.email ?: "")
    }
}
