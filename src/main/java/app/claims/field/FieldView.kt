/*
 * Contract each claim field implements: its view, value, validity and validation stream.
 */
package app.claims.field

import android.view.View

interface FieldView {
    fun getView(): View
    fun isValid(): Boolean
    fun getValue(): String
    fun getValidationStatusObserver(): io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean>
}
