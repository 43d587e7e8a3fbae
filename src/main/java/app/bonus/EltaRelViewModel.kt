/*
 * Loads seasonal boost data as soon as it is created and exposes it as a loading, success or error
 * ViewState, plus one-shot navigation events for the screen's buttons. The load chain calls the
 * boost use case. Only when the result asks for the refer-a-friend section does it then call the
 * referral bonus use case, writing the amount into the same data object. A failed referral fetch
 * is logged and the boost data is still shown, while a failed boost fetch becomes an Error state.
 * Each click handler records an analytics event before posting its navigation event.
 */
package app.bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.di.factories.EltaRelUseCase
import app.injection.Event
import app.util.Logger2
import app.util.Optional
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.ReferralBonus
import com.mirarel.data.model.seasonal_boost.EltaRelData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import usecase.GetReferralBonusUseCase

class EltaRelViewModel(
        private val logger: Logger2,
        private val mirarelAnalytics: AnalyticsTracker2,
        private val getEltaRelUseCase: EltaRelUseCase,
        private val getReferralBonusUseCase: GetReferralBonusUseCase
) : BaseViewModel() {

    private val _eltaRelViewEvent: MutableLiveData<ViewState> = MutableLiveData()
    private val _navigationEvent: MutableLiveData<Event<NavigationEvent>> = MutableLiveData()

    init {
        getSeasonalBoosts()
    }

    /**
     * Runs on construction and again on retry, and each run posts LoadingState when subscribed.
     * AutoDispose ties the subscription to this ViewModel, so it ends when the ViewModel's scope
     * ends.
     */
    private fun getSeasonalBoosts() {
        getEltaRelUseCase(Unit)
                .doOnSubscribe { seasonalBonusLoading(it) }
                .flatMap {
                    it.fetchReferralBonusIfNeeded()
                }
                .to(AutoDispose.autoDisposable(this))
                .subscribe(
                        { eltaRelValue(it) },
                        { onSeasonalBoostsError(it) }
                )
    }

    private fun seasonalBonusLoading(disposable: Disposable) {
        _eltaRelViewEvent.postValue(ViewState.LoadingState)
    }

    // The referral bonus is only fetched when the boost data asks for the refer-a-friend section
    private fun Optional<EltaRelData>.fetchReferralBonusIfNeeded(): Single<Optional<EltaRelData>> =
            this.value?.let { seasonalData ->
                if (seasonalData.isToShowRaf) {
                    retrieveReferralBonus(seasonalData)
                } else Single.just(this)
            } ?: Single.just(this)

    /**
     * An empty Optional posts nothing, so the screen keeps its previous state, which after a fresh
     * load is LoadingState.
     */
    private fun eltaRelValue(data: Optional<EltaRelData>) {
        data.value?.let {
            _eltaRelViewEvent.postValue(ViewState.Success(it))
        }
    }

    private fun onSeasonalBoostsError(throwable: Throwable) {
        logger.error(throwable)
        _eltaRelViewEvent.postValue(ViewState.Error(throwable.toApiError()))
    }

    /**
     * onErrorReturn sits after flatMap, so a failed referral call still yields the boost data,
     * without referralBonusAmount set, instead of failing the whole load.
     */
    private fun retrieveReferralBonus(data: EltaRelData): Single<Optional<EltaRelData>> =
            getReferralBonusUseCase(Unit)
                    .flatMap {
                        applyReferralBonus(data, it)
                    }
                    .onErrorReturn { onReferralBonusError(data, it) }

    private fun applyReferralBonus(data: EltaRelData, referralBonus: ReferralBonus): Single<Optional<EltaRelData>> {
        // This changes the passed EltaRelData in place rather than building a copy.
        data.referralBonusAmount = referralBonus.referrerAmount
        return Single.just(Optional(data))
    }

    private fun onReferralBonusError(data: EltaRelData, throwable: Throwable): Optional<EltaRelData> {
        logger.error("Error in retrieving RAF$throwable")
        return Optional(data)
    }

    val navigationEvent: LiveData<Event<NavigationEvent>> get() = _navigationEvent

    val eltaRelViewEvent: LiveData<ViewState> get() = _eltaRelViewEvent

    /**
     * The analytics event name depends on whether all merchants are completed, but both cases
     * navigate to the same destination.
     */
    fun onBrabeRioClicked(isCompletedAllMerchants: Boolean) {
        if (isCompletedAllMerchants) mirarelAnalytics.trackEvent("SBB_2021_View_Rewards") else mirarelAnalytics.trackEvent("SBB_2021_MB")
        _navigationEvent.postValue(Event(NavigationEvent.BrabeRioNavigation))
    }

    fun onRafClicked() {
        mirarelAnalytics.trackEvent("SBB_2021_RAF")
        _navigationEvent.postValue(Event(NavigationEvent.RafNavigation))
    }

    fun onRetryClicked() = getSeasonalBoosts()

    fun onShopNowClicked() {
        mirarelAnalytics.trackEvent("SBB_2021_Shop_Now")
        _navigationEvent.postValue(Event(NavigationEvent.CategoriesNavigation))
    }

    fun onTermsClicked(termString: String) {
        mirarelAnalytics.trackEvent("SBB_2021_Terms")
        _navigationEvent.postValue(Event(NavigationEvent.NavigateToTerms(termString)))
    }

    fun onViewBoostsClicked() {
        mirarelAnalytics.trackEvent("SBB_2021_View_Boosts")
        _navigationEvent.postValue(Event(NavigationEvent.BoostsNavigation))
    }
}
