/*
 * Shows one campaign's landing page: it asks the view model for the campaign by id, renders what
 * comes back, and shows or hides the sign-in, opt-in, shop and status views to match the user's
 * opt-in state. Control starts in onViewCreated, which requests the campaign and registers
 * observers; the view model then pushes CampaignResult and UserCampaignViewState values into
 * handlers that only change views. Clicks either call back into the view model (opt-in, share,
 * retry) or open another screen (sign-in, terms dialog, shop URL, share chooser). The campaign
 * from the last success is kept in jsonCampaign and read later by the terms and shop clicks. A
 * successful sign-in restarts the host activity so the page loads again for the signed-in user.
 */
package app.incentives

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.android.material.appbar.AppBarLayout
import com.mirarel.R
import com.mirarel.data.remote.model.dtos.incentives.JsonCampaign
import com.mirarel.features.share.SharePageType
import com.mirarel.features.sign_join.entry.EntryActivity
import app.deeplink2.DeepLinkHandler
import app.feedback.ActivityUtils
import app.feedback.HtmlUtils
import app.feedback.ImageLoader
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.list.clickWithThrottle
import app.list.fadeIn
import app.list.fadeOut
import app.list.gone
import app.list.setStartDrawable
import app.list.visible
import app.ui.binding.CashbackBonusLandingPageBinding
import app.util.DateFormatType
import app.util.FormatUtils
import java.util.concurrent.TimeUnit

