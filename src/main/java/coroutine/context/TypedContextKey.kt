package coroutine.context

import kotlin.coroutines.CoroutineContext

/**
 * [CoroutineContext.Key] for elements of type [E] derived from [baseKey];
 * [safeCast] narrows an element to [E] or returns null.
 */
abstract class TypedContextKey<out B : CoroutineContext.Element, E : B>(
	baseKey: CoroutineContext.Key<B>,
	private val safeCast: (element: CoroutineContext.Element) -> E?,
) : CoroutineContext.Key<E> {
	// root of the chain of base keys
	private val topmostKey: CoroutineContext.Key<*> =
		(baseKey as? TypedContextKey<*, *>)?.topmostKey ?: baseKey

	// true when key is this key or its topmost base key
	internal fun isSubKey(key: CoroutineContext.Key<*>): Boolean =
		key === this || topmostKey === key

	// narrows element to E via safeCast
	internal fun tryCast(element: CoroutineContext.Element): E? =
		safeCast(element)
}
