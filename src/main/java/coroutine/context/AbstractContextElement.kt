package coroutine.context

import kotlin.coroutines.CoroutineContext

/**
 * Base [CoroutineContext.Element] that takes its [key] as a constructor argument.
 */
abstract class AbstractContextElement(
	override val key: CoroutineContext.Key<*>,
) : CoroutineContext.Element
