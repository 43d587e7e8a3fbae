/*
 * Reports whether the caller runs on the main looper. Off it, the observer is subscribed with an
 * empty disposable and sent an error naming the current thread.
 */
package app.rx

import android.os.Looper
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

fun Observer<*>.checkMainThread(): Boolean {
    return (Looper.myLooper() == Looper.getMainLooper()).also { isMainThread ->
        if (!isMainThread) {
            onSubscribe(Disposable.empty())
            onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        }
    }
}
