package app.injection

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    /**
     * Skips null events and content already handled, so a redelivered event runs the callback at
     * most once.
     */
    override fun onChanged(event: Event<T>?) {
        event?.getEventIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
