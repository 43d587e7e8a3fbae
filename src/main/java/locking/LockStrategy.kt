/*
 * Declares lock and unlock as a pluggable strategy. simpleLock returns a plain ReentrantLock
 * wrapper unless both a cancellation check and an interrupt handler are given, and then it builds
 * a CancellableLock.
 */
package locking

interface LockStrategy {

    companion object {
        fun simpleLock(runnable: Runnable?, handler: ((InterruptedException) -> Unit)?): LockWrapper = when {
            runnable == null || handler == null -> LockWrapper()
            else -> CancellableLock(runnable, handler)
        }
    }

    fun lock(): Unit

    fun unlock(): Unit

}
