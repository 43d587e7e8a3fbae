/*
 * Fans each analytics call out to every tracker in the injected set. Events and screens are logged
 * through the logger before they are forwarded. Arguments are passed to each tracker unchanged,
 * and only identify filters its input. No other state is kept, so calls can come in any order.
 */
package app.analytics

import app.util.Logger2

/**
 * Analytics trackers multiplexer
 */
class AnalyticsTracker2(
    private val analyticsProviders: @JvmSuppressWildcards Set<AnalyticsTracker>,
    private val loggingProvider: Logger2
) {
    private val logScreen = "Screen:"
    private val logEvent = "Event:"
    private val arg = "%s"

    fun identify(id: String, email: String? = null) {
        if (id != "0") { // an id of "0" is not associated with an analytics user
            analyticsProviders.forEach { analyticsTracker -> analyticsTracker.identify(id, email) }
        }
    }

    fun reset() {
        analyticsProviders.forEach { analyticsTracker -> analyticsTracker.reset() }
    }

    fun setUserProperty(userProperty: String, value: String?) {
        analyticsProviders.forEach { analyticsTracker -> analyticsTracker.setUserProperty(userProperty, value) }
    }

    fun trackEvent(action: String) {
        // This builds "Event: %s", so trackEvent("login") logs "Event: login". The action is a
        // format argument, so any percent sign inside it is printed as is.
        loggingProvider.debug("$logEvent $arg".format(action))
        analyticsProviders.forEach { analyticsTracker -> analyticsTracker.trackEvent(action) }
    }

    fun trackScreen(screen: String) {
        loggingProvider.debug("$logScreen $arg".format(screen))
        analyticsProviders.forEach { analyticsTracker -> analyticsTracker.trackScreen(screen) }
    }

    fun trackEvent(action: String, attributes: Map<String, String>) {
        // The map is printed by its toString, e.g. action "buy" with {item=cap} logs "Event: buy
        // {item=cap}".
        loggingProvider.debug("$logEvent $arg $arg".format(action, attributes))
        analyticsProviders.forEach { analyticsTracker -> analyticsTracker.trackEvent(action, attributes) }
    }

    fun trackScreen(screen: String, attributes: Map<String, String>) {
        loggingProvider.debug("$logScreen $arg $arg".format(screen, attributes))
        analyticsProviders.forEach { analyticsTracker -> analyticsTracker.trackScreen(screen, attributes) }
    }
}
