package app.util

import timber.log.Timber as a_2

class LogcatLogger: Logger2 {
    /**
     * Each method passes its argument unchanged to the matching a_2 call.
     */
    override fun debug(message: String) = a_2.d(message)

    override fun error(message: String) = a_2.e(message)

    override fun info(message: String) = a_2.i(message)

    override fun error(throwable: Throwable) = a_2.e(throwable)
}