class BonusLandingFragment :
    BaseGameFragment<CashbackBonusLandingPageBinding>(),
    AppBarLayout.OnOffsetChangedListener {

    private var maxScrollSize: Int = 0
    /**
     * Read once, on first access; with no arguments, or no value under that key, the id is the
     * empty string, and that is what gets passed to getCampaign and put in checkScreen.
     */
    private val campaignId by lazy { arguments?.getString(" campaign_id", "") ?: "" }

    lateinit var deepLinkProcessor: DeepLinkHandler
    private lateinit var imageLoader: ImageLoader
    /**
     * Set only by a Success result, so the click handlers check isInitialized before reading it.
     */
    private lateinit var jsonCampaign: JsonCampaign

    private val viewModel by viewModels<CampaignDetailViewModel> { viewModelFactory }

    override val checkScreen: String get() = "campaign/$campaignId"

    override fun getContentLayoutId() = R.layout.cashback_bonus_landing_page_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // If there is no context here, imageLoader stays unset, and a later showCampaignDetails
        // with a banner URL would fail on it.
        context?.let { imageLoader = ImageLoader(it) }
        return view
    }

    override fun initBinding(view: View) = CashbackBonusLandingPageBinding.bind(view)

    /**
     * Only an offset of exactly 0, with the app bar fully expanded, gets the gradient background;
     * any scroll at all, e.g. -1, switches to the plain toolbar drawable.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.toolbar.background = when (verticalOffset) {
            0 -> ContextCompat.getDrawable(requireContext(), R.drawable.gradient_toolbar)
            else -> ContextCompat.getDrawable(requireContext(), R.drawable.primary_toolbar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoading(false)
        // The request goes out before the observers are bound; they are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed and are set up again with a
        // new view.
        viewModel.getCampaign(campaignId)

        binding.toolbar.setOnClickListener { onCloseClicked(it) }

        binding.appBarLayout.let { appBar ->
            appBar.addOnOffsetChangedListener(this)
            maxScrollSize = appBar.totalScrollRange
        }

        observeCampaignInfo(viewModel)
        observeUserOptIn(viewModel)
        observeShareClicked(viewModel)

        // Each retry event calls getCampaign again with the same id; the subscription is disposed
        // through AutoDispose on the view lifecycle, so it does not outlive the view.
        onRetryClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onRetryRequested(it) }

        setUpClickListeners()
    }

    private fun observeCampaignInfo(viewModel: CampaignDetailViewModel) {
        viewModel.campaignDetailViewState.observe(viewLifecycleOwner, ::onCampaignStateChanged)
    }

    private fun onCampaignStateChanged(campaignResult: CampaignResult) {
        when (campaignResult) {
            // Idle is treated as a load in progress and shows the loading state.
            CampaignResult.Idle -> {
                showLoading(true)
            }
            is CampaignResult.Success -> {
                // Stored before rendering so the terms and shop buttons work from this point on.
                jsonCampaign = campaignResult.data
                showLoading(false)
                showCampaignDetails(jsonCampaign)
            }
            is CampaignResult.Failure -> {
                showLoading(false)
                showError(campaignResult.error)
            }
        }
    }

    private fun observeShareClicked(viewModel: CampaignDetailViewModel) {
        viewModel.handleShareClick.observe(
            viewLifecycleOwner,
            EventObserver { action ->
                when (action) {
                    is Intent2.ShowInviteIntent -> startActivityIntentChooser(
                        action.campaignName,
                        action.url
                    )
                    else -> {}
                }
            }
        )
    }

    private fun observeUserOptIn(viewModel: CampaignDetailViewModel) {
        viewModel.userCampaignViewState.observe(viewLifecycleOwner, ::onOptInStateChanged)
    }

    private fun onOptInStateChanged(viewState: UserCampaignViewState) {
        with(binding) {
            when (viewState) {
                // While the opt-in state is loading, the action buttons and status rows are hidden
                // so a stale action cannot be tapped.
                UserCampaignViewState.Loading -> {
                    showOptInLoading(true)
                    signInButton.gone()
                    optInButton.gone()
                    shopButton.gone()
                    offerExpires.gone()
                    participationStatus.gone()
                }
                is UserCampaignViewState.UserAlreadyOptedIn -> {
                    showOptInLoading(false)
                    signInButton.gone()
                    // The shop button fades in and the opt-in button fades out, rather than being
                    // toggled at once.
                    shopButton.fadeIn()
                    optInButton.fadeOut()
                    offerExpires.visible()
                    participationStatus.visible()
                    participationCopy.setStartDrawable(R.drawable.ic_check_blue)
                    participationCopy.setText(R.string.bonus_landing__opted_in)
                }
                // Only this state shows the opt-in button; its click goes to
                // viewModel.optInToPromotion.
                UserCampaignViewState.CanParticipate -> {
                    showOptInLoading(false)
                    signInButton.gone()
                    shopButton.gone()
                    optInButton.visible()
                    offerExpires.visible()
                    participationStatus.gone()
                }
                UserCampaignViewState.Expired -> {
                    showOptInLoading(false)
                    signInButton.gone()
                    shopButton.gone()
                    optInButton.gone()
                    offerExpires.gone()
                    participationStatus.visible()
                    participationCopy.setStartDrawable(R.drawable.ic_sbb_bottom_notification)
                    participationCopy.setText(R.string.bonus_landing__expired)
                }
                UserCampaignViewState.OptInLimitReached -> {
                    showOptInLoading(false)
                    signInButton.gone()
                    shopButton.gone()
                    optInButton.gone()
                    offerExpires.gone()
                    participationStatus.visible()
                    participationCopy.setStartDrawable(R.drawable.ic_error_opt)
                    participationCopy.setText(R.string.bonus_landing__opt_in_limit_reached)
                }
                // Only this state shows the sign-in button, which leads to openSignInScreen.
                UserCampaignViewState.NotLoggedIn -> {
                    showOptInLoading(false)
                    signInButton.visible()
                    shopButton.gone()
                    optInButton.gone()
                    offerExpires.gone()
                    participationStatus.gone()
                }
                UserCampaignViewState.CannotParticipate -> {
                    showOptInLoading(false)
                    signInButton.gone()
                    shopButton.gone()
                    optInButton.gone()
                    offerExpires.gone()
                    participationStatus.visible()
                    participationCopy.setStartDrawable(R.drawable.ic_sbb_bottom_notification)
                    participationCopy.setText(R.string.bonus_landing__not_eligible)
                }
                is UserCampaignViewState.Error -> {
                    showOptInLoading(false)
                    showError(viewState.error)
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(view: View) {
        // Finishes the whole host activity, not just this fragment.
        lifecycleActivity?.finish()
    }

    private fun onRetryRequested(any: Any?) {
        // The event value is ignored; every retry reloads the same campaignId.
        viewModel.getCampaign(campaignId)
    }

    private fun openSignInScreen() {
        val intent = Intent(lifecycleActivity, EntryActivity::class.java)
        // The extra is set on the sign-in screen's intent; its result comes back in
        // onLauncherResult.
        intent.putExtra("TRANSIENT", true)
        launcherEmptyFragment.launch(intent)
    }

    // After a successful sign-in the hosting activity is restarted with its original intent.
    private fun onLauncherResult(activityResult: ActivityResult) {
        // Any other result code, such as a cancel, leaves this screen as it is.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            startActivity(requireActivity().intent)
            requireActivity().finish()
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists at construction, before the
     * fragment is created, which the Activity Result API requires.
     */
    private val launcherEmptyFragment =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLauncherResult)

    private fun setUpClickListeners() {
        with(binding) {
            // Every click handler here is throttled with THROTTLE_TIMEOUT, so repeat taps within
            // 500 ms are dropped.
            signInButton.clickWithThrottle(THROTTLE_TIMEOUT, TimeUnit.MILLISECONDS) {
                openSignInScreen()
            }

            termsAndConditionsBtn.clickWithThrottle(THROTTLE_TIMEOUT, TimeUnit.MILLISECONDS) {
                // A tap before the campaign has loaded does nothing.
                if (::jsonCampaign.isInitialized) {
                    showTsAndCsScreen(jsonCampaign.termsAndConditions)
                }
            }

            optInButton.clickWithThrottle(THROTTLE_TIMEOUT, TimeUnit.MILLISECONDS) {
                viewModel.optInToPromotion()
            }

            shopButton.clickWithThrottle(THROTTLE_TIMEOUT, TimeUnit.MILLISECONDS) {
                if (::jsonCampaign.isInitialized) {
                    // Nothing happens if the campaign has not loaded or its ctaUrl is null.
                    jsonCampaign.ctaUrl?.let { showShopScreen(it) }
                }
            }

            shareButton.clickWithThrottle(THROTTLE_TIMEOUT, TimeUnit.MILLISECONDS) {
                viewModel.handleShareClicked()
            }
        }
    }

    private fun showCampaignDetails(campaign: JsonCampaign) {
        // With a null bannerUrl the cover image is left as it was.
        campaign.bannerUrl?.let { imageLoader.loadImage(it, binding.landPageCoverImage) }
        binding.campaignTitle.text = campaign.name
        // The description HTML comes centred; show it start-aligned instead.
        binding.campaignDescription.text = HtmlUtils.fromHtml(
            (campaign.description ?: "").replace(
                "text-align: center",
                "text-align: start"
            )
        )
        // With no promotion or no end date, offerExpires keeps its earlier text.
        campaign.promotion?.endDate?.let {
            // Converts the end date from the API_DATE_FORMAT_II pattern to LONG_DATE, which then
            // fills the placeholder of the offer-ends string.
            val offerEnds = FormatUtils.getDateFormatted(
                it,
                DateFormatType.API_DATE_FORMAT_II,
                DateFormatType.LONG_DATE
            )
            binding.offerExpires.text = getString(R.string.bonus_landing__offer_ends, offerEnds)
        }
    }

    private fun showOptInLoading(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        binding.optInLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showShopScreen(url: String) {
        // Nothing opens if the fragment has no activity at that moment.
        lifecycleActivity?.let {
            customTabHelper.launchUrl(url, it)
        }
    }

    private fun showTsAndCsScreen(url: String) {
        // The field goes through fromHtml and toString, so the dialog gets plain text with tags
        // stripped and entities decoded, e.g. "&amp;" becomes "&".
        BonusTermsDialog.newInstance(HtmlUtils.fromHtml(url).toString())
            .show(childFragmentManager, "TycDialog")
    }

    /**
     * Called only for a ShowInviteIntent event from the view model; other share actions are
     * ignored in observeShareClicked.
     */
    private fun startActivityIntentChooser(campaignName: String, url: String) {
        val context = requireContext()
        val shareIntent = ActivityUtils.getShareIntentChooser(
            context,
            getCampaignShareText(campaignName, url),
            SharePageType.CAMPAIGN
        )
        // Starts the chooser intent built by ActivityUtils, so the user picks the app to share
        // with.
        startActivity(shareIntent)
    }

    /**
     * The campaign name and link fill the two placeholders of the share message resource, in that
     * order.
     */
    private fun getCampaignShareText(campaignName: String, link: String) =
        getString(R.string.share__message_campaign, campaignName, link)

    companion object {
        // In milliseconds, as each clickWithThrottle call passes TimeUnit.MILLISECONDS.
        private const val THROTTLE_TIMEOUT: Long = 500
    }
}
