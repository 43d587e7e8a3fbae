/*
 * Drives the support screen: each tap method except tapEndpointChooser logs an analytics event,
 * and each posts an Event to its own LiveData, which the view reads through the matching getter.
 * tapClaims and tapLiveChat branch on TokenPrefs: without a valid token, claims opens sign-in and
 * live chat opens with an empty Optional. With a valid token, live chat first fetches the user
 * details, and a failed fetch goes to the API error stream. Survey members come from the
 * CsatSurveyViewModel delegate.
 */
package app.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.ApiError
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.Event
import app.prefs.TokenPrefs
import app.util.Optional
import claims.CsatSurveyViewModel
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.UserDetails
import usecase.UserDetailsUseCase

class SupportViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    val tokenStorage: TokenPrefs,
    private val getUserDetailsUseCase: UserDetailsUseCase,
    csatSurveyViewModelDelegate: CsatSurveyViewModel
) : BaseViewModel(), CsatSurveyViewModel by csatSurveyViewModelDelegate {
    /**
     * Each stream is written only inside this class and exposed read-only through its getter
     * below.
     */
    private val _openOnlineSupport = MutableLiveData<Event<Unit>>()
    private val _openSendFeedback = MutableLiveData<Event<Unit>>()
    private val _openWebsite = MutableLiveData<Event<Unit>>()
    private val _openTerms = MutableLiveData<Event<Unit>>()
    private val _openAcknowledgements = MutableLiveData<Event<Unit>>()
    /**
     * The Event holds an Optional, since EventObserver skips null content: an empty Optional means
     * open live chat without a valid token, and a value carries the fetched user details.
     */
    private val _openLiveChat = MutableLiveData<Event<Optional<UserDetails>>>()
    private val _openClaims = MutableLiveData<Event<Unit>>()
    private val _openSignIn = MutableLiveData<Event<Unit>>()
    private val _openEndpointChooser = MutableLiveData<Event<Unit>>()
    /**
     * Holds a plain ApiError rather than an Event, so LiveData keeps the last error and also
     * delivers it to an observer that starts watching later.
     */
    private val _showApiError = MutableLiveData<ApiError>()

    init {
        // Runs once per instance, at construction, not on each tap.
        mirarelAnalytics.trackScreen("Support")
    }

    private fun fetchUserDetails() {
        // AutoDispose ties the subscription to this view model's scope. The success value goes
        // straight into the live chat Event, and both callbacks set LiveData values directly,
        // which LiveData allows only on the main thread.
        getUserDetailsUseCase(Unit)
                .to(autodispose2.AutoDispose.autoDisposable(this))
                .subscribe(
                        { _openLiveChat.value = Event(it) },
                        { _showApiError.value = it.toApiError() }
                )
    }

    fun getOpenAcknowledgements(): LiveData<Event<Unit>> = _openAcknowledgements
    fun getOpenClaims(): LiveData<Event<Unit>> = _openClaims
    fun getOpenEndpointChooser(): LiveData<Event<Unit>> = _openEndpointChooser
    fun getOpenLiveChat(): LiveData<Event<Optional<UserDetails>>> = _openLiveChat
    fun getOpenOnlineSupport(): LiveData<Event<Unit>> = _openOnlineSupport
    fun getOpenSendFeedback(): LiveData<Event<Unit>> = _openSendFeedback
    fun getOpenSignIn(): LiveData<Event<Unit>> = _openSignIn
    fun getOpenTerms(): LiveData<Event<Unit>> = _openTerms
    fun getOpenWebsite(): LiveData<Event<Unit>> = _openWebsite
    fun getShowApiError(): LiveData<ApiError> = _showApiError

    fun tapAcknowledgements() {
        mirarelAnalytics.trackEvent("acknowledgements_clicked")
        _openAcknowledgements.value = Event(Unit)
    }

    fun tapClaims() {
        // Logged before the token check, so it also counts taps that end on sign-in.
        mirarelAnalytics.trackEvent("support_submit_a_new_claim_clicked")

        if (tokenStorage.hasValidToken()) {
            _openClaims.value = Event(Unit)
        } else {
            _openSignIn.value = Event(Unit)
        }
    }

    fun tapEndpointChooser() {
        // Posts the event without logging anything.
        _openEndpointChooser.value = Event(Unit)
    }

    fun tapLiveChat() {
        mirarelAnalytics.trackEvent("live_chat_clicked")

        // With a valid token nothing opens until the fetch returns, and a failure posts only the
        // API error.
        if (tokenStorage.hasValidToken()) {
            fetchUserDetails()
        } else {
            _openLiveChat.value = Event(Optional(null))
        }
    }

    fun tapOnlineSupport() {
        mirarelAnalytics.trackEvent("online_support_clicked")
        _openOnlineSupport.value = Event(Unit)
    }

    fun tapSendFeedback() {
        mirarelAnalytics.trackEvent("send_feedback_clicked")
        _openSendFeedback.value = Event(Unit)
    }

    fun tapTerms() {
        mirarelAnalytics.trackEvent("terms_clicked")
        _openTerms.value = Event(Unit)
    }

    fun tapWebsite() {
        mirarelAnalytics.trackEvent("go_to_web_clicked")
        _openWebsite.value = Event(Unit)
    }
}
