/*
 * Names a zero-argument function that supplies a T, usable as a property delegate.
 */
package locking

interface ValueSupplier<out T> : Function0<T>
