/*
 * Marks a zero-argument function that produces a T and also reports whether its value has already
 * been computed.
 */
package locking

interface ComputableLazy<out T> : () -> T {
    val isComputed: Boolean
}
