/*
 * Loads the received reward once when created and publishes it as Loading, Success or Failure
 * through LiveData for the detail screen. It also records the shop-now analytics event.
 */
package braberio

import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.UiResult
import app.braberio.GetReceivedLoyaltyRewardsUseCase
import app.braberio.ReceivedRewardData
import app.util.Logger2
import app.util.Optional
import com.mirarel.base.BaseViewModel
import autodispose2.AutoDispose
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class YourRewardDetailViewModel(
    private val logger: Logger2,
    private val mirarelAnalytics: AnalyticsTracker2,
    getReceivedRewardUseCase: GetReceivedLoyaltyRewardsUseCase
) : BaseViewModel() {

    private val _yourRewardDetailViewState: MutableLiveData<UiResult<ReceivedRewardData>> =
        MutableLiveData()
    val yourRewardDetailViewState: LiveData<UiResult<ReceivedRewardData>> get() = _yourRewardDetailViewState

    init {
        // The subscription is bound to this view model through AutoDispose, so it is disposed with
        // it; doOnSubscribe posts Loading before any result arrives.
        getReceivedRewardUseCase(Unit)
            .doOnSubscribe(::onRewardLoading)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                ::onRewardLoaded,
                ::onRewardLoadFailed
            )

    }

    fun trackShopNowClickedEvent() {
        mirarelAnalytics.trackEvent("MONTHLY_BONUS_shop_now_rewards_clicked")
    }

    private fun onRewardLoading(disposable: Disposable) {
        // postValue hands the update to the main thread, so these callbacks may run on any thread.
        _yourRewardDetailViewState.postValue(UiResult.Loading)
    }

    private fun onRewardLoaded(data: Optional<ReceivedRewardData>) {
        // An empty Optional posts nothing, so the screen keeps the Loading state posted at
        // subscription.
        data.value?.let {
            _yourRewardDetailViewState.postValue(UiResult.Success(it))
        }
    }

    /**
     * Failures are logged and posted as Failure, so the screen replaces its spinner with the error.
     */
    private fun onRewardLoadFailed(e: Throwable) {
        logger.error(e)
        _yourRewardDetailViewState.postValue(UiResult.Failure(e.toApiError()))
    }
}
