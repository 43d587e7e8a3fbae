/*
 * Streams a TextView's text on every change through a TextWatcher that also serves as the
 * subscription's disposable. initialValue reads the view's current text each time it is accessed.
 * Disposal removes only this watcher, so other watchers on the view stay.
 */
package app.view.bindings

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import observables.ValueObservable
import io.reactivex.rxjava3.core.Observer

internal class TextChangeObservable(
    private val view: TextView
) : ValueObservable<CharSequence>() {

    override fun subscribeListener(observer: Observer<in CharSequence>) {
        val listener = TextChangeListener(view, observer)
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    override val initialValue: CharSequence get() = view.text

    internal class TextChangeListener(
        private val view: TextView,
        private val observer: Observer<in CharSequence>
    ) : MainThreadDisposable(), TextWatcher {

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        /**
         * Only this callback emits; the before and after callbacks are ignored, and nothing is
         * sent once disposed.
         */
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (!isDisposed) {
                observer.onNext(text)
            }
        }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            // no op
        }

        override fun afterTextChanged(editable: Editable) {
            // no op
        }
    }
}
