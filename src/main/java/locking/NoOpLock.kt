/*
 * A LockStrategy whose lock and unlock do nothing, for code paths that need no mutual exclusion.
 */
package locking

object NoOpLock : LockStrategy {

    override fun lock() = Unit

    override fun unlock() = Unit
}
