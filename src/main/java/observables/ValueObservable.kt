package observables

import io.reactivex.rxjava3.core.Observable as e0_2
import io.reactivex.rxjava3.core.Observer as l0_2

/**
 * Subscribers get the listener registered and then initialValue; SkipInitialObservable registers
 * only the listener.
 */
abstract class ValueObservable<T : Any> : e0_2<T>() {

    abstract val initialValue: T

    abstract fun subscribeListener(observer: l0_2<in T>)

    /**
     * Returns an observable that only emits later values, without the initial one.
     */
    fun skipInitialValue(): e0_2<T> {
        return SkipInitialObservable()
    }

    override fun subscribeActual(observer: l0_2<in T>) {
        subscribeListener(observer)
        observer.onNext(initialValue)
    }

    inner class SkipInitialObservable : e0_2<T>() {
        override fun subscribeActual(observer: l0_2<in T>) {
            subscribeListener(observer)
        }
    }
}
