/*
 * View model that sends analytics events for the logged-out screen's join and sign-in clicks, both
 * with the same label attribute.
 */
package app.injection

import app.analytics.AnalyticsTracker2
import com.mirarel.base.BaseViewModel

class LoggedOutTracker(
    private val mirarelAnalytics: AnalyticsTracker2
) : BaseViewModel() {
    private val attribute = mapOf("label" to "account_logged_out")

    fun trackOnJoinClicked() = mirarelAnalytics.trackEvent("join_us_clicked",
        attribute
    )

    fun trackOnLoginClicked() = mirarelAnalytics.trackEvent("sign_in_clicked",
        attribute
    )
}
