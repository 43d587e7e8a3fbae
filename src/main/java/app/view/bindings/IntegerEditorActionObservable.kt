/*
 * Emits the raw action id from a TextView's editor actions whenever the handled predicate accepts
 * that id. The listener serves as the subscriber's disposable and as the view's single
 * editor-action listener, and disposing it clears that listener.
 */
package app.view.bindings

import android.view.KeyEvent
import android.widget.TextView
import app.rx.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class IntegerEditorActionObservable(
    private val view: TextView,
    private val handled: (Int) -> Boolean
) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        if (!observer.checkMainThread()) {
            return
        }

        val listener = IntegerEditorActionListener(view, observer, handled)
        observer.onSubscribe(listener)
        view.setOnEditorActionListener(listener)
    }

    internal class IntegerEditorActionListener(
        private val view: TextView,
        private val observer: Observer<in Int>,
        private val handled: (Int) -> Boolean
    ) : MainThreadDisposable(), TextView.OnEditorActionListener {

        override fun onDispose() {
            view.setOnEditorActionListener(null)
        }

        /**
         * Accepted ids are consumed by returning true; otherwise false lets the view run its
         * default action. The key event is ignored, and a thrown exception becomes onError
         * followed by disposal.
         */
        override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            try {
                if (!isDisposed && handled(actionId)) {
                    observer.onNext(actionId)
                    return true
                }
            } catch (e: Exception) {
                observer.onError(e)
                dispose()
            }
            return false
        }
    }
}
