/*
 * Wraps a Lock so that waiting for it can be abandoned. lock() retries tryLock with a 50 ms
 * timeout and runs the cancellation check between attempts. An InterruptedException goes to the
 * supplied handler instead of propagating. The secondary constructor supplies a fresh
 * ReentrantLock.
 */
package locking

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock(
    lock: Lock,
    private val checkCancelled: Runnable,
    private val interruptedExceptionHandler: (InterruptedException) -> Unit,
) : LockWrapper(lock) {

    constructor(
        checkCancelled: Runnable,
        interruptedExceptionHandler: (InterruptedException) -> Unit,
    ) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    override fun lock() {
        try {
            // Poll for the lock, checking for cancellation between attempts
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
                // The check can only end the wait by throwing; if it returns normally, polling
                // goes on.
                checkCancelled.run()
            }
        } catch (interruptedException: InterruptedException) {
            interruptedExceptionHandler(interruptedException)
        }
    }

}
