package app.rx

import android.os.Looper
import bk.l0_2
import ck.e_2

/**
 * Returns false off the main thread, after first giving the observer onSubscribe and then an
 * IllegalStateException naming the current thread.
 */
fun checkMainThread(observer: l0_2<*>): Boolean {
    return (Looper.myLooper() == Looper.getMainLooper()).also { isMainThread ->
        if (!isMainThread) {
            observer.onSubscribe(e_2.empty())
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        }
    }
}
