/*
 * Backs the home screen: on creation it loads the account balance, the user details and the first
 * page of carousel offers plus promotions, and exposes the results through read-only LiveData over
 * private mutable fields. The paging state (page, offerCount, hasNext, isLoadingMore) is shared by
 * the first load, fetchNextPromotions and onRefresh, so a refresh has to reset it before
 * reloading. The seasonal boost flow either posts an EltaRelView state or, when the campaign is
 * missing, inactive or failing, dismisses that view and falls back to loading loyalty boosts. User
 * clicks become one-shot MerchantBannerAction events, mostly paired with analytics calls. Each
 * subscription started here is tied to the view model's lifecycle through AutoDispose.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.core.Single

import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.MerchantBanner
import com.mirarel.data.model.home.CarouselOfferDetail
import com.mirarel.data.model.home.GetHomePromotionsResponse
import com.mirarel.data.model.home.HomePromotionOffer
import com.mirarel.data.model.monthly_bonus.BonusReason
import com.mirarel.data.model.monthly_bonus.MonthlyBoost
import com.mirarel.data.model.seasonal_boost.EltaRelData
import com.mirarel.data.model.seasonal_boost.EltaRelState

import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.Event
import app.prefs.BannerPrefs
import app.prefs.UserPrefsStore
import app.util.Logger2
import app.util.Optional
import app.di.factories.EltaRelStatus
import app.di.factories.EltaRelUseCase
import app.braberio.GetLoyaltyBoostsUseCase
import app.braberio.UpdateAcknowledgeNewRewardsUseCase
import usecase.AccountBalanceUseCase
import usecase.CarouselOffersUseCase
import usecase.GetReferralBonusUseCase
import usecase.HomePromotionRequest
import usecase.HomePromotionsUseCase
import usecase.UserDetailsUseCase

import autodispose2.AutoDispose

import io.reactivex.rxjava3.kotlin.Singles

class HomeViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val logger: Logger2,
    private val userStorage: UserPrefsStore,
    private val bannerStorage: BannerPrefs,
    private val getHomeCarouselOffersUseCase: CarouselOffersUseCase,
    private val getHomePromotionsUseCase: HomePromotionsUseCase,
    private val getAccountBalanceUseCase: AccountBalanceUseCase,
    private val getUserDetailsUseCase: UserDetailsUseCase,
    private val getLoyaltyBoostsUseCase: GetLoyaltyBoostsUseCase,
    private val updateAcknowledgeNewRewardsUseCase: UpdateAcknowledgeNewRewardsUseCase,
    private val getEltaRelUseCase: EltaRelUseCase,
    private val sbbUserPreferenceUseCase: EltaRelStatus,
    private val getReferralBonusUseCase: GetReferralBonusUseCase
) : BaseViewModel() {

    /**
     * Last seasonal boost data received, read later by onSeasonalBonusClicked for its analytics
     * event and intro text; it stays null until getSeasonalBoosts gets an active campaign.
     */
    private var currentEltaRelData: EltaRelData? = null
    /**
     * Set from the response meta after each successful page and false before the first one, so
     * fetchNextPromotions does nothing until a page has loaded.
     */
    private var hasNext: Boolean = false
    /**
     * Stops overlapping page requests; it is cleared on both success and error, so a failed
     * request does not block later ones.
     */
    private var isLoadingMore = false
    private val _homeViewState = MutableLiveData<DataState>()
    private val _homeViewEvent = MutableLiveData<Event<MerchantBannerAction>>()
    private val _eltaRelEvent = MutableLiveData<EltaRelView>()
    private val _accountBalance = MutableLiveData<Double>()
    private val _monthlyBoostLiveData = MutableLiveData<MonthlyBoost>()
    /**
     * Filled only when checkShowMerchantBanner shows a banner; a close or click tracked before
     * that sends an empty map.
     */
    private var attributes: Map<String, String> = emptyMap()
    /**
     * Next page to request, starting at 1; it only advances after a successful response.
     */
    private var page: Int = 1
    /**
     * Next position to give an offer; it runs on across pages, so if page 1 numbers its offers 1
     * to 6, the first offer of page 2 gets 7.
     */
    private var offerCount: Int = 1

    val accountBalance: LiveData<Double>
        get() = _accountBalance
    val homeViewEvent: LiveData<Event<MerchantBannerAction>>
        get() = _homeViewEvent
    val homeViewState: LiveData<DataState>
        get() = _homeViewState
    val monthlyBoostLiveData: LiveData<MonthlyBoost>
        get() = _monthlyBoostLiveData
    val eltaRelEvent: LiveData<EltaRelView>
        get() = _eltaRelEvent

    /**
     * These three loads run independently, with no order between them; seasonal boosts are not
     * fetched here and wait for getSeasonalBoosts or onRefresh.
     */
    init {
        fetchAccountBalance()
        getUserDetail()
        getHomeViewData()
    }

    private fun fetchAccountBalance() {
        // Only the available amount is posted; on error the failure is logged and the LiveData
        // keeps its previous value.
        getAccountBalanceUseCase(Unit)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { accountBalance -> _accountBalance.postValue(accountBalance.available) },
                { throwable -> logger.error(throwable) }
            )
    }

    private fun getHomeViewData() {
        // zip emits only when both calls succeed, so a failure in either posts Failure and the
        // carousel is not shown without promotions.
        Singles
            .zip(
                getHomeCarouselOffersUseCase(userStorage.userId),
                getHomePromotionsUseCase(HomePromotionRequest(userStorage.userId, page, PROMOTION_PAGE_SIZE))
            )
            .doOnSubscribe { _homeViewState.postValue(DataState.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { (carouselOffers, promotionsResponse) ->
                    val promotions = processHomePromotionResponse(promotionsResponse)
                    _homeViewState.postValue(DataState.Success(HomeViewData(carouselOffers, promotions)))
                    // Paging is updated after the Success post, so the next fetchNextPromotions
                    // asks for the following page.
                    with(promotionsResponse.meta) {
                        hasNext = hasMorePages()
                        page++
                    }
                },
                { throwable ->
                    _homeViewState.postValue(DataState.Failure(throwable.toApiError()))
                }
            )
    }

    private fun getLoyaltyBoosts() {
        getLoyaltyBoostsUseCase(Unit)
            .to(AutoDispose.autoDisposable(this))
            .subscribe({
                // An empty result posts a Dismiss action instead of a boost.
                if (it.value != null) {
                    _monthlyBoostLiveData.postValue(it.value)
                } else {
                    _homeViewEvent.postValue(Event(MerchantBannerAction.Dismiss))
                }
            }, {
                logger.error(it)
            })
    }

    private fun getUserDetail() {
        getUserDetailsUseCase(Unit)
            .to(AutoDispose.autoDisposable(this)).subscribe({
                it.value?.let { userDetails ->
                    userStorage.userType = userDetails.userType
                    // A missing renewal date is stored as an empty string, replacing any earlier
                    // stored value.
                    userStorage.renewalDate = userDetails.renewalDate ?: ""
                }
            }, {
                logger.error(it)
            })
    }

    /**
     * The parameter shadows the property, hence this. on the next line; states not matched below
     * post nothing and leave the previous view in place.
     */
    private fun handleSbbStates(currentEltaRelData: EltaRelData) {
        this.currentEltaRelData = currentEltaRelData

        when (currentEltaRelData.eltaRelState) {
            EltaRelState.COMPLETE_SBB -> _eltaRelEvent.postValue(
                EltaRelView.Hidden
            )

            EltaRelState.MONTHLY_BONUS_COMPLETE_SBB -> _eltaRelEvent.postValue(
                EltaRelView.BrabeRioCompleteView(currentEltaRelData.campaign.displayName)
            )

            EltaRelState.DEFAULT_SBB -> _eltaRelEvent.postValue(
                EltaRelView.DefaultView(
                    currentEltaRelData.campaign.displayName,
                    currentEltaRelData.totalCashbackCampaignAmount
                )
            )

            else -> Unit
        }
    }

    /**
     * Dismissed is posted before the loyalty boost request starts.
     */
    private fun hideSbbAndRetrieveBrabeRio() {
        _eltaRelEvent.postValue(
            EltaRelView.Dismissed
        )
        getLoyaltyBoosts()
    }

    private fun navigateToOfferContent(
        name: String?, path: String?, link: String?, merchantId: Long?, isCompare: Boolean,
    ) {
        // A null link counts as empty, so the choice falls through to the path branch.
        val ctaLink = link ?: ""
        // Checks run in order: the compare flag wins, then a link, then a merchant path; when none
        // applies no event is posted. setValue is used, so this must run on the main thread.
        when {
            isCompare ->
                _homeViewEvent.value =
                    Event(MerchantBannerAction.OpenComparePage(merchantId ?: 0L))

            // Links containing the support address open in the browser; any other link opens
            // inside the app.
            ctaLink.isNotEmpty() ->
                if (ctaLink.contains("https://support.example/")) {
                    _homeViewEvent.value =
                        Event(MerchantBannerAction.OpenLinkOnBrowser(ctaLink))
                } else {
                    _homeViewEvent.value =
                        Event(MerchantBannerAction.OpenLinkInternally(ctaLink))
                }

            !path.isNullOrEmpty() ->
                _homeViewEvent.value =
                    Event(MerchantBannerAction.OpenMerchantProfile(name ?: "", path))
        }
    }

    // Numbers offers consecutively across all loaded pages.
    private fun processHomePromotionResponse(response: GetHomePromotionsResponse) =
        response.promotions.apply {
            // The offers are numbered in place and apply returns the same list, so the caller's
            // promotions carry the new positions.
            forEach { promotion ->
                promotion.offers.forEach { offer ->
                    offer.position = offerCount
                    offerCount++
                }
            }
        }

    /**
     * A referral lookup error does not fail the seasonal flow: it is logged and the data is passed
     * on with referralBonusAmount unchanged.
     */
    private fun retrieveReferralBonus(data: EltaRelData) =
        getReferralBonusUseCase(Unit)
            .flatMap { bonus ->
                data.referralBonusAmount = bonus.referrerAmount
                Single.just(Optional(data))
            }
            .onErrorReturn { e ->
                logger.error("Error in retrieving RAF".plus(e))
                Optional(data)
            }

    private fun updateAcknowledgeNewRewards(id: Int) {
        updateAcknowledgeNewRewardsUseCase(id)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { },
                { throwable -> logger.error(throwable) }
            )
    }

    /**
     * Shows the banner only when one is stored and the user has not turned banners off.
     */
    fun checkShowMerchantBanner() {
        bannerStorage.merchantBanner?.let { banner ->
            if (bannerStorage.isUserBannerEnabled) {
                attributes = mutableMapOf(
                    "label" to "Merchant Banner",
                    "screen" to "Home",
                    "merchant_name" to banner.name,
                    "merchant_ID" to banner.merchantId
                )
                _homeViewEvent.value =
                    Event(MerchantBannerAction.ShowMerchantBanner(banner))
            }
        }
    }

    /**
     * Does nothing before the first page, after the meta reports no more pages, or while a request
     * is still pending.
     */
    fun fetchNextPromotions() {
        if (hasNext && !isLoadingMore) {
            isLoadingMore = true
            getHomePromotionsUseCase(
                HomePromotionRequest(userStorage.userId, page, PROMOTION_PAGE_SIZE)
            )
                .doOnSubscribe { _homeViewState.postValue(DataState.Empty) }
                .to(AutoDispose.autoDisposable(this))
                .subscribe(
                    { promotionsResponse ->
                        val promotions = processHomePromotionResponse(promotionsResponse)
                        // The carousel is null here because only promotions are fetched for later
                        // pages.
                        _homeViewState.postValue(DataState.Append(HomeViewData(null, promotions)))

                        with(promotionsResponse.meta) {
                            hasNext = hasMorePages()
                            page++
                        }
                        isLoadingMore = false
                    },
                    { throwable ->
                        isLoadingMore = false
                        // page is not advanced on error, so the next call retries the same page.
                        logger.error(throwable.toApiError())
                        _homeViewState.postValue(DataState.Reset)
                    }
                )
        }
    }

    /**
     * An active campaign that wants the referral block fetches the bonus first, an active one
     * without it passes straight through, and anything else becomes an empty Optional that
     * triggers the fallback.
     */
    fun getSeasonalBoosts() {
        getEltaRelUseCase(Unit)
            .flatMap { response ->
                val value = response.value
                if (value != null && value.campaign.isActive) {
                    if (value.isToShowRaf) {
                        retrieveReferralBonus(value)
                    } else {
                        Single.just(response)
                    }
                } else {
                    Single.just(Optional<EltaRelData>(null))
                }
            }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { response ->
                    val value = response.value
                    if (value != null) {
                        // The merchant banner is dismissed whenever seasonal boost data is shown.
                        _homeViewEvent.value = Event(MerchantBannerAction.Dismiss)
                        handleSbbStates(value)
                    } else {
                        logger.error("Empty response from endpoint for sbb or seasonal boost is not active")
                        hideSbbAndRetrieveBrabeRio()
                    }
                },
                { throwable ->
                    logger.error(throwable)
                    hideSbbAndRetrieveBrabeRio()
                }
            )
    }

    /**
     * A null detail passes nulls and false, so navigateToOfferContent posts nothing.
     */
    fun onCarouselOfferClicked(carouselOfferDetail: CarouselOfferDetail?) =
        with(carouselOfferDetail) {
            navigateToOfferContent(
                this?.name,
                this?.merchantPath,
                this?.ctaLink,
                this?.merchantId,
                this?.isCompare ?: false
            )
        }

    /**
     * Stored so that checkShowMerchantBanner will not show the banner again.
     */
    fun onCloseIconBannerClicked() {
        bannerStorage.isUserBannerEnabled = false
        mirarelAnalytics.trackEvent(
            "merchant_banner_dismissed",
            attributes
        )
        _homeViewEvent.value = Event(MerchantBannerAction.Close)
    }

    fun onCollectiblesBannerClicked() {
        mirarelAnalytics.trackEvent("birthday_game_home_banner_clicked")
        _homeViewEvent.value = Event(MerchantBannerAction.OpenCollectibles)
    }

    fun onMerchantBannerClicked(merchantBanner: MerchantBanner) {
        mirarelAnalytics.trackEvent(
            "merchant_banner_clicked",
            attributes
        )
        _homeViewEvent.value = Event(MerchantBannerAction.OpenMerchantBanner(merchantBanner))
    }

    fun onBrabeRioClicked(monthlyBoost: MonthlyBoost) {
        mirarelAnalytics.trackEvent("MONTHLY_BONUS_homepage_block_clicked")
        when (monthlyBoost.monthlyBoostState) {
            BonusReason.DEFAULT_REWARD ->
                mirarelAnalytics.trackEvent("MONTHLY_BONUS_home_select_reward_clicked")

            BonusReason.CHANGE_REWARD ->
                mirarelAnalytics.trackEvent("MONTHLY_BONUS_home_change_reward_clicked")

            else -> Unit
        }
        // Only new monthly rewards are acknowledged; Refresh is posted without waiting for that
        // call to finish.
        if (monthlyBoost.monthlyBoostState == BonusReason.NEW_MONTHLY) updateAcknowledgeNewRewards(
            monthlyBoost.id
        )
        _homeViewEvent.value = Event(MerchantBannerAction.Refresh)
    }

    /**
     * Counters are reset before reloading so that page 1 is requested again and offer positions
     * restart at 1; the account balance is not refetched.
     */
    fun onRefresh() {
        page = 1
        offerCount = 1
        getHomeViewData()
        getUserDetail()
        getSeasonalBoosts()
    }

    fun onSeasonalBonusClicked() {
        // With no data loaded, the Clicked event is tracked.
        if (currentEltaRelData?.eltaRelState == EltaRelState.COMPLETE_SBB)
            mirarelAnalytics.trackEvent("SBB_2021_Home_Completed")
        else
            mirarelAnalytics.trackEvent("SBB_2021_Home_Clicked")

        // The intro view uses empty text when no campaign data has loaded; nothing here records
        // that it has been seen.
        if (sbbUserPreferenceUseCase.hasUserSeenEltaRelBefore().not()) _eltaRelEvent.postValue(
            EltaRelView.IntroView(
                currentEltaRelData?.campaign?.displayName.orEmpty(),
                currentEltaRelData?.campaign?.description.orEmpty()
            )
        )
        else _eltaRelEvent.postValue(EltaRelView.Idle)
    }

    fun openHomePromotionOffer(offer: HomePromotionOffer) =
        navigateToOfferContent(offer.merchantName, offer.urlName, offer.ctaLink, offer.merchantId, offer.isCompare ?: false)


    companion object {
        // Sent as the page size in every promotions request.
        const val PROMOTION_PAGE_SIZE = 3
    }
}
