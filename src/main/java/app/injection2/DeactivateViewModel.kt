/*
 * Sends the deactivation reason to AuthManager and turns the asynchronous reply into a one-shot
 * Event on deactivateEvent, which the screen observes. Success also records an analytics event
 * carrying the reason; an error logs the throwable's message, if present, and publishes Failure.
 */
package app.injection2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.DeactivateRequestDetails
import app.analytics.AnalyticsTracker2
import app.deactivation.DeactivateResponse
import app.dispatch.AuthManager
import app.injection.Event
import app.util.Logger2
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel

class DeactivateViewModel(
    private val authDelegate: AuthManager,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val loggingProvider: Logger2
) : BaseViewModel() {

    /**
     * Only this class writes the mutable field; observers get the read-only view.
     */
    private val _deactivateEvent: MutableLiveData<Event<DeactivateResult>> = MutableLiveData()
    val deactivateEvent: LiveData<Event<DeactivateResult>>
        get() = _deactivateEvent

    fun deactivate(reason: String) {
        authDelegate.deactivateAccount(DeactivateRequestDetails(reason))
                .to(AutoDispose.autoDisposable<DeactivateResponse>(this))
                .subscribe(
                        { onDeactivateSuccess(reason, it) },
                        this::onDeactivateError
                )
    }

    private fun onDeactivateSuccess(reason: String, deactivateResponse: DeactivateResponse) {
        mirarelAnalytics.trackEvent("account_deactivated", mapOf("reason" to reason))
        _deactivateEvent.value = Event(DeactivateResult.Success)
    }

    private fun onDeactivateError(it: Throwable) {
        it.message?.let(loggingProvider::error)
        _deactivateEvent.value = Event(DeactivateResult.Failure)
    }
}
