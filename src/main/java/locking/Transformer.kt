/*
 * Names a one-argument function type from P to R, contravariant in its input and covariant in its
 * output.
 */
package locking

interface Transformer<in P, out R> : (P) -> R
