/*
 * Emits an editor-action event from a TextView for each action the handled predicate accepts. On
 * subscription a listener is created that is both the observer's disposable and the view's
 * editor-action listener, so disposing it removes the listener from the view. A TextView keeps
 * only one such listener, so a later subscription replaces an earlier one's.
 */
package app.view.bindings

import android.view.KeyEvent
import android.widget.TextView
import app.rx.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import com.jakewharton.rxbinding4.widget.TextViewEditorActionEvent

internal class EditorActionObservable(
    private val view: TextView,
    private val handled: (TextViewEditorActionEvent) -> Boolean
) : Observable<TextViewEditorActionEvent>() {

    override fun subscribeActual(observer: Observer<in TextViewEditorActionEvent>) {
        if (!observer.checkMainThread()) {
            return
        }

        val listener = EditorActionListener(view, observer, handled)
        observer.onSubscribe(listener)
        view.setOnEditorActionListener(listener)
    }

    internal class EditorActionListener(
        private val view: TextView,
        private val observer: Observer<in TextViewEditorActionEvent>,
        private val handled: (TextViewEditorActionEvent) -> Boolean
    ) : MainThreadDisposable(), TextView.OnEditorActionListener {

        override fun onDispose() {
            view.setOnEditorActionListener(null)
        }

        /**
         * Returning true marks the action consumed. A rejected event, or any event after disposal,
         * returns false so the view's default handling runs. An exception from the predicate or
         * observer ends the stream with onError and detaches the listener.
         */
        override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            val value = TextViewEditorActionEvent(view, actionId, keyEvent)
            try {
                if (!isDisposed && handled(value)) {
                    observer.onNext(value)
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
