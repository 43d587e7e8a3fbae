package app.injection

/**
 * Wraps content so it is consumed once, while peekContent ignores the handled flag.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getEventIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            // The first read marks the event handled, so later calls return null.
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
