package app.analytics

/**
 * One analytics backend. AnalyticsTracker2 sends every call to each tracker bound into its set.
 */
interface AnalyticsTracker {
    fun identify(id: String, name: String?)

    fun reset()

    fun setUserProperty(userProperty: String, value: String?)

    fun trackEvent(action: String)

    fun trackScreen(screen: String)

    fun trackEvent(action: String, attributes: Map<String, String>)

    fun trackScreen(screen: String, attributes: Map<String, String>)
}
