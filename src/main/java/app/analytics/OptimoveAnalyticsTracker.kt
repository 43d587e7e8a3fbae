package app.analytics

import android.content.Context
import com.optimove.sdk.optimove_sdk.main.Optimove

/**
 * Sends the user, events and screens to Optimove. Optimove keeps no user properties, so those go
 * to the other trackers only.
 */
class OptimoveAnalyticsTracker(context: Context) : AnalyticsTracker {

    private val optimove: Optimove
        get() = Optimove.getInstance()

    override fun identify(id: String, name: String?) {
        optimove.setUserId(id)
    }

    override fun reset() {
        optimove.signOutUser()
    }

    override fun setUserProperty(userProperty: String, value: String?) {}

    override fun trackEvent(action: String) {
        optimove.reportEvent(action)
    }

    override fun trackScreen(screen: String) {
        optimove.reportScreenVisit(screen)
    }

    override fun trackEvent(action: String, attributes: Map<String, String>) {
        optimove.reportEvent(action, attributes)
    }

    override fun trackScreen(screen: String, attributes: Map<String, String>) {
        optimove.reportScreenVisit(screen)
    }
}
