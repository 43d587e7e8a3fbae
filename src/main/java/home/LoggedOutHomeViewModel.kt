/*
 * Loads offers for the logged-out home screen and turns user actions there into analytics events
 * and one-off screen events. Offers are fetched once on construction and again on refresh, and
 * Loading, Success or Failure is posted to the state LiveData. A shared attributes map holds the
 * analytics fields set most recently by the banner check, join-us or sign-in. The banner close and
 * click handlers send whatever that map holds at the moment they run.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.injection.Event
import app.injection.UiResult
import app.prefs.BannerPrefs
import io.reactivex.rxjava3.disposables.Disposable
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.MerchantBanner
import com.mirarel.data.model.Offer
import app.api.toApiError
import autodispose2.AutoDispose
import usecase.GetOffersUseCase

class LoggedOutHomeViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val bannerStorage: BannerPrefs,
    private val getOffersUseCase: GetOffersUseCase,
): BaseViewModel() {

    private val _loggedOutHomeViewState: MutableLiveData<UiResult<List<Offer>>> = MutableLiveData()
    private val _loggedOutHomeViewEvent: MutableLiveData<Event<LoggedOutHomeEvent>> = MutableLiveData()

    val loggedOutHomeViewState: LiveData<UiResult<List<Offer>>> = _loggedOutHomeViewState
    val loggedOutHomeViewEvent: LiveData<Event<LoggedOutHomeEvent>> = _loggedOutHomeViewEvent

    /**
     * Starts empty. It is replaced by checkMerchantBanner and by the join-us and sign-in handlers,
     * and it is read by the banner close and click handlers.
     */
    private var attributes = emptyMap<String, String>()

    /**
     * Loading is posted from doOnSubscribe, before the use case result arrives. postValue lets
     * these state updates come from any thread.
     */
    private fun getOffers() {
        getOffersUseCase(Unit)
            .doOnSubscribe(this::onOffersRequested)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(this::onOffersLoaded, this::onOffersFailed)
    }

    private fun onOffersRequested(disposable: Disposable) {
        _loggedOutHomeViewState.postValue(UiResult.Loading)
    }

    /**
     * Offers marked isInStore are dropped. For example, five offers with two in store give a
     * Success list of three.
     */
    private fun onOffersLoaded(offers: List<Offer>) {
        val items = offers.filterNot { it.isInStore }
        _loggedOutHomeViewState.postValue(UiResult.Success(items))
    }

    private fun onOffersFailed(error: Throwable) =
        _loggedOutHomeViewState.postValue(UiResult.Failure(error.toApiError()))

    /**
     * Emits ShowMerchantBanner only when a banner is stored and the guest banner flag is still
     * set. Otherwise attributes is left unchanged and nothing is emitted.
     */
    fun checkMerchantBanner() {
        bannerStorage.merchantBanner?.let { merchantBanner ->

            if (bannerStorage.isGuestBannerEnabled) {
                attributes = mutableMapOf(
                    "label" to "Merchant Banner",
                    "screen" to "home_logged_out",
                    "merchant_name" to merchantBanner.name,
                    "merchant_ID" to merchantBanner.merchantId
                )

                _loggedOutHomeViewEvent.value = Event(LoggedOutHomeEvent.ShowMerchantBanner(merchantBanner))
            }
        }
    }

    /**
     * Clearing the flag stops later checkMerchantBanner calls from showing the banner again.
     */
    fun onCloseIconBannerClicked() {
        bannerStorage.isGuestBannerEnabled = false
        mirarelAnalytics.trackEvent("merchant_banner_dismissed", attributes)
        _loggedOutHomeViewEvent.value = Event(LoggedOutHomeEvent.CloseBanner)
    }

    fun onGameClicked() {
        mirarelAnalytics.trackEvent("birthday_game_logged_out_banner_clicked")
        _loggedOutHomeViewEvent.value = Event(LoggedOutHomeEvent.OpenGame)
    }

    fun onJoinUsClicked() {
        attributes = mapOf("label" to "home_logged_out")
        mirarelAnalytics.trackEvent("join_us_clicked", attributes)
        _loggedOutHomeViewEvent.value = Event(LoggedOutHomeEvent.JoinUs)
    }

    /**
     * The tracked attributes are the banner fields only if no join-us or sign-in click has
     * replaced them since the banner was shown.
     */
    fun onMerchantBannerClicked(merchantBanner: MerchantBanner) {
        mirarelAnalytics.trackEvent("merchant_banner_clicked", attributes)
        _loggedOutHomeViewEvent.value = Event(LoggedOutHomeEvent.OpenMerchantBanner(merchantBanner))
    }

    fun onOfferClicked(offer: Offer) {
        _loggedOutHomeViewEvent.value = Event(
            LoggedOutHomeEvent.OpenMerchantProfileScreen(offer)
        )
    }

    fun onSignInClicked() {
        attributes = mapOf("label" to "home_logged_out")
        mirarelAnalytics.trackEvent("sign_in_clicked", attributes)
        _loggedOutHomeViewEvent.value = Event(LoggedOutHomeEvent.SignIn)
    }

    fun refresh() = getOffers()

    init { getOffers() }
}
