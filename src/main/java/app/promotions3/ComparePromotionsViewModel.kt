/*
 * Loads the compare promotions when the view model is created and exposes them as LiveData,
 * together with the auth link, share payloads and navigation targets, for a screen to observe.
 * Each request goes through a use case that returns an Rx stream. It posts Loading on subscribe,
 * then Success or Failure, and is disposed with this view model's AutoDispose scope. A share tap
 * turns a deal into a web link and tries to wrap it as a dynamic link. A ShareIntent is emitted
 * whether the wrapping succeeds or fails. Navigation picks Dashboard or Login from the stored
 * token's validity.
 */
package app.promotions3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.deeplink.DynamicLinkManager
import app.injection.Event
import app.injection.UiResult
import app.monitoring.CrashlyticsReporter
import app.prefs.TokenPrefs
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.PromotionDeal
import com.mirarel.features.share.SharePageType
import usecase.AuthLinkUseCase
import usecase.GetPromotionUseCase
import autodispose2.AutoDispose

class ComparePromotionsViewModel(
    private val getPromotionUseCase: GetPromotionUseCase,
    private val getAuthLinkUseCase: AuthLinkUseCase,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val tokenStorage: TokenPrefs,
    private val mirarelDynamicLink: DynamicLinkManager,
    private val mirarelCrashlytics: CrashlyticsReporter
) : BaseViewModel() {
    /**
     * Only this class writes the list state; observers get the read-only promotionsList view of
     * it.
     */
    private val _promotionsList = MutableLiveData<UiResult<List<PromotionDeal>>>()
    val promotionsList: LiveData<UiResult<List<PromotionDeal>>> = _promotionsList

    private val _nextScreen = MutableLiveData<Event<NextScreen>>()
    val nextScreenState: LiveData<Event<NextScreen>> = _nextScreen

    private val _getAuthUrl = MutableLiveData<UiResult<String>>()
    val getAuthUrl: LiveData<UiResult<String>> = _getAuthUrl

    private val _handleShareClick = MutableLiveData<Event<ShareIntent>>()
    val handleShareClick: LiveData<Event<ShareIntent>> = _handleShareClick

    /**
     * Loading starts at construction, so promotionsList already holds Loading or a result before
     * the first observer attaches, and LiveData hands that latest value to it.
     */
    init {
        getComparePromotions()
    }

    /**
     * Reruns the same load; the new subscription posts Loading again, replacing any earlier
     * Failure.
     */
    fun onRetryClicked() {
        getComparePromotions()
    }

    /**
     * postValue can be called from any thread, so the result reaches observers whichever thread
     * the stream emits on.
     */
    fun getAuthUrl() {
        getAuthLinkUseCase(MIRAREL_COMPARE_QUOTES)
            .doOnSubscribe { _getAuthUrl.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { link ->
                    _getAuthUrl.postValue(UiResult.Success(link))
                },
                {
                    // Every throwable is mapped to an API error, so observers handle a single
                    // failure type.
                    val error = it.toApiError()
                    _getAuthUrl.postValue(UiResult.Failure(error))
                }
            )
    }

    /**
     * Only response.promotionDeals is kept, and it is passed on as given, so an empty list arrives
     * as a Success rather than a Failure.
     */
    private fun getComparePromotions(){
        getPromotionUseCase(MIRAREL_COMPARE_PROMOTION_URL)
            .doOnSubscribe { _promotionsList.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { response ->
                    _promotionsList.postValue(UiResult.Success(response.promotionDeals))
                },
                {
                    val error = it.toApiError()
                    _promotionsList.postValue(UiResult.Failure(error))
                }
            )
    }

    fun handleShareClicked(promotionDeal: PromotionDeal) {
        // The string template turns a null merchant name into the text "null" here, while the
        // share payload below uses "" instead.
        mirarelAnalytics.trackEvent(
            "compare_page_share_clicked",
            mapOf("merchant_name" to "${promotionDeal.merchantName}")
        )
        // This web link carries the deal's urlName and the page type as the pt query, and it
        // doubles as the fallback share URL.
        val link =
            "https://www.shop.example/${promotionDeal.urlName}?pt=${SharePageType.COMPARE}"
        val merchantName = promotionDeal.merchantName ?: ""
        val displayAmount = promotionDeal.displayAmount

        // On error, the exception is recorded and the share still goes ahead with the plain link,
        // so the user is not left without a share sheet.
        mirarelDynamicLink.generateDynamicLink(link)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { shareUrl ->
                    _handleShareClick.setValue(
                        Event(
                            ShareIntent.ShowInviteIntent(
                                shareUrl,
                                merchantName,
                                displayAmount
                            )
                        )
                    )
                },
                { error ->
                    mirarelCrashlytics.recordException(error)
                    // Fall back to the plain link when no dynamic link could be generated
                    _handleShareClick.setValue(
                        Event(
                            ShareIntent.ShowInviteIntent(
                                link,
                                merchantName,
                                displayAmount
                            )
                        )
                    )
                }
            )
    }

    /**
     * The token is checked at call time, so a login made after the screen opened leads to
     * Dashboard.
     */
    fun navigateToScreen() {
        when {
            tokenStorage.hasValidToken() -> _nextScreen.setValue(Event(NextScreen.Dashboard))
            else -> _nextScreen.setValue(Event(NextScreen.Login))
        }
    }

    /**
     * Both values are stringified, so a null merchant ID or name is logged as "null".
     */
    fun trackAnalytics(promotionDeal: PromotionDeal) {
        mirarelAnalytics.trackEvent(
            "compare_merchant_clicked",
            mapOf(
                "merchant_ID" to "${promotionDeal.merchantId}",
                "merchant_name" to "${promotionDeal.merchantName}"
            )
        )
    }

    /**
     * The tap is logged before the link request, so the event is sent even if the request fails.
     */
    fun tapRetrieveQuotes() {
        mirarelAnalytics.trackEvent("compare_retrieve_quote_clicked")
        getAuthUrl()
    }

    /**
     * Each key is the single argument passed to the promotion use case and the auth-link use case
     * respectively.
     */
    companion object {
        const val MIRAREL_COMPARE_PROMOTION_URL = "mirarel-compare-app"
        const val MIRAREL_COMPARE_QUOTES = "mirarel-compare/my-quotes/"
    }
}
