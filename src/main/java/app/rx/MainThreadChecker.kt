package app.rx

import android.os.Looper
import io.reactivex.rxjava3.core.Observer as l0_2
import io.reactivex.rxjava3.disposables.Disposable as e_2

/**
 * Returns false off the main thread, after first giving the observer onSubscribe and then an
 * IllegalStateException naming the current thread.
 */
fun l0_2<*>.checkMainThread(): Boolean {
    return (Looper.myLooper() == Looper.getMainLooper()).also { isMainThread ->
        if (!isMainThread) {
            onSubscribe(e_2.empty())
            onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        }
    }
}
