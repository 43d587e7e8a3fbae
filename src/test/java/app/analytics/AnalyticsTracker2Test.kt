/*
 * Checks that AnalyticsTracker2 forwards each call, in call order, to both trackers in its set;
 * each tracker writes every call it receives as text. A second test checks that identifying the
 * user id "0" reaches neither tracker.
 */
package app.analytics

import app.util.LogcatLogger
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsTracker2Test {

    /**
     * Records each call as one string, so a whole call sequence is checked with a single list
     * equality; attribute maps print in Kotlin's {key=value} form.
     */
    private class RecordingTracker : AnalyticsTracker {
        val calls = mutableListOf<String>()
        override fun identify(id: String, name: String?) { calls += "identify $id $name" }
        override fun reset() { calls += "reset" }
        override fun setUserProperty(userProperty: String, value: String?) { calls += "property $userProperty=$value" }
        override fun trackEvent(action: String) { calls += "event $action" }
        override fun trackScreen(screen: String) { calls += "screen $screen" }
        override fun trackEvent(action: String, attributes: Map<String, String>) { calls += "event $action $attributes" }
        override fun trackScreen(screen: String, attributes: Map<String, String>) { calls += "screen $screen $attributes" }
    }

    /**
     * Two separate recorders, so a call that reached only one of them would fail the test.
     */
    private val first = RecordingTracker()
    private val second = RecordingTracker()
    private val analytics = AnalyticsTracker2(setOf(first, second), LogcatLogger())

    @Test
    fun everyCallReachesEveryTracker() {
        analytics.identify("42", "user@example.com")
        analytics.trackEvent("join_us_clicked", mapOf("label" to "account_logged_out"))
        analytics.trackScreen("Deactivate Account")
        analytics.reset()

        val expected = listOf(
            "identify 42 user@example.com",
            "event join_us_clicked {label=account_logged_out}",
            "screen Deactivate Account",
            "reset"
        )
        assertEquals(expected, first.calls)
        assertEquals(expected, second.calls)
    }

    @Test
    fun userIdZeroIsNotIdentified() {
        analytics.identify("0")

        assertEquals(emptyList<String>(), first.calls)
        assertEquals(emptyList<String>(), second.calls)
    }
}
