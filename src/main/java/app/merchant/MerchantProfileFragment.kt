/*
 * Shows a merchant's profile screen: its title, logo, tracking warning, favourite heart, two rate
 * tabs and a visit button. It also opens the merchant's site or purchase path. Loading starts from
 * onCreateOptionsMenu and from swipe-to-refresh or retry, which all call the activity-scoped view
 * model. The observers registered in onViewCreated then render whatever LiveData states the view
 * model publishes. merchantProfile is set only when a load succeeds. isHeartSelected mirrors the
 * heart icon so that the menu action knows whether to add or delete the favourite.
 */
package app.merchant

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.accounthistory.TabPagerAdapter
import app.account2.ApiError
import app.landatro.LandaTroFragment
import app.landatro.MerchantProfileFragment as CashbackRateFragment
import app.feedback.ErrorMessagePresenter
import app.feedback.ImageLoader
import app.feedback.ActivityUtils
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.UiResult
import app.list.gone
import app.list.visible
import app.merchant.NextScreenState.EntryScreenState
import app.merchant.NextScreenState.VisitScreenState
import app.prefs.UserPrefsStore
import app.ui.binding.MerchantProfileBinding
import app.util.AppInfo
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.model.MerchantProfile
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity
import com.usebutton.sdk.purchasepath.PurchasePathRequest

class MerchantProfileFragment : BaseGameFragment<MerchantProfileBinding>(), AppBarLayout.OnOffsetChangedListener {

    lateinit var userStorage: UserPrefsStore

    private val viewModel: MerchantViewModel by activityViewModels { viewModelFactory }
    /**
     * Falls back to an empty string when the argument is absent, so checkScreen becomes
     * "merchant/" and every load and tab is keyed on "".
     */
    private val urlName: String by lazy { arguments?.getString("URL_NAME") ?: "" }

    /**
     * lateinit, so reading it before the first successful profile load throws; the favourite
     * action, the entry screen launch and the URL error report all read it.
     */
    private lateinit var merchantProfile: MerchantProfile
    /**
     * Tracks the heart state shown in the menu, and onOptionsItemSelected uses it to choose
     * between deleteFavourite and addFavourite.
     */
    private var isHeartSelected: Boolean = false
    /**
     * Stays null until the options menu is created, so all icon updates go through safe calls and
     * do nothing before that point.
     */
    private var favouritesMenuItem: MenuItem? = null
    private lateinit var messageDisplayer: ErrorMessagePresenter
    private lateinit var imageLoader: ImageLoader

