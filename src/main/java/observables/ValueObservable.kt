/*
 * An observable with a current value: each subscriber is registered through subscribeListener and
 * then immediately gets initialValue, while skipInitialValue only registers the listener.
 */
package observables

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

abstract class ValueObservable<T : Any> : Observable<T>() {

    abstract val initialValue: T

    abstract fun subscribeListener(observer: Observer<in T>)

    /**
     * Returns an observable that only emits later values, without the initial one.
     */
    fun skipInitialValue(): Observable<T> {
        return SkipInitialObservable()
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subscribeListener(observer)
        observer.onNext(initialValue)
    }

    /**
     * An inner class, so it calls the outer instance's subscribeListener.
     */
    inner class SkipInitialObservable : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            subscribeListener(observer)
        }
    }
}
