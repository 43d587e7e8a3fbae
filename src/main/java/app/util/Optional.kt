/*
 * Wraps a possibly null value in a holder that is itself never null.
 */
package app.util

data class Optional<T>(val value: T?)