    override val checkScreen: String get() = "merchant/$urlName"

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_favourite, menu)
        favouritesMenuItem = menu.findItem(R.id.action_favourite)
        // Both requests are made after favouritesMenuItem is assigned, so any result that arrives
        // can already update the heart icon and its visibility.
        viewModel.getUserLoggedIn()
        viewModel.getMerchantData(urlName)
    }

    override fun initBinding(view: View): MerchantProfileBinding {
        return MerchantProfileBinding.bind(view)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0). Any collapse,
        // for example an offset of -40, disables it so the gesture scrolls the toolbar instead.
        binding.swipeRefreshLayout.isEnabled = (verticalOffset == 0)
    }

    override fun getContentLayoutId(): Int =
        R.layout.fragment_merchant_profile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // Keeps the fragment instance across configuration changes, so fields such as
        // isHeartSelected and merchantProfile survive them.
        retainInstance = true
        // Assumes the base class returns a non-null view; a null view would throw here.
        messageDisplayer = ErrorMessagePresenter(view!!)
        // imageLoader is lateinit and is only assigned when a context exists; loadMerchantLogo
        // relies on this having happened.
        context?.let { imageLoader = ImageLoader(it) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (lifecycleActivity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.appBarLayout.addOnOffsetChangedListener(this)
        initTheTabs()

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is registered again on the next onViewCreated.
        with(viewModel) {
            observeMerchantProfile()
            observeUserLoggedIn()
            observeDeleteFavourite()
            observeAddFavourite()
            observeNextScreen()
            observeButtonMerchant()
            observeMerchantVisitLink()

            buttonPurchasePath.observe(
                viewLifecycleOwner,
                EventObserver { buttonPurchasePath ->
                    buttonPurchasePath.start(requireContext())
                })

            // A pull-to-refresh and a retry click both reload the profile for urlName. The
            // subscription is disposed with the view lifecycle so it does not outlive the view.
            binding.swipeRefreshLayout.refreshes()
                .mergeWith(onRetryClicked())
                .to(autoDisposable<Unit>(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribe { viewModel.getMerchantData(urlName) }

            // This listener is replaced by isNotTrackingOnWebsite when the merchant does not track
            // on the website, so navigateToScreen then never runs.
            binding.visitButton.setOnClickListener {
                viewModel.navigateToScreen()
            }
        }
    }

    private fun observeMerchantProfile() = with(viewModel) {
        merchantProfileViewState.observe(
            viewLifecycleOwner,
            Observer<UiResult<MerchantProfile>> { viewState ->
                if (viewState is UiResult.Success) {
                    showLoading(false)
                    this@MerchantProfileFragment.merchantProfile = viewState.data

                    // A compare merchant never renders the profile; the host activity is replaced
                    // by the comparison screen.
                    if (viewState.data.isCompare) {
                        // Show the comparison page instead of the profile
                        openCompareProductPage(this@MerchantProfileFragment.merchantProfile.merchantId)
                    } else {
                        showMerchantProfile(this@MerchantProfileFragment.merchantProfile)
                    }

                } else if (viewState is UiResult.Loading) {
                    showLoading(true)
                } else if (viewState is UiResult.Failure) {
                    showLoading(false)
                    showError(viewState.error)
                }
            })
    }

    private fun observeUserLoggedIn() = with(viewModel) {
        userLoggedInViewState.observe(
            viewLifecycleOwner,
            Observer<Boolean> { viewState ->
                if (viewState) {
                    showFavouriteIcon()
                }
            })
    }

    private fun observeButtonMerchant() = with(viewModel) {
        openButtonMerchantSiteOrApp.observe(viewLifecycleOwner, EventObserver { buttonMerchantState ->
            when (buttonMerchantState) {
                is DataState.Success -> {
                    showLoading(false)
                    // The success data is a pair: first is the merchant website id and second is
                    // the tap link, which may be null.
                    openButtonMerchantSiteOrApp(buttonMerchantState.data.first, buttonMerchantState.data.second)
                }
                is DataState.Loading -> showLoading(true)
                is DataState.Error -> {
                    showLoading(false)
                    showVisitError(buttonMerchantState.error)
                }
            }
        })
    }

    private fun observeMerchantVisitLink() = with(viewModel) {
        merchantVisitLink.observe(
            viewLifecycleOwner,
            EventObserver { viewState ->
                if (viewState is UiResult.Success) {
                    showLoading(false)
                    openMerchantSite(viewState.data)
                } else if (viewState is UiResult.Loading) {
                    showLoading(true)
                } else if (viewState is UiResult.Failure) {
                    showLoading(false)
                    showVisitError(viewState.error)
                }
            })
    }

    private fun openButtonMerchantSiteOrApp(merchantWebsiteId: Long, tapLink: String?) {
        // Builds the publisher reference as user id, "x", website id; for example user 42 and
        // website 7 give "42x7".
        val pubRef: String = "${userStorage.userId}x$merchantWebsiteId"
        // A missing link or a website id of zero or below skips the purchase path and opens the
        // plain site. With an empty link, that path only reports the error.
        if (tapLink.isNullOrEmpty() || merchantWebsiteId <= 0) {
            openMerchantSite(tapLink)
        } else {
            // Appends the app version and platform as query parameters, for example link +
            // "?q-app-version=<version>&q-device=android". Without a context the link is used as
            // is.
            val updatedButtonLink = context?.let { context ->
                tapLink.toString() +
                        "?${"Q-App-Version".lowercase()}=" +
                        AppInfo.strippedVersionNumber(context) + "&" +
                        "${"Q-Device".lowercase()}=android"
            } ?: tapLink
            val purchasePathRequest = PurchasePathRequest(updatedButtonLink)
            purchasePathRequest.setPubRef(pubRef)
            // The resulting purchase path arrives through buttonPurchasePath, which starts it in
            // onViewCreated.
            viewModel.getButtonPurchasePath(purchasePathRequest)
        }
    }

    private fun observeNextScreen() = with(viewModel) {
        nextScreenState.observe(viewLifecycleOwner,
            EventObserver { nextScreenState ->
                when (nextScreenState) {
                    is EntryScreenState -> launchEntryScreen()
                    is VisitScreenState -> viewModel.onVisitClicked()
                }
            }
        )
    }

    private fun observeAddFavourite() = with(viewModel) {
        addFavouriteMerchant.observe(viewLifecycleOwner, EventObserver { actionOutcome ->
            if (actionOutcome is ActionOutcome.Failed) {
                deleteFavouriteHeartIcon()
                showErrorOnFavourites()
            } else {
                addFavouriteHeartIcon()
            }
        })
    }

    private fun observeDeleteFavourite() = with(viewModel) {
        deletedFavouriteMerchant.observe(viewLifecycleOwner, EventObserver { deleteFavouriteState ->
            if (deleteFavouriteState is LoadOutcome.Errored) {
                addFavouriteHeartIcon()
                showErrorOnFavourites()
            } else {
                deleteFavouriteHeartIcon()
            }
        })
    }

    private fun showMerchantProfile(merchantData: MerchantProfile) {
        showMainTitle(merchantData)
        val merchantName = merchantData.name
        binding.warningText.text =
            resources.getString(R.string.merchant_profile__warning_text, merchantName)
        binding.toolbar.title = merchantName
        initialiseFavouriteIcon(merchantData)

        // The warning group is only ever made visible here, never hidden again, so a later refresh
        // with tracking enabled leaves it showing.
        if (merchantData.isTracksOnAndroid.not()) {
            binding.warningGroup.visible()
        }

        lifecycleActivity?.let { activity ->
            activity.resources?.let { resources ->
                loadMerchantLogo(
                    merchantData, VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_image_place_holder_loading,
                        binding.logoImageView.context.theme
                    )
                )
            }
        }

        // The website tracking flag chooses the button variant: tracking may relabel the button,
        // while no tracking greys it out and swaps its click action.
        if (merchantData.tracksOnWebsite) {
            merchantNoCashback(merchantData)
        } else {
            isNotTrackingOnWebsite()
        }
    }

    private fun initTheTabs() {
        // Tabs appear in the order they are added: cashback rate first, then details. Both are
        // keyed on the same urlName.
        val adapter = TabPagerAdapter(childFragmentManager)
        adapter.addFragment(
            CashbackRateFragment.newInstance(urlName),
            resources.getString(R.string.merchant_profile__cashback_rate)
        )

        adapter.addFragment(
            LandaTroFragment.newInstance(urlName),
            resources.getString(R.string.merchant_profile__cashback_details)
        )

        binding.viewpagerMerchant.apply {
            this.adapter = adapter
        }
        // Runs after the adapter is set so the tab layout can read the page titles from it.
        binding.tabLayoutMerchant.setupWithViewPager(binding.viewpagerMerchant)
    }

    private fun showMainTitle(merchantData: MerchantProfile) {
        var merchantName = merchantData.name
        val shouldShowCashback = merchantData.hasCashbackRates || merchantData.hasButton()
        val hasVouchersOrDeals = merchantData.hasVouchersOrDeals

        val mainTitle = binding.merchantName
        // The first matching branch wins. For example, cashback rates plus deals use the
        // cashback-and-vouchers string, while having neither leaves the plain merchant name.
        when {
            shouldShowCashback && hasVouchersOrDeals -> {
                merchantName = resources.getString(
                    R.string.merchant_profile__cashback_cashback_vouchers,
                    merchantName
                )
            }

            shouldShowCashback -> {
                merchantName =
                    resources.getString(R.string.merchant_profile__cashback_cashback, merchantName)
            }

            hasVouchersOrDeals -> {
                merchantName =
                    resources.getString(R.string.merchant_profile__cashback_vouchers, merchantName)
            }
        }
        mainTitle.text = merchantName
    }

    private fun merchantNoCashback(merchantData: MerchantProfile) {
        // The label changes only when there is no button and no rate to show; otherwise the
        // layout's default text stays.
        if (!merchantData.hasButton() && merchantData.getRateToShow().isEmpty()) {
            binding.visitButton.text = resources.getString(R.string.merchant_profile__visit_retailer)
        }
    }

    private fun isNotTrackingOnWebsite() = with(binding) {
        visitButton.text = resources.getString(R.string.merchant_profile__not_tracking_on_mobile_btn)
        // Tints the button background grey to show that visiting gives no cashback on mobile.
        DrawableCompat.setTint(
            visitButton.background,
            ResourcesCompat.getColor(resources, R.color.body_text_grey, lifecycleActivity?.theme)
        )

        // Replaces the navigateToScreen listener set in onViewCreated, so tapping only explains
        // why cashback is unavailable.
        visitButton.setOnClickListener {
            showNotAvailableInMobileDialog()
        }
    }

    private fun showVisitError(visitError: ApiError) {
        messageDisplayer.showError(visitError)
    }

    private fun showErrorOnFavourites() =
        messageDisplayer.showErrorMessage(
            resources.getString(R.string.general_error__default_description),
            false
        )

    private fun showFavouriteIcon() {
        // Has no effect if the menu has not been created yet.
        favouritesMenuItem?.isVisible = true
    }

    private fun initialiseFavouriteIcon(merchantData: MerchantProfile) {
        val favouriteIcon: Int = if (merchantData.isFavourite) {
            R.drawable.ic_favourite_filled
        } else {
            R.drawable.ic_favourite_unselected
        }

        favouritesMenuItem?.icon =
            ContextCompat.getDrawable(requireContext(), favouriteIcon)

        // Keeps the toggle state in step with the server's favourite flag on every profile load,
        // including refreshes.
        isHeartSelected = merchantData.isFavourite
    }

    private fun addFavouriteHeartIcon() {
        isHeartSelected = true
        favouritesMenuItem?.icon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_favourite_filled)
    }

    private fun deleteFavouriteHeartIcon() {
        isHeartSelected = false
        favouritesMenuItem?.icon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_favourite_unselected)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_favourite -> {
                // Tapping the filled heart deletes by merchant id; tapping the empty heart adds.
                // The icon only changes once the view model's outcome is observed.
                if (isHeartSelected) viewModel.deleteFavourite(merchantProfile.merchantId) else viewModel.addFavourite()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun launchEntryScreen() {
        val entryScreenIntent = Intent(lifecycleActivity, JoinUsOrSignInActivity::class.java)
            .apply {
                // The extras tell the sign-in screen which merchant started the flow, so it can
                // return to this profile.
                putExtra("sign_in_merchant", true)
                putExtra("MERCHANT_NAME", merchantProfile.name)
                putExtra("URL_NAME", urlName)
            }
        startActivity(entryScreenIntent)
    }

    private fun showNotAvailableInMobileDialog() {
        // The dialog result is subscribed to with no handlers, so dismissing it does nothing
        // further.
        lifecycleActivity?.let { activity ->
            AlertDialogs.show(
                activity,
                resources.getString(R.string.merchant_profile__no_cashback_mobile_title),
                resources.getString(R.string.merchant_profile__no_cashback_mobile_description),
                positiveText = resources.getString(R.string.merchant_profile__positive_btn)
            ).subscribe()
        }
    }

    private fun loadMerchantLogo(merchantData: MerchantProfile, placeholder: VectorDrawableCompat?) {
        // A null urlName on the profile produces a logo URL built from an empty name; the same
        // vector placeholder is used while loading and on error.
        val merchantLogo = ActivityUtils.getSquareLogoUrl(merchantData.urlName ?: "")
        imageLoader.loadImage(merchantLogo, binding.logoImageView, placeholder, placeholder, null)
    }

    /**
     * Open the merchant's Web site in a CustomTab.
     */
    private fun openMerchantSite(lookupUrl: String?) {
        // A null or empty URL is recorded as a non-fatal exception instead of opening a tab.
        if (lookupUrl.isNullOrEmpty()) {
            reportMerchantUrlNull()
            return
        }
        // Nothing opens if the fragment is detached.
        lifecycleActivity?.let { activity ->
            customTabHelper.launchUrl(lookupUrl, activity)
        }
    }


    private fun reportMerchantUrlNull() {
        // Reads merchantProfile, so this must only run after a successful load.
        mirarelCrashlytics.recordException(Throwable("Merchant url is null for ${merchantProfile.merchantId}"))
    }

    /**
     * Open the product comparison screen.
     *
     * @param merchantId Merchant ID
     */
    private fun openCompareProductPage(merchantId: Long) {
        // Finishing the host activity means going back from the comparison screen does not return
        // to this profile.
        val activity = requireActivity()
        CompareProductActivity.start(activity, merchantId)
        activity.finish()
    }

    override fun showLoading(isShow: Boolean) {
        // While a pull-to-refresh is in progress, the swipe indicator shows the loading state and
        // the central progress bar is hidden so that only one indicator appears; otherwise the
        // base progress bar is used.
        if (with(binding) { swipeRefreshLayout.isRefreshing }) {
            // We're refreshing, use the SwipeRefreshLayout
            showLoading(isShow, binding.swipeRefreshLayout)
            // Ensure we don't show the wrong loading progress bar
            binding.progressBar.gone()
        } else {
            // Use the regular progress bar
            super.showLoading(isShow)
        }
    }

    override fun onResume() {
        // The dispatcher component is re-enabled on every resume. DONT_KILL_APP keeps the app
        // process running while the component state changes.
        super.onResume()
        // Make sure the deep link dispatcher is enabled again
        context?.let { context ->
            context.packageManager?.setComponentEnabledSetting(
                ComponentName(context, DeepLinkDispatcherActivity::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }
}
