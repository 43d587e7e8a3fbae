/*
 * Shows the signed-out home screen: a pull-to-refresh grid of offers under an inflated header,
 * plus a dismissible merchant banner above the grid. The header holds join and sign-in controls, a
 * premium-rates notice and a game banner. User input goes one way into the view model: offer
 * clicks, banner clicks, refreshes, retries and a merchant-banner check. Results come back through
 * two LiveData streams. A Loading, Success or Failure view state drives the skeleton and the list,
 * and one-shot events open other screens or show and hide the merchant banner. The Rx streams are
 * bound to the view lifecycle, and the header binding exists only from setupRecyclerView until
 * onDestroyView.
 */
package com.mirarel.features.home.logged_out

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.UiResult
import com.mirarel.R
import com.mirarel.data.model.GameData
import com.mirarel.data.model.MerchantBanner
import com.mirarel.data.model.Offer
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.search.SearchActivity
import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity
import com.mirarel.features.sign_join.join_us.JoinActivity
import com.mirarel.features.sign_join.sign_in.LoginActivity
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.LoggedOutHomeHeaderBinding
import app.ui.binding.RefreshableRecyclerCardsBinding
import autodispose2.AutoDispose
import home.LoggedOutHomeEvent
import home.LoggedOutHomeViewModel
import app.feedback.ImageLoader
import java.util.concurrent.TimeUnit
import app.offers.OfferAdapter
import app.offers.OfferViewHolder
import io.reactivex.rxjava3.core.Observable
import app.recycler.HeaderFooterAdapter
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import app.util.FormatUtils
import app.list.DividerItemDecoration
import app.list.clickWithThrottle
import app.list.fadeOut
import app.list.gone
import app.list.visible

class LoggedOutHomeFragment : BaseGameFragment<RefreshableRecyclerCardsBinding>() {

    companion object {
        /**
         * Intent extra key that goToJoinUsOrSignIn sets to true when the join-or-sign-in screen is
         * opened from the game banner.
         */
        const val SIGN_IN_FROM_GAME_BANNER = "sign_in_game"

        const val SIGN_IN_FROM_GAME_SCREEN = "game_screen"

        /**
         * Window in milliseconds for throttleFirst in showMerchantBanner. The first check passes,
         * and any other check within the next 300 ms is dropped.
         */
        private const val DEBOUNCE_TIMEOUT = 300L
    }

    /**
     * Set in onViewCreated, before observeViewModel registers the game banner observer that uses
     * it.
     */
    private lateinit var imageLoader: ImageLoader

    /**
     * Scoped to this fragment and built by the inherited viewModelFactory.
     */
    private val viewModel by viewModels<LoggedOutHomeViewModel> { viewModelFactory }
    /**
     * Belongs to the fragment, not the view, so the retained instance keeps this adapter and its
     * items when the view is rebuilt. setupRecyclerView wraps it in a new header adapter each
     * time.
     */
    private val adapter = OfferAdapter()
    /**
     * Holds no value, so anything sent before showMerchantBanner is subscribed is lost.
     */
    private val checkMerchantBanner: PublishSubject<Boolean> = PublishSubject.create()
    private var _headerBinding: LoggedOutHomeHeaderBinding? = null
    /**
     * Set by setupHeaderAdapter and cleared in onDestroyView. Reading it outside that span throws,
     * so every caller must run while the view exists.
     */
    private val headerBinding get() = _headerBinding!!

    override fun onResume() {
        super.onResume()
        // Restores the search tap target that its click handler hides before launching search.
        binding.searchBar.clickable.visible()
    }

    override fun onDestroyView() {
        // Cleared before the superclass tears down the view, so the retained fragment keeps no
        // reference to the old header views.
        _headerBinding = null
        super.onDestroyView()
    }

    override fun getContentLayoutId() = R.layout.view_refreshable_recycler_cards

    override fun initBinding(rootView: View) = RefreshableRecyclerCardsBinding.bind(rootView)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // Keep this fragment instance across configuration changes
        retainInstance = true
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            titleOffers.gone()
            containerIndicator.gone()

            // Must run before the header listeners below, because it inflates the header that
            // headerBinding returns.
            setupRecyclerView()

            imageLoader = ImageLoader(requireContext())

            searchBar.clickable.apply {
                visible()
                setOnClickListener {
                    mirarelAnalytics.trackEvent("search_tapped", mapOf(Pair("label", "home")))
                    // Hidden while search opens; onResume shows it again when the user returns.
                    gone()
                    startActivity(Intent(lifecycleActivity, SearchActivity::class.java))
                }
            }

