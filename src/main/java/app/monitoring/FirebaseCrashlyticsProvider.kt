/*
 * Implements CrashReporter on the FirebaseCrashlytics singleton, passing each log message,
 * exception and user id straight through.
 */
package app.monitoring

import app.analytics.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashlyticsProvider: CrashReporter {

    /**
     * Obtained once per provider instance.
     */
    private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun log(message: String) {
        firebaseCrashlytics.log(message)
    }

    override fun recordException(t: Throwable) {
        firebaseCrashlytics.recordException(t)
    }

    override fun setUserId(id: String) {
        firebaseCrashlytics.setUserId(id)
    }
}
