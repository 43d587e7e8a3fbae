package app.util

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable

object TextChangeObservables {

    /**
     * Emits each time the keyboard's done action is pressed in [editText]; a missing field never
     * emits.
     */
    fun doneButtonClicks(editText: EditText?): Observable<Unit> =
        editText?.editorActions { it == EditorInfo.IME_ACTION_DONE }?.map { } ?: Observable.empty()

    /**
     * Emits the text of [editText] as a String on each change, starting with its current text; a
     * missing field never emits.
     */
    fun textChangesAsString(editText: EditText?): Observable<String> =
        editText?.textChanges()?.map { it.toString() } ?: Observable.empty()
}
