/*
 * Sends analytics events to Firebase Analytics but routes user identity to the crash reporter
 * instead. Event and screen names pass through replaceSymbolsWithUnderscore before logging.
 * Attribute maps become string-only bundles whose keys are sanitised the same way, and calls
 * without attributes send an empty bundle.
 */
package app.monitoring

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.util.replaceSymbolsWithUnderscore
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(
    val context: Context,
    val mirarelCrashlytics: CrashlyticsReporter
) : AnalyticsTracker {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    companion object {
        const val FIREBASE_USER_PROPERTY = "mirarel_user_id"
    }

    // Flattens the attributes into string values with sanitised keys
    private fun toBundle(map: Map<String, Any>): Bundle {
        val bundle = Bundle()
        for ((key, value) in map) {
            // Every value is stored via toString, so 3 becomes "3". Two keys that sanitise to the
            // same name leave only the later one in the bundle.
            bundle.putString(key.replaceSymbolsWithUnderscore(), value.toString())
        }
        return bundle
    }

    override fun identify(id: String, name: String?) {
        mirarelCrashlytics.setUserId(id)
    }

    override fun reset() {
        // Sets the crash-reporter user id to "0" rather than clearing it.
        mirarelCrashlytics.setUserId("0")
    }

    override fun setUserProperty(userProperty: String, value: String?) {
        firebaseAnalytics.setUserProperty(userProperty, value)
    }

    override fun trackEvent(action: String) {
        firebaseAnalytics.logEvent(action.replaceSymbolsWithUnderscore(), Bundle())
    }

    override fun trackScreen(screen: String) {
        firebaseAnalytics.logEvent(screen.replaceSymbolsWithUnderscore(), Bundle())
    }

    override fun trackEvent(action: String, attributes: Map<String, String>) {
        firebaseAnalytics.logEvent(action.replaceSymbolsWithUnderscore(), toBundle(attributes))
    }

    override fun trackScreen(screen: String, attributes: Map<String, String>) {
        firebaseAnalytics.logEvent(screen.replaceSymbolsWithUnderscore(), toBundle(attributes))
    }
}
