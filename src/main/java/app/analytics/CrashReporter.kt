package app.analytics

/**
 * One crash reporting backend; CrashlyticsReporter picks Firebase or Huawei at start.
 */
interface CrashReporter {
    fun log(message: String)

    fun recordException(t: Throwable)

    fun setUserId(id: String)
}
