package app.util

import timber.log.Timber

class LogcatLogger: Logger2 {
    /**
     * Each method passes its argument unchanged to the matching Timber call.
     */
    override fun debug(message: String) = Timber.d(message)

    override fun error(message: String) = Timber.e(message)

    override fun info(message: String) = Timber.i(message)

    override fun error(throwable: Throwable) = Timber.e(throwable)
}
