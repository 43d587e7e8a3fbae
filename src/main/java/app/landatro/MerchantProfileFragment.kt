/*
 * Shows a merchant profile as three lists (cashback rates, button rates and vouchers), each backed
 * by its own adapter. The activity-scoped MerchantViewModel drives the screen through LiveData:
 * profile state fills the lists and titles, visit-link results open a URL, a confirmation opens
 * either the sign-in screen or a dialog, and share results build a text for a share chooser. Every
 * list click and share click goes back to the view model as a call. The loaded MerchantProfile is
 * kept in a field that the share texts, the sign-in launch and error reporting all read, so those
 * paths need a successful load first.
 */
package app.landatro

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.account2.ApiError
import app.ui.binding.CashbackRateBinding
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.UiResult
import app.list.gone
import app.list.visible
import app.merchant.Confirmation
import app.merchant.MerchantViewModel
import app.merchant.UiIntent
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.mirarel.R
import com.mirarel.data.model.ButtonRate
import com.mirarel.data.model.MerchantOffer
import com.mirarel.data.model.MerchantProfile
import com.mirarel.data.model.Rate
import com.mirarel.features.share.SharePageType
import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity
import javax.inject.Inject

class MerchantProfileFragment : BaseGameFragment<CashbackRateBinding>() {
    companion object {
        /**
         * Stores urlName under "URL_NAME", the same key the urlName property reads back, so the
         * two must stay in step.
         */
        fun newInstance(urlName: String) = MerchantProfileFragment().apply {
            arguments = Bundle().apply {
                putString("URL_NAME", urlName)
            }
        }
    }

    @Inject
    lateinit var clipboardManager: ClipboardManager

    /**
     * Scoped to the host activity, so other fragments in that activity share this instance and it
     * outlives this fragment's view.
     */
    private val viewModel: MerchantViewModel by activityViewModels()
    /**
     * The two RateAdapter instances are separate so each list keeps its own items and click
     * streams.
     */
    private val cashbackRatesAdapter = RateAdapter()
    private val buttonRatesAdapter = RateAdapter()
    /**
     * Lazy so clipboardManager is read on first use in onViewCreated; an eager initializer would
     * run during construction, before the lateinit field could have been set.
     */
    private val voucherRatesAdapter by lazy { MerchantOfferAdapter(clipboardManager) }
    /**
     * Falls back to "" when no arguments were given; the value is sent to the sign-in screen and
     * to getMerchantData on reload.
     */
    private val urlName by lazy { arguments?.getString("URL_NAME") ?: "" }

    /**
     * Only assigned on a successful profile load; reading it earlier (share text, sign-in launch,
     * crash report) throws UninitializedPropertyAccessException.
     */
    private lateinit var merchantProfile: MerchantProfile
    private lateinit var messageDisplayer: ErrorMessagePresenter

    override fun initBinding(view: View) = CashbackRateBinding.bind(view)

    override fun getContentLayoutId(): Int = R.layout.fragment_cashback_rate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here because the presenter needs the fragment's view.
        messageDisplayer = ErrorMessagePresenter(view)
        binding.recyclerViewRates.adapter = cashbackRatesAdapter
        binding.recyclerViewButtonRates.adapter = buttonRatesAdapter
        binding.recyclerViewVouchers.adapter = voucherRatesAdapter

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added cleanly if it is recreated.
        observeMerchantProfile(viewModel)
        observeOfferVisitLink(viewModel)
        observeVoucherVisitLink(viewModel)
        observeHandleClick(viewModel)
        observeRateShareClick(viewModel)
        observeButtonRateShareClick(viewModel)
        observeOfferShareClick(viewModel)

