/*
 * Fetches one promotions page through the use case and publishes its Loading, Success or Failure
 * state as LiveData, and turns share clicks on a deal into share intents. The page name comes from
 * saved state, is fetched once on construction and again on each refresh. A share click logs an
 * analytics event, asks for a short link to the deal's page and emits a ShowInviteIntent, using
 * the plain page URL if link generation fails. Both subscriptions are tied to this view model
 * through AutoDispose.
 */
package app.promotions2

import app.analytics.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.toApiError
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.PromotionDeal
import com.mirarel.data.model.PromotionsResponse
import com.mirarel.features.share.SharePageType
import autodispose2.AutoDispose
import app.deeplink.DynamicLinkManager
import app.injection.Event
import app.injection.UiResult
import app.monitoring.CrashlyticsReporter
import usecase.GetPromotionUseCase

class PromotionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getPromotionUseCase: GetPromotionUseCase,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val mirarelDynamicLink: DynamicLinkManager,
    private val mirarelCrashlytics: CrashlyticsReporter
) : BaseViewModel() {

    /**
     * A missing extra falls back to "todays-top-deals", so there is always a page name to fetch.
     */
    private val promotionsPageName: String =
        savedStateHandle.get<String>("EXTRA_PROMOTIONS_PAGE_NAME") ?: "todays-top-deals"

    private val _promotionsViewState = MutableLiveData<UiResult<PromotionsResponse>>()
    private val _handleShareClick = MutableLiveData<Event<ShareIntent>>()

    init {
        // Starting the fetch here means an observer attaching later still gets the last posted
        // state from LiveData.
        getPromotionsData()
    }

    fun getHandleShareClick(): LiveData<Event<ShareIntent>> = _handleShareClick

    fun getPromotionsViewState(): LiveData<UiResult<PromotionsResponse>> = _promotionsViewState

    private fun getPromotionsData() {
        // postValue can be called from any thread, so these callbacks need not run on the main
        // thread; Loading is posted on subscribe, so each fetch shows Loading before its Success
        // or Failure.
        getPromotionUseCase(promotionsPageName)
            .doOnSubscribe { _promotionsViewState.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { promotionsResponse: PromotionsResponse ->
                    _promotionsViewState.postValue(UiResult.Success(promotionsResponse))
                },
                { error: Throwable ->
                    _promotionsViewState.postValue(
                        UiResult.Failure(
                            error.toApiError()
                        )
                    )
                }
            )
    }

    fun handleShareClicked(promotionDeal: PromotionDeal) {
        mirarelAnalytics.trackEvent(
            "promotion_page_share_clicked", mapOf("merchant_name" to promotionDeal.merchantName.toString())
        )
        val sharePageUrl = "https://www.cashback.example/${promotionDeal.urlName}?pt=${SharePageType.PROMOTION}"
        // The analytics map above uses toString(), so a null name is logged as "null", while the
        // share text gets an empty string.
        val merchantName = promotionDeal.merchantName ?: ""
        val rewardAmount = promotionDeal.displayAmount
        // The callbacks below use setValue, which LiveData only accepts on the main thread.
        mirarelDynamicLink.generateDynamicLink(sharePageUrl)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { shortLink ->
                    _handleShareClick.value = Event(ShareIntent.ShowInviteIntent(
                        shortLink,
                        merchantName,
                        rewardAmount))
                },
                {
                    // Share the plain page URL when no short link could be generated
                    mirarelCrashlytics.recordException(it)
                    _handleShareClick.value = Event(ShareIntent.ShowInviteIntent(
                        sharePageUrl,
                        merchantName,
                        rewardAmount))
                }
            )
    }

    /**
     * Re-posts Loading and starts a new subscription alongside any fetch still running.
     */
    fun refresh() {
        getPromotionsData()
    }
}
