/*
 * Loads the user's avatar URL once when the view model is created, and sends an upgrade request
 * when asked, exposing both results as LiveData. Both Rx calls are bound to this view model
 * through autoDispose(this), so they stop when it is disposed. The upgrade flow posts Idle when
 * the request is subscribed, then Success or Failure when it ends. A failed avatar load is only
 * reported to crash reporting and leaves avatarUrl unset.
 */
package account.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.monitoring.CrashlyticsReporter
import app.util.Optional
import autodispose2.autoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.UserDetails
import com.mirarel.data.remote.model.requests.ChangeMembership
import com.mirarel.data.remote.model.requests.PlanChangeType
import com.mirarel.data.remote.model.requests.PutReasonDowngrade
import com.mirarel.data.remote.model.responses.OkResponse
import io.reactivex.rxjava3.disposables.Disposable
import usecase.ChangeMembershipUseCase
import usecase.UserDetailsUseCase

internal class ChangeMembershipViewModel(private val getUserDetailsUseCase: UserDetailsUseCase,
                                         private val submitChangeMembershipUseCase: ChangeMembershipUseCase,
                                         private val mirarelAnalytics: AnalyticsTracker2,
                                         private val mirarelCrashlytics: CrashlyticsReporter): BaseViewModel() {


    private val _changeMembershipViewState = MutableLiveData<ScreenState>()
    private val _avatarUrl = MutableLiveData<String>()

    val avatarUrl: LiveData<String>
        get() = _avatarUrl

    val changeMembershipViewState: LiveData<ScreenState>
        get() = _changeMembershipViewState

    init {
        getUserDetails()
    }

    //<editor-fold desc="Avatar Image">
    private fun getUserDetails() {
        getUserDetailsUseCase(Unit).autoDispose(this).subscribe(::onUserDetailsLoaded, ::onUserDetailsError)
    }

    private fun onUserDetailsLoaded(data: Optional<UserDetails>) {
        // An empty Optional or a null avatarUrl leaves the LiveData untouched, so observers keep
        // any earlier value instead of receiving null.
        val avatarUrl: String? = data.value?.avatarUrl

        avatarUrl?.let { _avatarUrl.value = it }
    }

    private fun onUserDetailsError(exception: Throwable) {
        mirarelCrashlytics.recordException(exception)
    }
    //</editor-fold>

    //<editor-fold desc="Change Membership">
    fun submitChangeMembership() {
        mirarelAnalytics.trackEvent("upgrade_now_clicked", mapOf("clicked_from" to "basic"))

        // The plan change type is fixed to UPGRADE, and the reason always comes from the
        // REASON_UPGRADE constant, so callers cannot choose either.
        submitChangeMembershipUseCase(ChangeMembership(PlanChangeType.UPGRADE, PutReasonDowngrade(REASON_UPGRADE)))
                .doOnSubscribe { onChangeMembershipLoading(it) }
                .autoDispose(this)
                .subscribe(::onChangeMembershipSucceeded, ::onChangeMembershipFailed)
    }

    private fun onChangeMembershipFailed(exception: Throwable) {
        // postValue is used rather than setting value, so the Rx callback may run on any thread,
        // and observers still get the update on the main thread.
        _changeMembershipViewState.postValue(ScreenState.Failure)
    }

    private fun onChangeMembershipSucceeded(okResponse: OkResponse?) {
        _changeMembershipViewState.postValue(ScreenState.Success)
    }

    /**
     * Idle doubles as the in-progress state, because it is posted at subscribe time before any
     * result arrives.
     */
    private fun onChangeMembershipLoading(disposable: Disposable?) {
        _changeMembershipViewState.postValue(ScreenState.Idle)
    }

    companion object {
        private const val REASON_UPGRADE = ""
    }
    //</editor-fold>
}