        // Each stream is bound to the view lifecycle through AutoDispose and disposed when the
        // view is torn down. The cast throws ClassCastException if this adapter ever emits
        // something other than a Rate, and likewise ButtonRate for buttonRatesAdapter below.
        cashbackRatesAdapter.onShareClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onRateShareClick(it as Rate) }

        cashbackRatesAdapter.observeItemClicks()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onRateClick(it as Rate) }

        buttonRatesAdapter.onShareClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onButtonRateShareClick(it as ButtonRate) }

        buttonRatesAdapter.observeItemClicks()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onButtonRateClick(it as ButtonRate) }

        // No cast is needed here because the offer adapter's streams already emit a MerchantOffer.
        voucherRatesAdapter.onShareClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onOfferShareClick(it) }

        voucherRatesAdapter.observeItemClicks()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onOfferClick(it) }
    }

    private fun observeMerchantProfile(viewModel: MerchantViewModel) {
        viewModel.merchantProfileViewState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiResult.Success -> {
                    showLoading(false)
                    // Saved before showRatesAndVouchers runs, because that method and its helpers
                    // read the field, not the result.
                    merchantProfile = result.data
                    showRatesAndVouchers(merchantProfile.name)
                }
                is UiResult.Loading -> {
                    showLoading(true)
                }
                is UiResult.Failure -> {
                    showLoading(false)
                    // Profile failures go to the base class's showError, while visit-link failures
                    // below use messageDisplayer.
                    showError(result.error)
                }
            }
        }
    }

    private fun observeOfferVisitLink(viewModel: MerchantViewModel) {
        viewModel.offerVisitLink.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is UiResult.Success -> {
                    showLoading(false)
                    // On success the link goes straight to openMerchantSite, which still records
                    // null or empty URLs.
                    openMerchantSite(result.data)
                }
                is UiResult.Loading -> {
                    showLoading(true)
                }
                is UiResult.Failure -> {
                    showLoading(false)
                    showVisitError(result.error)
                }
            }
        })
    }

    private fun observeVoucherVisitLink(viewModel: MerchantViewModel) {
        viewModel.voucherVisitLink.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is UiResult.Success -> {
                    showLoading(false)
                    launchVoucherWebPage(result.data)
                }
                is UiResult.Loading -> {
                    showLoading(true)
                }
                is UiResult.Failure -> {
                    showLoading(false)
                    showVisitError(result.error)
                }
            }
        })
    }

    private fun observeHandleClick(viewModel: MerchantViewModel) {
        viewModel.handleClick.observe(viewLifecycleOwner, EventObserver { value ->
            when (value) {
                is Confirmation.Accepted -> launchEntryScreen()
                is Confirmation.Declined -> showNotAvailableInMobileDialog()
            }
        })
    }

    private fun observeRateShareClick(viewModel: MerchantViewModel) {
        viewModel.handleRateShareClick.observe(viewLifecycleOwner, EventObserver { value ->
            prepareFirebaseDynamicLink(value)
        })
    }

    private fun observeButtonRateShareClick(viewModel: MerchantViewModel) {
        viewModel.handleButtonRateShareClick.observe(viewLifecycleOwner, EventObserver { value ->
            prepareFirebaseDynamicLink(value)
        })
    }

    private fun observeOfferShareClick(viewModel: MerchantViewModel) {
        // Passing true selects the offer share template instead of the rate template.
        viewModel.handleOfferShareClick.observe(viewLifecycleOwner, EventObserver { value ->
            prepareFirebaseDynamicLink(value, true)
        })
    }

    private fun onRateClick(rate: Rate) {
        viewModel.handleRateClick(rate)
    }

    private fun onRateShareClick(rate: Rate) {
        viewModel.handleRateShareClick(rate)
    }

    private fun onButtonRateClick(buttonRate: ButtonRate) {
        viewModel.handleButtonRateClick(buttonRate)
    }

    private fun onButtonRateShareClick(buttonRate: ButtonRate) {
        viewModel.handleButtonRateShareClick(buttonRate)
    }

    private fun onOfferClick(offer: MerchantOffer) {
        viewModel.handleOfferClick(offer)
    }

    private fun onOfferShareClick(offer: MerchantOffer) {
        viewModel.handleOfferShareClick(offer)
    }

    private fun launchEntryScreen() {
        Intent(lifecycleActivity, JoinUsOrSignInActivity::class.java).apply {
            putExtra("sign_in_merchant", true)
            // Reads merchantProfile, so this must not run before the profile has loaded.
            putExtra("MERCHANT_NAME", merchantProfile.name)
            putExtra("URL_NAME", urlName)
            launcher.launch(this)
        }
    }

    /**
     * Registered as a property initializer, during construction, as the Activity Result API
     * requires before the fragment is created; results go to onLaunchResult.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLaunchResult)

    // Reloads the merchant data when returning from the sign-in screen
    private fun onLaunchResult(result: ActivityResult) {
        // The result code and data are ignored, so a cancelled sign-in also reloads.
        viewModel.getMerchantData(urlName)
    }

    private fun launchVoucherWebPage(url: String?) {
        // A null or empty voucher URL is recorded as an exception and no page opens.
        if (url.isNullOrEmpty()) {
            reportMerchantUrlNull()
        } else {
            openMerchantSite(url)
        }
    }

    private fun openMerchantSite(url: String?) {
        if (url.isNullOrEmpty()) {
            reportMerchantUrlNull()
        } else {
            // If the fragment has no activity, the URL is dropped without any report.
            lifecycleActivity?.let {
                customTabHelper.launchUrl(url, it)
            }
        }
    }

    private fun prepareFirebaseDynamicLink(value: UiIntent, isVoucher: Boolean = false) {
        // Any other UiIntent is ignored and no chooser opens.
        if (value is UiIntent.ShowInviteIntent) {
            startActivity(ActivityUtils.getShareIntentChooser(requireContext(), getExtraText(value, isVoucher), SharePageType.MERCHANT))
        }
    }

    private fun getExtraText(value: UiIntent, isVoucher: Boolean) = when (value) {
        is UiIntent.ShowInviteIntent -> if (isVoucher)
            getOfferShareText(value.text, value.rate, value.shareUrl)
        else
            getRateShareText(value.rate, value.text, value.shareUrl)
    }

    private fun getOfferShareText(text: String?, rate: String?, link: String?): String =
        getString(
            R.string.share__message_offer,
            text,
            merchantProfile.name,
            rate,
            link
        )

    private fun getRateShareText(rate: String?, text: String?, link: String?): String =
        getString(
            R.string.share__message,
            rate,
            merchantProfile.name,
            text,
            link
        )

    private fun reportMerchantUrlNull() {
        // The message includes merchantId, so this also needs a loaded profile.
        mirarelCrashlytics.recordException(Throwable("Merchant url is null for ${merchantProfile.merchantId}"))
    }

    private fun showNotAvailableInMobileDialog() {
        lifecycleActivity?.let {
            AlertDialogs.show(
                it,
                resources.getString(R.string.merchant_profile__no_cashback_mobile_title),
                resources.getString(R.string.merchant_profile__no_cashback_mobile_description),
                positiveText = resources.getString(R.string.merchant_profile__positive_btn)
            )
                .subscribe()
        }
    }

    private fun showRatesAndVouchers(merchantName: String) {
        val offers = merchantProfile.merchantOffers
        // Each of the three lists decides on its own whether its section title shows or is hidden.
        val rates = merchantProfile.getRateToShow()
        val buttonRates = merchantProfile.buttonRatesToShow

        if (offers.isNotEmpty()) {
            voucherRatesAdapter.setItems(offers)
            // The voucher title is only rewritten when bestRate and its rate are both non-null;
            // otherwise it keeps its layout text.
            merchantProfile.bestRate?.rate?.also {
                binding.titleCashbackVouchers.text = resources
                    .getString(R.string.merchant_profile__promotions_section_up_to, it)
            }
        } else {
            binding.titleCashbackVouchers.gone()
        }

        if (rates.isNotEmpty()) {
            cashbackRatesAdapter.setItems(rates)
        } else {
            binding.titleCashbackRates.gone()
        }

        if (buttonRates.isNotEmpty()) {
            binding.titleCashbackButtonRates.text = resources
                .getString(R.string.merchant_profile__app_rates_section, merchantName)
            buttonRatesAdapter.setItems(buttonRates)
        } else {
            binding.titleCashbackButtonRates.gone()
        }

        // The empty notice looks only at rates and button rates; having vouchers does not stop it
        // from showing.
        if (rates.isEmpty() && buttonRates.isEmpty()) {
            binding.noRatesText.visible()
            binding.noRatesText.text = resources.getString(R.string.merchant_profile__no_rates_text, merchantName)
        }

        showViewMoreButtons(rates, buttonRates)
    }

    private fun showViewMoreButtons(ratesToShow: List<Rate>, buttonRatesToShow: List<ButtonRate>) {
        val onlineRatesHidden = merchantProfile.getRateToHide()
        val buttonRatesHidden = merchantProfile.buttonRatesToHide

        // With a null or empty hidden list, the toggle and separator keep their layout visibility
        // and get no listener.
        if (!onlineRatesHidden.isNullOrEmpty()) {
            binding.viewMoreOnlineRates.visible()
            binding.separatorBtn1.visible()

            // setOnCheckedChangeListener replaces any earlier listener, so showing the profile
            // again does not stack handlers, but the lambda keeps the lists from this call.
            binding.viewMoreOnlineRates.setOnCheckedChangeListener { button, isChecked ->
                onOnlineRatesViewMoreChanged(onlineRatesHidden, ratesToShow, button, isChecked)
            }
        }

        if (!buttonRatesHidden.isNullOrEmpty()) {
            binding.viewMoreRates.visible()
            binding.separatorBtn2.visible()

            binding.viewMoreRates.setOnCheckedChangeListener { button, isChecked ->
                onButtonRatesViewMoreChanged(buttonRatesHidden, buttonRatesToShow, button, isChecked)
            }
        }
    }

    /**
     * Example: 3 rates shown and 2 hidden; checking appends the 2 for 5 rows, and unchecking
     * resets the adapter to the original 3 rather than removing rows.
     */
    private fun onOnlineRatesViewMoreChanged(onlineRatesHidden: List<Rate>, ratesToShow: List<Rate>, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.viewMoreOnlineRates.text = resources.getString(R.string.merchant_profile__view_less)
            cashbackRatesAdapter.appendItems(onlineRatesHidden)
        } else {
            binding.viewMoreOnlineRates.text = resources.getString(R.string.merchant_profile__view_all)
            cashbackRatesAdapter.setItems(ratesToShow)
        }
    }

    /**
     * Works the same way as the online-rates toggle, but for button rates and the viewMoreRates
     * button; the button parameter is not used.
     */
    private fun onButtonRatesViewMoreChanged(buttonRatesHidden: List<ButtonRate>, buttonRatesToShow: List<ButtonRate>, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.viewMoreRates.text = resources.getString(R.string.merchant_profile__view_less)
            buttonRatesAdapter.appendItems(buttonRatesHidden)
        } else {
            binding.viewMoreRates.text = resources.getString(R.string.merchant_profile__view_all)
            buttonRatesAdapter.setItems(buttonRatesToShow)
        }
    }

    private fun showVisitError(error: ApiError) {
        // Shows errors through the presenter built on this fragment's view in onViewCreated.
        messageDisplayer.showError(error)
    }
}