            toolbarTitle.text = FormatUtils.getTodaysDate()
        }
        // Each emission that gets through the throttle asks the view model to check for a merchant
        // banner.
        showMerchantBanner().to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { shouldShow ->
                viewModel.checkMerchantBanner()
            }
        // Emitted once subscribed: the publish subject drops what it gets before that.
        checkMerchantBanner.onNext(true)

        onOfferClicked().to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { clickedOffer ->
                viewModel.onOfferClicked(clickedOffer)
            }

        headerBinding.joinUsButton.setOnClickListener {
            viewModel.onJoinUsClicked()
        }

        headerBinding.signInContainer.setOnClickListener {
            viewModel.onSignInClicked()
        }

        // Pull-to-refresh, which is also logged to analytics, and retry clicks are merged, so each
        // emission of either causes one viewModel.refresh call.
        Observable.merge(
            onRefresh().doOnNext {
                mirarelAnalytics.trackEvent("pull_to_refresh", mapOf("label" to "home_logged_out"))
            },
            onRetryClicked()
        ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { viewModel.refresh() }

        // Registered last, after the header exists, since the state and game banner handlers write
        // into headerBinding.
        observeViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleActivity?.title = getString(R.string.app_name)
    }

    /**
     * The skeleton shimmer is only for loads that the swipe spinner is not already showing. For
     * example, after a pull the spinner is turning, so Loading leaves the skeleton hidden. The
     * next Success or Failure calls this with false, which stops the spinner and hides the
     * skeleton. A plain first load shows the shimmer instead.
     */
    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        with(binding.homeSkeletonLayout.homeSkeleton) {
            if (show && !binding.swipeRefreshLayout.isRefreshing) {
                this.visible()
                this.startShimmer()
            } else if (!show) {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                stopShimmer()
                gone()
            }
        }
    }

    private fun setupHeaderAdapter(): HeaderFooterAdapter<OfferViewHolder> {
        // Inflated with the recycler view as parent for layout params but not attached to it;
        // HeaderFooterAdapter supplies the root as its header row.
        _headerBinding = LoggedOutHomeHeaderBinding.inflate(
            layoutInflater,
            binding.recyclerView,
            false
        )

        return HeaderFooterAdapter.withHeader(adapter) { headerBinding.root }
    }

    private fun setupRecyclerView() = with(
        binding.recyclerView
    ) {
        // The column count is a resource, so it can change with configuration qualifiers such as
        // screen size.
        val columns = resources.getInteger(R.integer.columns_logged_out_home)
        val layoutManager = GridLayoutManager(lifecycleActivity, columns)
        this.layoutManager = layoutManager

        val headerFooterOfferAdapter = setupHeaderAdapter()
        adapter = headerFooterOfferAdapter
        // Given the same column count as the layout manager, so the header adapter decides how
        // many spans each row takes.
        layoutManager.spanSizeLookup = headerFooterOfferAdapter.getSpanSizeLookup(columns)

        // The divider is added only if the drawable resolves; otherwise the grid has none.
        ResourcesCompat.getDrawable(
            resources, R.drawable.divider_light, lifecycleActivity?.theme
        )?.let {
            addItemDecoration(DividerItemDecoration(it))
        }
    }

    private fun observeViewModel() {
        // The game banner data comes from the inherited game view model, not from this screen's
        // view model.
        gameDataViewModel.showGameBanner.observe(viewLifecycleOwner) {
            displayCollectiblesGameBanner(it)
        }

        viewModel.apply {
            observeViewState(this)
            observeViewEvent(this)
        }
    }

    private fun observeViewState(viewModel: LoggedOutHomeViewModel) {
        // Success hides loading, reveals the premium notice and replaces the offers. Failure hides
        // loading and passes the error to the inherited showError.
        viewModel.loggedOutHomeViewState.observe(viewLifecycleOwner) { uiResult ->
            when (uiResult) {
                is UiResult.Success -> {
                    showLoading(false)
                    showPremiumMemberRatesNotice()
                    showOffers(uiResult.data)
                }
                UiResult.Loading -> {
                    showLoading(true)
                }
                is UiResult.Failure -> {
                    showLoading(false)
                    showError(uiResult.error)
                }
            }
        }
    }

    private fun observeViewEvent(viewModel: LoggedOutHomeViewModel) {
        // Each event maps to one UI action. OpenGame leads to the join-or-sign-in screen, not to a
        // game screen.
        viewModel.loggedOutHomeViewEvent.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is LoggedOutHomeEvent.OpenMerchantProfileScreen -> {
                        displayMerchantProfileScreen(event.offer)
                    }
                    is LoggedOutHomeEvent.ShowMerchantBanner -> {
                        displayMerchantBanner(event.merchantBanner)
                    }
                    LoggedOutHomeEvent.CloseBanner -> {
                        dismissMerchantBanner()
                    }
                    is LoggedOutHomeEvent.OpenMerchantBanner -> {
                        openMerchantBanner(event.merchantBanner)
                    }
                    LoggedOutHomeEvent.JoinUs -> {
                        displayJoinScreen()
                    }
                    LoggedOutHomeEvent.SignIn -> {
                        displaySignInScreen()
                    }
                    LoggedOutHomeEvent.OpenGame -> {
                        goToJoinUsOrSignIn()
                    }
                }
            }
        )
    }

    private fun goToJoinUsOrSignIn() = startActivity(
        Intent(requireContext(), JoinUsOrSignInActivity::class.java).apply {
            putExtra(SIGN_IN_FROM_GAME_BANNER, true)
        }
    )

    private fun displayCollectiblesGameBanner(gameData: GameData) {
        // Portrait uses the mobile image; every other orientation value, including undefined, uses
        // the tablet image.
        val imageUrl = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            gameData.gameBannerImageMobile
        } else {
            gameData.gameBannerImageTablet
        }
        with(headerBinding.gameBanner) {
            imageLoader.loadImageFit(imageUrl, gameCardImageBackground)
            title.text = gameData.name
            // The description line shows the game's sign-in button text.
            description.text = gameData.signInBtn
            gameCard.clickWithThrottle {
                viewModel.onGameClicked()
            }
            // Revealed only after the image, title and click handler are set.
            root.visible()
        }
    }

    private fun onRefresh(): Observable<Unit> =
        binding.swipeRefreshLayout.refreshes()

    private fun onOfferClicked(): Observable<Offer> =
        adapter.observeItemClicks()

    private fun displayMerchantProfileScreen(offer: Offer) {
        // Does nothing when the fragment has no activity; a null merchant name or URL name is
        // passed on as an empty string.
        lifecycleActivity?.let { activity ->
            MerchantProfileActivity.start(
                activity,
                offer.merchantName ?: "",
                offer.merchantUrlName ?: ""
            )
        }
    }

    private fun openMerchantBanner(merchantBanner: MerchantBanner) {
        // Uses requireContext, so unlike displayMerchantProfileScreen it throws when the fragment
        // is detached.
        MerchantProfileActivity.start(
            requireContext(),
            merchantBanner.name,
            merchantBanner.urlName
        )
    }

    private fun displayMerchantBanner(merchantBanner: MerchantBanner) {
        with(binding.merchantBannerUser) {
            root.visible()
            // Both colors must be strings Color.parseColor accepts, such as #RRGGBB or #AARRGGBB;
            // any other value throws IllegalArgumentException here.
            merchantBannerContent.setTextColor(Color.parseColor(merchantBanner.textColor))
            merchantBannerContent.text = merchantBanner.content
            merchantBannerBackground.setBackgroundColor(Color.parseColor(merchantBanner.backgroundColor))
            icCloseMerchantBanner.setOnClickListener {
                // Only tells the view model; the banner hides when the CloseBanner event comes
                // back and dismissMerchantBanner runs.
                viewModel.onCloseIconBannerClicked()
            }

            root.clickWithThrottle {
                viewModel.onMerchantBannerClicked(merchantBanner)
            }
        }
    }

    private fun dismissMerchantBanner() {
        binding.merchantBannerUser.root.fadeOut()
    }

    private fun showMerchantBanner(): Observable<Boolean> {
        // Throttling runs on the subject's emitting thread, and the result is then delivered on
        // the main thread, where the view model call is made.
        return checkMerchantBanner
            .throttleFirst(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun showOffers(offers: List<Offer>) {
        // Replaces the whole list with each successful result rather than appending to it.
        adapter.items = offers
    }

    private fun showPremiumMemberRatesNotice() {
        // Made visible on every Success; nothing in this class hides it again.
        headerBinding.premiumMemberRatesNotice.root.visible()
    }

    private fun displayJoinScreen() {
        // Opens the join screen with no extras.
        startActivity(Intent(lifecycleActivity, JoinActivity::class.java))
    }

    private fun displaySignInScreen() {
        // Opens the login screen with no extras.
        startActivity(Intent(lifecycleActivity, LoginActivity::class.java))
    }
}
