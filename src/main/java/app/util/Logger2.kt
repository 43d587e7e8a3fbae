/*
 * Logging contract with debug, info and error levels, where errors take a message or a Throwable.
 */
package app.util

interface Logger2 {

    fun error(message: String)

    fun debug(message: String)

    fun info(message: String)

    fun error(throwable: Throwable)
}
