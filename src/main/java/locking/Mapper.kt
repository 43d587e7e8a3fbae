/*
 * Names a one-argument function type from P to R, usable wherever a Function1 is expected.
 */
package locking

interface Mapper<P, out R> : Function1<P, R>
