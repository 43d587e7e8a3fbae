/*
 * Loads one promotion deal for a detail screen and exposes it as a loading/success/failure stream.
 * The deal comes straight from the saved state, or is found by fetching the full promotion list
 * and picking the entry whose merchant id or url name matches. The loaded deal is kept in
 * promotionDeal, which the quote and link actions read to choose a call-to-action link. Clicks log
 * analytics and emit a one-off link target that depends on whether a valid token is stored. Links
 * are resolved through the auth-link use case and published on getAuthUrl, while promotion lookup
 * failures also go to the crash reporter.
 */
package app.ui.compare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.account2.ApiError
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.Event
import app.injection.UiResult
import app.monitoring.CrashlyticsReporter
import app.prefs.TokenPrefs
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.PromotionDeal
import com.mirarel.features.promotions.compare.product.CompareCtaType
import autodispose2.autoDispose
import usecase.AuthLinkUseCase
import usecase.GetPromotionUseCase

class PromotionDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val tokenModule: TokenPrefs,
    private val getAuthLinkUseCase: AuthLinkUseCase,
    private val getPromotionUseCase: GetPromotionUseCase,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val mirarelCrashlytics: CrashlyticsReporter
) : BaseViewModel() {

    /**
     * These backing streams must be declared above the init block, because property initializers
     * and init blocks run in source order and init already posts to _promotion.
     */
    private val _getAuthUrl = MutableLiveData<UiResult<String>>()
    private val _promotion = MutableLiveData<UiResult<PromotionDeal>>()

    /**
     * Cached deal shared by the link and analytics methods; it stays null until the saved state or
     * a successful lookup supplies one.
     */
    private var promotionDeal: PromotionDeal? = null

    init {
        // use the promotion deal from the saved state,
        // else query with the merchant id and/or the merchant's urlName from the saved state
        promotionDeal = savedStateHandle.get<PromotionDeal>("promotion_deal")
        if (promotionDeal != null) {
            _promotion.postValue(UiResult.Success(promotionDeal!!))
        } else {
            // When both an id and a url name are saved, both lookups start and each posts to
            // promotion, so whichever finishes last sets the final state.
            val merchantId = savedStateHandle.get<Long?>("merchant_id")
            merchantId?.let { getPromotionDetail(it) }
            val urlName = savedStateHandle.get<String?>("url_name")
            urlName?.let { getPromotionDetail(it) }
        }
    }

    private val _compareProductEvent = MutableLiveData<Event<LinkTarget>>()
    val compareProductEvent: LiveData<Event<LinkTarget>> get() = _compareProductEvent
    val getAuthUrl: LiveData<UiResult<String>> get() = _getAuthUrl
    val promotion: LiveData<UiResult<PromotionDeal>> get() = _promotion

    /**
     * Fetches the whole list and keeps only the first deal whose merchantId equals the argument;
     * for merchantId 42 with no such entry, a not-found ApiError is recorded and posted as
     * Failure.
     */
    private fun getPromotionDetail(merchantId: Long) {
        getPromotionUseCase("mirarel-compare-app")
            .doOnSubscribe {
                _promotion.postValue(UiResult.Loading)
            }
            .autoDispose(this)
            .subscribe({
                it.promotionDeals.firstOrNull { it.merchantId == merchantId }
                    ?.run {
                        promotionDeal = this
                        _promotion.postValue(UiResult.Success(this))
                    } ?: apply {
                    val error = ApiError("Compare Merchant details not found").also {
                        mirarelCrashlytics.recordException(it)
                    }
                    _promotion.postValue(UiResult.Failure(error))
                }
            }) {
                // Stream errors are converted to ApiError, recorded, then posted, so observers of
                // promotion only ever receive ApiError failures.
                val error = it.toApiError().also { error -> mirarelCrashlytics.recordException(error) }
                _promotion.postValue(UiResult.Failure(error))
            }
    }

    /**
     * Same flow as the id overload, but matches on urlName and names the url in the not-found
     * message.
     */
    private fun getPromotionDetail(urlName: String) {
        getPromotionUseCase("mirarel-compare-app")
            .doOnSubscribe {
                _promotion.postValue(UiResult.Loading)
            }
            .autoDispose(this)
            .subscribe({
                it.promotionDeals.firstOrNull { it.urlName == urlName }
                    ?.run {
                        promotionDeal = this
                        _promotion.postValue(UiResult.Success(this))
                    } ?: apply {
                    val error = ApiError("Merchant details not found for the url \"$urlName\"").also {
                        mirarelCrashlytics.recordException(it)
                    }
                    _promotion.postValue(UiResult.Failure(error))
                }
            }) {
                val error = it.toApiError().also { error -> mirarelCrashlytics.recordException(error) }
                _promotion.postValue(UiResult.Failure(error))
            }
    }

    private fun trackAuthEvent() {
        mirarelAnalytics.trackEvent(action = "compare_merchant_user_authenticated")
    }

    fun getAQuote() {
        // With no deal loaded, an empty path is still sent instead of skipping the request, unlike
        // openLink.
        getAuthUrl(promotionDeal?.ctaLink.orEmpty())
    }

    /**
     * Posts Loading on subscribe, then either the resolved url string or the converted error;
     * these failures are not sent to the crash reporter.
     */
    fun getAuthUrl(path: String) {
        getAuthLinkUseCase(path)
            .doOnSubscribe {
                _getAuthUrl.postValue(UiResult.Loading)
            }
            .autoDispose(this)
            .subscribe({
                _getAuthUrl.postValue(UiResult.Success(it))
            }) {
                _getAuthUrl.postValue(UiResult.Failure(it.toApiError()))
            }
    }

    fun onGetAQuoteClicked() {
        val merchantId = promotionDeal?.merchantId
        val merchantName = promotionDeal?.merchantName.orEmpty()
        // If no deal is loaded, merchantId is null and toString() records the text "null" rather
        // than failing.
        mirarelAnalytics.trackEvent(
            action = "compare_merchant_get_quote_clicked",
            attributes = mapOf(
                "merchant_ID" to merchantId.toString(),
                "merchant_name" to merchantName
            )
        )
        // A valid token emits Unlinked; otherwise it emits a login link carrying PRIMARY_CTA, the
        // same type openLink uses to pick ctaLink.
        if (tokenModule.hasValidToken()) {
            // Assigning value instead of posting delivers the event synchronously and must happen
            // on the main thread.
            _compareProductEvent.value = Event(LinkTarget.Unlinked)
        } else {
            _compareProductEvent.value = Event(LinkTarget.LoginLink(CompareCtaType.PRIMARY_CTA))
        }
    }

    fun onRetrieveAQuoteClicked() {
        val merchantId = promotionDeal?.merchantId
        val merchantName = promotionDeal?.merchantName.orEmpty()

        mirarelAnalytics.trackEvent(
            action = "compare_merchant_retrieve_quote_clicked",
            attributes = mapOf(
                "merchant_ID" to merchantId.toString(),
                "merchant_name" to merchantName
            )
        )
        if (tokenModule.hasValidToken()) {
            // With a valid token the retrieve action emits Unsupported instead of resolving a
            // link; without one it asks for login tagged SECONDARY_CTA.
            _compareProductEvent.value = Event(LinkTarget.Unsupported)
        } else {
            _compareProductEvent.value = Event(LinkTarget.LoginLink(CompareCtaType.SECONDARY_CTA))
        }
    }

    fun openLink(linkType: CompareCtaType) {
        // The auth event is tracked before the link check, so it is logged even when the chosen
        // link is missing.
        trackAuthEvent()
        when (linkType) {
            // The elvis return leaves openLink entirely when the deal or its link is null, so no
            // request is made and getAuthUrl keeps its last value.
            CompareCtaType.PRIMARY_CTA -> getAuthUrl(promotionDeal?.ctaLink ?: return)
            CompareCtaType.SECONDARY_CTA -> getAuthUrl(promotionDeal?.secondaryCtaLink ?: return)
        }
    }

    fun retrieveAQuote() {
        // Like getAQuote, it sends an empty path when no deal or secondary link is present.
        getAuthUrl(promotionDeal?.secondaryCtaLink.orEmpty())
    }
}
