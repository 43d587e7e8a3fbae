package app.feedback2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.injection.Event
import app.prefs.UserPrefsStore
import com.mirarel.base.BaseViewModel

/**
 * Backs the feedback screen: a chosen topic comes back as a one-shot Event with the user id, for
 * the fragment to open the mail app.
 */
class FeedbackViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val userStorage: UserPrefsStore
) : BaseViewModel() {
    private val _optionSelectedEvent = MutableLiveData<Event<Pair<String, Long>>>()
    val optionSelectedEvent: LiveData<Event<Pair<String, Long>>> = _optionSelectedEvent

    init {
        mirarelAnalytics.trackScreen("Send App Feedback")
    }

    fun onOptionSelected(option: String) {
        _optionSelectedEvent.value = Event(Pair(option, userStorage.userId))
    }
}
