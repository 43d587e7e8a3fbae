/*
 * Handles the entry screen's button clicks. Each click records an analytics event with a shared
 * label and then posts a one-shot EntryEvent to LiveData that the fragment observes. The screen
 * view is tracked once, when the view model is created.
 */
package app.injection.members

import app.analytics.AnalyticsTracker2
import app.injection.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mirarel.base.BaseViewModel

class EntryViewModel(private val mirarelAnalytics: AnalyticsTracker2) : BaseViewModel() {

    /**
     * Only the read-only entryEvent is exposed, so only this class can emit.
     */
    private val _entryEvent = MutableLiveData<Event<EntryEvent>>()

    private val attribute: Map<String, String> = mapOf(
        "label" to "sign_in_join_us"
    )

    val entryEvent: LiveData<Event<EntryEvent>>
        get() = _entryEvent

    init {
        mirarelAnalytics.trackScreen("Sign In _ Join Us")
    }

    fun onBrowseAsGuestClicked() {
        mirarelAnalytics.trackEvent("browse_as_guest_clicked", attribute)
        // Setting value requires the main thread; these handlers are called from click listeners.
        _entryEvent.value = Event(EntryEvent.BrowseAsGuest)
    }

    fun onJoinUsClicked() {
        mirarelAnalytics.trackEvent("join_us_clicked", attribute)
        _entryEvent.value = Event(EntryEvent.JoinUs)
    }

    fun onSignInClicked() {
        mirarelAnalytics.trackEvent("sign_in_clicked", attribute)
        _entryEvent.value = Event(EntryEvent.SignIn)
    }
}
