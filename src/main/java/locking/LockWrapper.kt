/*
 * Adapts a java.util.concurrent Lock, a ReentrantLock by default, to LockStrategy by forwarding
 * lock and unlock; the lock is public, so subclasses can reach it.
 */
package locking

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(val lock: Lock = ReentrantLock()) : LockStrategy {

    override fun lock() = lock.lock()

    override fun unlock() = lock.unlock()
}
