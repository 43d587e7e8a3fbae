/*
 * Chooses a crash-reporting backend by whether GMS is available and forwards log, exception and
 * user-id calls to it unchanged.
 */
package app.monitoring

import android.content.Context
import app.analytics.CrashReporter
import app.util.isGmsAvailable

class CrashlyticsReporter(context: Context) {

    /**
     * Picked once per instance at construction, so later changes in GMS availability do not switch
     * the backend.
     */
    private var crashlyticsProvider: CrashReporter =
        if (context.isGmsAvailable()) {
            FirebaseCrashlyticsProvider()
        } else {
            HmsCrashlyticsProvider()
        }

    fun log(message: String) {
        crashlyticsProvider.log(message)
    }

    fun recordException(t: Throwable) {
        crashlyticsProvider.recordException(t)
    }

    fun setUserId(id: String) {
        crashlyticsProvider.setUserId(id)
    }
}
