/*
 * Runs a membership upgrade request and reports its progress to the UI. upgradePremiumV2 sends an
 * UPGRADE change through the use case. The stream posts Loading when it is subscribed, then
 * Success or Failure, into a LiveData that observers read through upgradeViewState.
 * trackUpgradeClick only logs an analytics event.
 */
package account.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.UiResult
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.requests.ChangeMembership
import com.mirarel.data.remote.model.requests.PlanChangeType
import com.mirarel.data.remote.model.requests.PutReasonDowngrade
import autodispose2.AutoDispose
import usecase.ChangeMembershipUseCase

class UpgradeViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val submitChangeMembershipUseCase: ChangeMembershipUseCase
) : BaseViewModel() {

    private val _upgradeViewState = MutableLiveData<UiResult<Unit>>()

    val upgradeViewState: LiveData<UiResult<Unit>>
        get() = _upgradeViewState

    companion object {
        private const val REASON_UPGRADE = ""
    }

    fun trackUpgradeClick() {
        mirarelAnalytics.trackEvent(
            "upgrade_now_clicked",
            mapOf("clicked_from" to "premium")
        )
    }

    fun upgradePremiumV2() {
        submitChangeMembershipUseCase(
            ChangeMembership(
                PlanChangeType.UPGRADE,
                PutReasonDowngrade(REASON_UPGRADE)
            )
        ).doOnSubscribe {
            // postValue rather than setValue lets these states be delivered from whatever thread
            // the stream runs on.
            _upgradeViewState.postValue(UiResult.Loading)
        }.to(AutoDispose.autoDisposable(this)).subscribe(
            {
                _upgradeViewState.postValue(UiResult.Success(Unit))
            }, {
                _upgradeViewState.postValue(UiResult.Failure(it.toApiError()))
            }
        )
    }
}
