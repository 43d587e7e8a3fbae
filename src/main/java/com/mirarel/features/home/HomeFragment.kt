/*
 * Runs the home screen: a pull-to-refresh promotions list that pages on scroll, an offer carousel,
 * a merchant banner, a game banner, a toolbar balance and two bonus panels. onViewCreated builds
 * the adapters and wires their click streams, plus the refresh and retry gestures, into
 * HomeViewModel calls. It then binds the two panel bindings and subscribes to the view model's
 * LiveData. Each emission goes through a when over a state or event type into helpers that choose
 * which sub-layout of a panel is visible, or that open another activity, a link or a bottom sheet.
 * onResume re-triggers the debounced merchant banner check and the seasonal boost fetch, and
 * onDestroyView clears pending link work and detaches the list adapter.
 */
package com.mirarel.features.home

import app.home.promotions.CarouselOfferAdapter
import app.home.promotions.HomePromotionAdapter
import io.reactivex.rxjava3.subjects.PublishSubject
import app.analytics.CarouselAnalyticsAttributes
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import app.injection.BaseGameFragment
import app.injection.EventObserver
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.model.GameData
import com.mirarel.data.model.MerchantBanner
import com.mirarel.data.model.home.CarouselOffer
import com.mirarel.data.model.home.HomePromotion
import com.mirarel.data.model.home.HomePromotionOffer
import com.mirarel.data.model.monthly_bonus.BonusReason
import com.mirarel.data.model.monthly_bonus.MonthlyBoost
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity
import com.mirarel.features.game.main.CollectionsGameActivity
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.monthly_bonus.BrabeRioActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import com.mirarel.features.search.SearchActivity
import com.mirarel.features.seasonal_boost.EltaRelActivity
import app.ui.binding.MonthBonusHomeBinding
import app.ui.binding.RefreshableRecyclerCardsBinding
import databinding.SeasonalBoostBinding
import app.deeplink2.AppLinkResolver
import app.deeplink2.DeepLinkHandler
import app.util.FormatUtils
import app.home.DataState
import app.home.HomeViewModel
import app.home.MerchantBannerAction
import app.home.EltaRelView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import braberio.updateChallengeProgress
import app.recycler.ClickableViewHolder
import app.recycler.HeaderFooterAdapter
import app.eltarel.EltaRelBottomSheet
import app.list.DividerItemDecoration
import app.list.clickWithThrottle
import app.list.fadeOut
import app.list.getDeviceHeight
import app.list.gone
import app.list.visible
import app.feedback.ActivityUtils
import app.feedback.ImageLoader
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class HomeFragment : BaseGameFragment<RefreshableRecyclerCardsBinding>() {

    override val checkScreen: String
        get() = "home"

    override fun getContentLayoutId(): Int =
        R.layout.view_refreshable_recycler_cards

    /**
     * Must be assigned before displayLinkInternally runs; reading a lateinit before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appLinkProcessor: AppLinkResolver

    lateinit var deepLinkProcessor: DeepLinkHandler

    /**
     * Builds the analytics attribute maps sent with every "Promotion Clicked" event in the four
     * click streams below, so it must be assigned before onViewCreated subscribes to them.
     */
    lateinit var homeAnalyticsHelper: CarouselAnalyticsAttributes

    private val viewModel by viewModels<HomeViewModel> { viewModelFactory }

    /**
     * Created in setupRecyclerView and wrapped in the footer adapter; the promotion click streams
     * and the Success and Append states all use this same instance.
     */
    lateinit var promotionsAdapter: HomePromotionAdapter
    private lateinit var homeCarouselAdapter: CarouselOfferAdapter
    /**
     * Inflated in setupFooterAdapter; showNextPageLoading toggles it, so any state that reaches
     * that method must arrive after setupRecyclerView has run.
     */
    private lateinit var pagingFooter: View

    private var _brabeRioBinding: MonthBonusHomeBinding? = null
    /**
     * Valid only after onViewCreated binds _brabeRioBinding; the !! throws a NullPointerException
     * on any earlier access.
     */
    private val brabeRioBinding get() = _brabeRioBinding!!
    private var _eltaRelBinding: SeasonalBoostBinding? = null
    private val eltaRelBinding get() = _eltaRelBinding!!

    private lateinit var imageLoader: ImageLoader

    /**
     * Holds only the link-processing subscriptions from displayLinkInternally; the click and
     * refresh streams are tied to viewLifecycleOwner instead.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each onResume pushes into this subject. The Boolean value is ignored: the subscriber only
     * reacts to the debounced emission.
     */
    private val checkMerchantBanner: PublishSubject<Boolean> = PublishSubject.create()

    override fun initBinding(view: View) = RefreshableRecyclerCardsBinding.bind(view)

    private val skeletonRowCount: Int
        get() {
            // With no activity the height is 0, giving 0 rows, so the loop in onCreateView adds
            // nothing.
            val deviceHeight = lifecycleActivity?.getDeviceHeight() ?: 0
            val rowHeight = resources.getDimension(R.dimen.home_screen_skeleton_row_height).toInt()
            // Rounds up so the skeleton fills the screen: a 2000 px screen with 180 px rows gives
            // 2000 / 180 = 11.1, so 12 rows.
            return ceil(deviceHeight.toDouble() / rowHeight).toInt()
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleActivity?.title = getString(R.string.app_name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The fragment instance is kept across configuration changes, so fields such as
        // disposables and the lateinit adapters live longer than any single view.
        retainInstance = true
        // The skeleton container is looked up in the activity's view hierarchy, not in the
        // fragment's own view, and nothing is added when it is absent.
        val skeletonRowContainer: LinearLayout? = lifecycleActivity?.findViewById(R.id.skeletonRowContainer)

        for (i in 1..skeletonRowCount) {
            skeletonRowContainer?.addView(inflater.inflate(R.layout.home_row_skeleton_view_port, container, false))
        }
        mirarelAnalytics.trackScreen("Home")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the base loading indicator; the home screen shows its own shimmer skeleton through
        // the override below.
        super.showLoading(false)
        // Must run before the click streams are built, because they read promotionsAdapter and
        // homeCarouselAdapter, which are lateinit and created here.
        setupRecyclerView()
        imageLoader = ImageLoader(requireContext())
        binding.searchBar.clickable.visible()

        binding.searchBar.clickable.apply {
            setOnClickListener {
                mirarelAnalytics.trackEvent(
                    "search_tapped",
                    mapOf("label" to "home"),
                )
                // The tap hides the clickable overlay; onResume makes it visible again when the
                // user comes back from search.
                gone()
                Intent(lifecycleActivity, SearchActivity::class.java).also { intent -> startActivity(intent) }
            }
        }
        (binding.searchBar.searchview.findViewById<View>(R.id.search_mag_icon) as ImageView)
            .setColorFilter(resources.getColor(R.color.black, null), PorterDuff.Mode.SRC_IN)

        binding.toolbarTitle.text = FormatUtils.getTodaysDate()

        // Click subscriptions are tied to viewLifecycleOwner, so they end with this view and are
        // made again the next time a view is created.
        onCarouselOfferClicked()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { viewModel.onCarouselOfferClicked(it.first.details) }
        // The three promotion click streams emit the same HomePromotionOffer type, so a single
        // subscriber forwards any of them to openHomePromotionOffer.
        Observable.merge(onHomeImageOfferClicked(), onHomeTextOfferClicked(), onHomePromotionCarouselClicked())
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { viewModel.openHomePromotionOffer(it) }
        // A pull-to-refresh gesture and a retry tap trigger the same reload.
        Observable.merge(onRefresh(), onRetryClicked())
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { viewModel.onRefresh() }
        checkMerchantBanner()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { viewModel.checkShowMerchantBanner() }
        // Both bindings must be bound before observeViewModel, because observeEltaRel reads
        // eltaRelBinding at once and the getters throw a NullPointerException while the
        // fields are still null.
        _brabeRioBinding = MonthBonusHomeBinding.bind(binding.root)
        // Both bindings wrap the same root view that binding already holds, so no extra layout is
        // inflated.
        _eltaRelBinding = SeasonalBoostBinding.bind(binding.root)
        observeViewModel()
    }

    /**
     * Takes over the base loading display with the skeleton shimmer.
     */
    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        binding.swipeRefreshLayout.apply {
            binding.homeSkeletonLayout.homeSkeleton.apply {
                // A pull-to-refresh already in progress keeps its own spinner, so the skeleton
                // only appears for loads started without it; show=true during a refresh changes
                // nothing.
                if (show && !isRefreshing) {
                    visible()
                    startShimmer()
                } else if (!show) {
                    // On hide, any refresh spinner is stopped as well, so Success, Failure and
                    // Append all end a pull-to-refresh.
                    if (isRefreshing) isRefreshing = false
                    stopShimmer()
                    gone()
                }
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            observeViewState(this)
            observeViewEvent(this)
            observeMonthlyBoost(this)
            observeEltaRel(this)
            // The balance is formatted on each emission and written to the toolbar.
            accountBalance.observe(viewLifecycleOwner, { displayAvailableBalance(it) })
            gameDataViewModel.showGameBanner.observe(viewLifecycleOwner, { displayGameBanner(it) })
        }
    }

    /**
     * Lets the first tap through and drops any more taps within 500 ms, so a double tap logs one
     * analytics event and opens one offer. observeOn moves the view model call onto the main
     * thread.
     */
    private fun onCarouselOfferClicked(): Observable<Pair<CarouselOffer, String>> =
        homeCarouselAdapter
            .onCarouselOfferClicked()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .doOnNext {
                mirarelAnalytics.trackEvent(
                    "Promotion Clicked",
                    homeAnalyticsHelper.prepareCarouselAttributes(it.first, it.second),
                )
            }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same 500 ms throttle, analytics event and main-thread hop as the carousel stream, but for
     * the promotion carousel inside the list.
     */
    private fun onHomePromotionCarouselClicked(): Observable<HomePromotionOffer> =
        promotionsAdapter.observeHomePromotionCarousel()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .doOnNext {
                mirarelAnalytics.trackEvent(
                    "Promotion Clicked",
                    homeAnalyticsHelper.prepareHomePromotionCarouselAttributes(it),
                )
            }
            .observeOn(AndroidSchedulers.mainThread())

    private fun onHomeImageOfferClicked(): Observable<HomePromotionOffer> =
        promotionsAdapter.observeHomeImageClicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .doOnNext {
                mirarelAnalytics.trackEvent(
                    "Promotion Clicked",
                    homeAnalyticsHelper.prepareHomePromotionImageAttributes(it),
                )
            }
            .observeOn(AndroidSchedulers.mainThread())

    private fun onHomeTextOfferClicked(): Observable<HomePromotionOffer> =
        promotionsAdapter.observeHomeOfferClicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .doOnNext {
                mirarelAnalytics.trackEvent(
                    "Promotion Clicked",
                    homeAnalyticsHelper.prepareHomePromotionTextAttributes(it),
                )
            }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits once for each pull-to-refresh gesture on the swipe layout.
     */
    private fun onRefresh(): Observable<Unit> = binding.swipeRefreshLayout.refreshes()

    private fun setupRecyclerView() {
        promotionsAdapter = HomePromotionAdapter()

        binding.recyclerView.apply {
            ResourcesCompat.getDrawable(resources, R.drawable.divider_light, lifecycleActivity?.theme)?.let {
                addItemDecoration(DividerItemDecoration(it))
            }
            // A grid with one span lays out promotions as a single column.
            layoutManager = GridLayoutManager(lifecycleActivity, 1)
            // The list adapter is the footer wrapper, not promotionsAdapter itself, so the paging
            // footer sits after the last promotion.
            adapter = setupFooterAdapter()
        }

        // Loads the next page once the scroll view is scrolled down to its bottom
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                v?.also { nestedScrollView ->
                    if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null &&
                        scrollY >= (
                            nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                            ) && scrollY > oldScrollY
                    ) {
                        viewModel.fetchNextPromotions()
                    }
                }
            },
        )

        // The adapter gets two fresh subjects; the clicks it emits are read through
        // onCarouselOfferClicked.
        homeCarouselAdapter = CarouselOfferAdapter(PublishSubject.create(), PublishSubject.create())
        binding.carousel.apply {
            adapter = homeCarouselAdapter
            // A cache size of 0 means pages scrolled off screen are not kept as cached views and
            // are rebound when they return.
            setItemViewCacheSize(0)
            binding.recyclerviewPagerIndicator.attachToRecyclerView(this)
        }

        // SnapHelper only applied for portrait mode
        val currentOrientation = resources.configuration.orientation
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            val snapHelper = PagerSnapHelper()
            // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
            // already has an OnFlingListener, so any existing one is cleared first.
            binding.carousel.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.carousel)
        }
    }

    private fun setupFooterAdapter(): HeaderFooterAdapter<ClickableViewHolder<HomePromotion>> {
        // Inflated with the list as parent so it gets list layout params, but not attached;
        // HeaderFooterAdapter places it as the footer.
        pagingFooter = layoutInflater.inflate(R.layout.paging_footer, binding.recyclerView, false)
        return HeaderFooterAdapter.withFooter(promotionsAdapter) { pagingFooter }
    }

    /**
     * Debounce emits only after 300 ms with no new signal, so quick repeated resumes cause one
     * banner check. Debounce delivers on a timer thread, so observeOn brings the call back to the
     * main thread.
     */
    private fun checkMerchantBanner(): Observable<Boolean> =
        checkMerchantBanner.debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())

    override fun onResume() {
        super.onResume()
        binding.searchBar.clickable.visible()
        // Asks for a new merchant banner check on every return to the screen.
        checkMerchantBanner.onNext(true)
        context?.also {
            val componentName = ComponentName(it, DeepLinkDispatcherActivity::class.java)
            val packageManager = it.packageManager
            // Enables the deep link dispatcher activity on every resume; DONT_KILL_APP keeps the
            // app process alive while the component state changes.
            packageManager?.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        }
        // Seasonal boosts are fetched again on every resume, and the result arrives through
        // eltaRelEvent.
        viewModel.getSeasonalBoosts()
    }

    override fun onPause() {
        super.onPause()
        lifecycleActivity?.also { activity -> ActivityUtils.hideKeyboard(activity) }
    }

    override fun onDestroyView() {
        // clear disposes pending link work but leaves the container usable, which the retained
        // fragment needs when it creates its next view and adds new subscriptions.
        disposables.clear()

        // Detaching the adapter stops the RecyclerView from holding the adapter after this view is
        // destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun displayAvailableBalance(amount: Double) {
        binding.toolbarBalance.text = FormatUtils.getFormattedMoneyWithAfterDecimal(amount, false)
    }

    private fun displayMerchantBanner(merchantData: MerchantBanner) {
        binding.merchantBannerUser.apply {
            root.visible()
            merchantBannerContent.apply {
                // textColor and backgroundColor must be color strings that Color.parseColor
                // accepts, such as "#RRGGBB"; otherwise it throws IllegalArgumentException.
                setTextColor(Color.parseColor(merchantData.textColor))
                text = merchantData.content
            }
            merchantBannerBackground.setBackgroundColor(Color.parseColor(merchantData.backgroundColor))

            // Closing and tapping the banner both go through the view model, which replies with a
            // MerchantBannerAction that observeViewEvent handles.
            icCloseMerchantBanner.setOnClickListener {
                viewModel.onCloseIconBannerClicked()
            }

            root.clickWithThrottle {
                viewModel.onMerchantBannerClicked(merchantData)
            }
        }
    }

    private fun displayGameBanner(gameData: GameData) {
        binding.gameBanner.apply {
            // Portrait uses the mobile banner image; every other orientation uses the tablet
            // image.
            val image =
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    gameData.gameBannerImageMobile
                } else {
                    gameData.gameBannerImageTablet
                }
            imageLoader.loadImageFit(image, gameCardImageBackground)
            title.text = gameData.name
            description.text = gameData.description
            // The throttled click keeps a rapid double tap from sending two collectibles requests.
            gameCard.clickWithThrottle {
                viewModel.onCollectiblesBannerClicked()
            }
            root.visible()
        }
    }

    private fun observeViewState(viewModel: HomeViewModel) {
        viewModel.homeViewState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is DataState.Success -> {
                    showNextPageLoading(false)
                    showLoading(false)
                    // Success replaces the whole promotion list, while Append below only adds a
                    // page to the end.
                    showPromotions(state.data.promotions)
                    // A null carousel list leaves the current carousel items unchanged.
                    state.data.carouselOffers?.let { showCarouselOffers(it) }
                }
                is DataState.Loading -> showLoading(true)
                is DataState.Failure -> {
                    showNextPageLoading(false)
                    showLoading(false)
                    showError(state.error)
                }
                is DataState.Empty -> showNextPageLoading(true)
                is DataState.Reset -> showNextPageLoading(false)
                is DataState.Append -> {
                    showNextPageLoading(false)
                    showLoading(false)
                    promotionsAdapter.appendItems(state.data.promotions)
                }
            }
        })
    }

    private fun observeMonthlyBoost(viewModel: HomeViewModel) {
        viewModel.monthlyBoostLiveData.observe(viewLifecycleOwner, { monthlyBoost ->
            when (monthlyBoost.monthlyBoostState) {
                BonusReason.NEW_USER -> onNewUserBrabeRio()
                BonusReason.NEW_MONTHLY -> onNewBrabeRio(monthlyBoost)
                BonusReason.IN_CHALLENGE -> onInChallenge(monthlyBoost)
                BonusReason.DEFAULT_REWARD -> onDefaultReward()
                BonusReason.CHANGE_REWARD -> onChangeReward()
                else -> {}
            }
            // The listener is set again on each emission, so a tap passes the latest MonthlyBoost
            // to the view model.
            brabeRioBinding.brabeRioLayout.setOnClickListener { viewModel.onBrabeRioClicked(monthlyBoost) }
        })
    }

    private fun observeEltaRel(viewModel: HomeViewModel) {
        viewModel.eltaRelEvent.observe(viewLifecycleOwner, { event ->
            when (event) {
                is EltaRelView.DefaultView -> showSbbDefaultView(event.displayName, event.totalCashback)
                EltaRelView.Hidden -> showSbbCompleteView()
                is EltaRelView.BrabeRioCompleteView -> showSbbBrabeRioCompleteView(event.displayName)
                EltaRelView.Dismissed -> hideEltaRel()
                // Idle opens the seasonal boost activity rather than changing the panel.
                EltaRelView.Idle -> navigateToEltaRelPage()
                is EltaRelView.IntroView -> displayBrabeRioInsideSbbBottomSheet(event.displayName, event.description)
            }
        })
        // Set once per view. The qualified reference reaches the fragment's viewModel property
        // past the parameter of the same name; both are the same object here.
        eltaRelBinding.eltaRelLayout.setOnClickListener {
            this@HomeFragment.viewModel.onSeasonalBonusClicked()
        }
    }

    private fun observeViewEvent(viewModel: HomeViewModel) {
        viewModel.homeViewEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // NoOp and Close both fade out the merchant banner; Refresh opens the monthly
                // bonus screen, and Dismiss hides all its layouts.
                when (it) {
                    is MerchantBannerAction.NoOp -> dismissMerchantBanner()
                    is MerchantBannerAction.ShowMerchantBanner -> displayMerchantBanner(it.merchantBanner)
                    is MerchantBannerAction.OpenMerchantBanner -> openMerchantBanner(it.data)
                    is MerchantBannerAction.Close -> dismissMerchantBanner()
                    is MerchantBannerAction.OpenCollectibles -> openCollectionsGameScreen()
                    is MerchantBannerAction.OpenLinkInternally -> displayLinkInternally(it.ctaLink)
                    is MerchantBannerAction.OpenLinkOnBrowser -> displayLinkOnBrowser(it.ctaLink)
                    is MerchantBannerAction.OpenMerchantProfile -> displayMerchantProfileScreen(it.merchantName, it.merchantUrlName)
                    is MerchantBannerAction.OpenComparePage -> displayCompareProductScreen(it.merchantId)
                    is MerchantBannerAction.Refresh -> navigateBrabeRioScreen()
                    is MerchantBannerAction.Dismiss -> hideBrabeRio()
                }
            },
        )
    }

    companion object {
        /**
         * Quiet period for the merchant banner check, in milliseconds.
         */
        private const val DEBOUNCE_TIMEOUT = 300L
    }

    private fun showNextPageLoading(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden footer takes no space at the end of the list.
        pagingFooter.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showPromotions(pagedListResponse: List<HomePromotion>) {
        promotionsAdapter.setItems(pagedListResponse)
    }

    private fun showCarouselOffers(carouselOffers: List<CarouselOffer>) {
        // Clears the carousel's current child views without asking for a new layout before the
        // adapter gets the new items.
        binding.carousel.removeAllViewsInLayout()
        homeCarouselAdapter.setItems(carouselOffers)
    }

    private fun openCollectionsGameScreen() {
        Intent(requireContext(), CollectionsGameActivity::class.java).apply { startActivity(this) }
    }

    private fun showSbbDefaultView(name: String, amount: Double) {
        with(eltaRelBinding) {
            defaultEltaRelLayout.root.visible()
            completeEltaRelLayout.root.gone()
            eltaRelBrabeRioLayout.root.gone()
            // The same title string is used in the default and the BrabeRio-complete views, both
            // filled with the display name.
            defaultEltaRelLayout.title.text = getString(R.string.ssb__home_default_title, name)
            // The cashback amount is formatted by FormatUtils before it is put into the
            // description string.
            defaultEltaRelLayout.description.text = getString(R.string.ssb__home_default_desc, FormatUtils.formatDoubleAmount(amount))
        }
    }

    private fun showSbbBrabeRioCompleteView(name: String) {
        with(eltaRelBinding) {
            eltaRelBrabeRioLayout.root.visible()
            defaultEltaRelLayout.root.gone()
            completeEltaRelLayout.root.gone()
            eltaRelBrabeRioLayout.title.text = getString(R.string.ssb__home_default_title, name)
        }
    }

    private fun showSbbCompleteView() {
        with(eltaRelBinding) {
            completeEltaRelLayout.root.visible()
            defaultEltaRelLayout.root.gone()
            eltaRelBrabeRioLayout.root.gone()
        }
    }

    /**
     * Hides all five monthly bonus layouts, leaving the panel empty until the next monthlyBoost
     * emission shows one.
     */
    private fun hideBrabeRio() {
        with(brabeRioBinding) {
            newUserLayout.root.gone()
            newMonthlyRewardLayout.root.gone()
            monthlyChallengeInProgressLayout.root.gone()
            selectRewardLayout.root.gone()
            changeRewardLayout.root.gone()
        }
    }

    private fun hideEltaRel() {
        with(eltaRelBinding) {
            eltaRelBrabeRioLayout.root.gone()
            defaultEltaRelLayout.root.gone()
            completeEltaRelLayout.root.gone()
        }
    }

    private fun navigateToEltaRelPage() {
        Intent(requireContext(), EltaRelActivity::class.java).apply { startActivity(this) }
    }

    private fun navigateBrabeRioScreen() {
        Intent(requireContext(), BrabeRioActivity::class.java).apply { startActivity(this) }
    }

    private fun onNewUserBrabeRio() {
        with(brabeRioBinding) {
            newUserLayout.root.visible()
            newMonthlyRewardLayout.root.gone()
            monthlyChallengeInProgressLayout.root.gone()
            selectRewardLayout.root.gone()
            changeRewardLayout.root.gone()
        }
    }

    /**
     * Worked out again on each read, so the month name follows the current date and device locale,
     * for example March in an English locale.
     */
    private val monthString get() = getString(R.string.monthly_bonus__select_reward_msg, LocalDate.now().month.getDisplayName(TextStyle.FULL, Locale.getDefault()))

    private fun onNewBrabeRio(monthlyBoost: MonthlyBoost) {
        with(brabeRioBinding) {
            newUserLayout.root.gone()
            newMonthlyRewardLayout.root.visible()
            monthlyChallengeInProgressLayout.root.gone()
            selectRewardLayout.root.gone()
            changeRewardLayout.root.gone()
            // The progress bar is updated from the purchases object carried by this emission.
            newMonthlyRewardLayout.progressBar.updateChallengeProgress(monthlyBoost.purchases)
        }
    }

    private fun onInChallenge(monthlyBoost: MonthlyBoost) {
        with(brabeRioBinding) {
            newUserLayout.root.gone()
            newMonthlyRewardLayout.root.gone()
            monthlyChallengeInProgressLayout.root.visible()
            selectRewardLayout.root.gone()
            changeRewardLayout.root.gone()
            monthlyChallengeInProgressLayout.progressBar.updateChallengeProgress(monthlyBoost.purchases)
            // The remaining count is required minus pending. Example: required 5, pending 2 gives
            // 3, used both to pick the plural form and as the number in the text.
            val purchaseDifference = monthlyBoost.purchases.required - monthlyBoost.purchases.pending
            monthlyChallengeInProgressLayout.desc.text = resources.getQuantityString(R.plurals.monthly_bonus__in_progress_desc, purchaseDifference, purchaseDifference)
            // Runs after the layout is made visible, so the time indicator text is filled before
            // it is seen.
            updateRemainingDaysForBrabeRio(monthlyBoost)
        }
    }

    private fun onDefaultReward() {
        with(brabeRioBinding) {
            newUserLayout.root.gone()
            newMonthlyRewardLayout.root.gone()
            monthlyChallengeInProgressLayout.root.gone()
            selectRewardLayout.root.visible()
            selectRewardLayout.message.text = monthString
            changeRewardLayout.root.gone()
        }
    }

    private fun onChangeReward() {
        with(brabeRioBinding) {
            newUserLayout.root.gone()
            newMonthlyRewardLayout.root.gone()
            monthlyChallengeInProgressLayout.root.gone()
            selectRewardLayout.root.gone()
            changeRewardLayout.root.visible()
            changeRewardLayout.message.text = monthString
        }
    }

    private fun updateRemainingDaysForBrabeRio(monthlyBoost: MonthlyBoost) {
        // 0 shows the today text and 1 the tomorrow text, both in medium font and neon color. Any
        // other value, negatives included, falls to the day count below.
        if (monthlyBoost.remainingDaysChallenge == 0) {
            val textBrabeRioIndicatorToday = getString(R.string.monthly_bonus_time_indicator_today)
            updateTimeIndicatorView(R.font.rubik_medium, R.color.neon, textBrabeRioIndicatorToday)
        } else if (monthlyBoost.remainingDaysChallenge == 1) {
            val textBrabeRioIndicatorTomorrow = getString(R.string.monthly_bonus_time_indicator_tomorrow)
            updateTimeIndicatorView(R.font.rubik_medium, R.color.neon, textBrabeRioIndicatorTomorrow)
        } else {
            val remainingDays: String = monthlyBoost.remainingDaysChallenge.toString()
            val spannableStringBuilder = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The builder is empty, so start is 0. Example: 7 days appends "7 ", bolds those two
            // characters, then appends the days string.
            val start = spannableStringBuilder.length
            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the end of the span, such as the
            // days string appended next, is not bolded.
            spannableStringBuilder.append("$remainingDays ").setSpan(boldSpan, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(getString(R.string.monthly_bonus_time_indicator_days))
            updateTimeIndicatorView(R.font.rubik_regular, R.color.body_text_black, spannableStringBuilder)
        }
    }

    private fun updateTimeIndicatorView(fontResId: Int, colorResId: Int, text: CharSequence) {
        with(brabeRioBinding.monthlyChallengeInProgressLayout.timeIndicator) {
            this.text = text
            typeface = ResourcesCompat.getFont(requireContext(), fontResId)
            setTextColor(ResourcesCompat.getColor(resources, colorResId, null))
            // compoundDrawables always has four entries, and index 0 is the left one; when there
            // is no left drawable, the ?. call skips the tint.
            val drawable = compoundDrawables[0]
            drawable?.setTint(ResourcesCompat.getColor(resources, colorResId, null))
        }
    }

    private fun openMerchantBanner(merchantData: MerchantBanner) {
        MerchantProfileActivity.start(requireContext(), merchantData.name, merchantData.urlName)
    }

    private fun dismissMerchantBanner() {
        // Fades the banner out rather than hiding it at once.
        binding.merchantBannerUser.root.fadeOut()
    }

    private fun displayLinkInternally(link: String) {
        val uri = Uri.parse(link)
        // Kept in disposables so onDestroyView can cancel a lookup that is still running.
        disposables.add(
            appLinkProcessor.processAppLink(uri, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { pair ->
                    lifecycleActivity?.let { activity ->
                        deepLinkProcessor
                            .processLink(
                                activity,
                                tokenStorage.hasValidToken(),
                                true,
                                appLink = pair.first,
                            )
                    }
                }
                .subscribe({}, { error -> error.printStackTrace() }),
        )
    }

    private fun displayLinkOnBrowser(link: String) {
        // The link opens through customTabHelper, and only while an activity is present.
        lifecycleActivity?.also { activity ->
            customTabHelper.launchUrl(link, activity)
        }
    }

    private fun displayMerchantProfileScreen(merchantName: String, merchantUrlName: String) {
        lifecycleActivity?.apply {
            MerchantProfileActivity.start(this, merchantName, merchantUrlName)
        }
    }

    private fun displayCompareProductScreen(merchantId: Long) {
        CompareProductActivity.start(requireContext(), merchantId)
    }

    private fun displayBrabeRioInsideSbbBottomSheet(displayName: String, description: String) {
        // A new bottom sheet is made on each IntroView event and shown with the child fragment
        // manager, so its lifetime is tied to this fragment.
        val bottomSheet = EltaRelBottomSheet.newInstance(displayName, description)
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }
}
