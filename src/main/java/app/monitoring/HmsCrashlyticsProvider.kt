/*
 * Adapts CrashReporter to AGConnectCrash: logs and user ids pass through, and an exception becomes
 * an error-level log of its message.
 */
package app.monitoring

import app.analytics.CrashReporter
import com.huawei.agconnect.crash.AGConnectCrash

class HmsCrashlyticsProvider : CrashReporter {
    private val hmsCrashlytics: AGConnectCrash = AGConnectCrash.getInstance()

    override fun log(message: String) {
        hmsCrashlytics.log(message)
    }

    override fun recordException(t: Throwable) {
        hmsCrashlytics.log(android.util.Log.ERROR, t.message ?: "")
    }

    override fun setUserId(id: String) {
        hmsCrashlytics.setUserId(id)
    }
}
