/*
 * Builds a vertical form from server-supplied FieldData, one text input per field, then reads back
 * the values and validity of those inputs. build and addChild turn each FieldData into a FormField
 * through FormField.from, which picks an amount, date or selection field by fieldname. buildView
 * inflates that field's TextInputLayout, and the view is inserted at the same index as its entry
 * in children, so the list and the child views stay aligned by position. Each field pushes its
 * validation results into a BehaviorSubject, and formValidationObserver combines them. removeChild
 * and clear dispose the text-change subscriptions.
 */
package com.mirarel.features.account.claims.create_new.step_2

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.R
import com.mirarel.data.remote.model.responses.FieldData
import com.mirarel.data.remote.model.responses.SelectionItem
import com.mirarel.utils.TextChanges
import com.mirarel.utils.a.InputLayouts
import com.mirarel.utils.view.disableCopyPaste
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Build `UI` based on the structured fields/data of the input `Form` that is provided by
 * server.
 */
class RaiseClaimForm : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    init {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Holds the fields in the same order and at the same positions as this layout's child views;
     * addChild and removeChild use one index for both.
     */
    private val children = mutableListOf<FormField>()

    /**
     * Wraps one FieldData and its input view; isExternalField decides whether getFieldsData also
     * writes a target_ entry for the field.
     */
    sealed class FormField(
        val context: Context,
        val data: FieldData,
        val isExternalField: Boolean
    ) {

        // Assigned only in buildView, so value, validate and setError throw if they are used
        // before the view is built.
        protected lateinit var view: TextInputLayout

        // Holds no value until the field is prefilled or its text first changes; until then
        // combineLatest in formValidationObserver cannot emit.
        val validationStatusObserver = BehaviorSubject.create<Boolean>()
        private var textChangesSubscription: Disposable? = null

        val fieldName: String
            get() {
                // Requires a non-null fieldname; build skips entries without one, but a direct
                // addChild call does not.
                return data.fieldname!!
            }

        open var value: String
            get() {
                return view.editText?.text.toString()
            }
            set(value) {
                view.editText?.setText(value, TextView.BufferType.EDITABLE)
            }

        open fun validate(): Boolean {
            // Any non-empty text passes, whitespace included; subclasses add their rules on top of
            // this check.
            return !value.isEmpty()
        }

        fun setError(errorMessage: String?) {
            InputLayouts.showInputLayoutError(context, view, errorMessage)
        }

        abstract fun setup()

        fun buildView(): View {
            // Inflated without a root, so addChildView supplies the layout params used when the
            // view is added.
            with(LayoutInflater.from(context).inflate(R.layout.fragment_raise_claim_step_2_form_item, null)) {
                view = this as TextInputLayout
                // Removes the bottom padding of the frame holding the error text and gives that
                // frame full width.
                val errorView: View = view.findViewById(R.id.textinput_error)
                val parent = errorView.parent as FrameLayout
                parent.setPadding(
                        parent.paddingLeft,
                        parent.paddingTop,
                        parent.paddingRight, 0)
                parent.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                view.setHint(data.fieldtext)
                InputLayouts.showInputLayoutHintBottom(this@FormField.context, view, data.helptext)

                val prefilledValue = data.prefilledValue

                value = prefilledValue ?: ""
                if (data.prefilledValue != null) {
                    // A prefilled field reports the result of validate(); other fields
                    // report nothing until their text changes.
                    validationStatusObserver.onNext(validate())
                    view.isHintEnabled = true
                }

                // skip(1) drops the first emitted text, so error display and validation reporting
                // start with the next change.
                textChangesSubscription = TextChanges.textChangesAsString(view.editText!!)
                        .skip(1)
                        .subscribe { _ ->
                            val validationResult = validate()
                            // An invalid value shows errorText; a valid one clears the error and
                            // restores the helptext below the field.
                            setError(if (validationResult) null else data.errorText)
                            if (validationResult) {
                                InputLayouts.showInputLayoutHintBottom(this@FormField.context, view, data.helptext)
                                view.isHintEnabled = true
                            }
                            validationStatusObserver.onNext(validationResult)
                        }

                // set input attrs
                when (data.type) {
                    "date" -> {
                        view.editText?.inputType = InputType.TYPE_CLASS_DATETIME
                    }
                    "string" -> {
                        view.editText?.inputType = InputType.TYPE_CLASS_TEXT
                    }
                    "number" -> {
                        view.editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                }
                setup()
                return this
            }
        }

        fun clear() {
            // Only stops listening to text changes; the validation subject is left open.
            textChangesSubscription?.dispose()
        }

        private class AmountField(context: Context, childData: FieldData, externalField: Boolean)
            : FormField(context, childData, externalField) {

            override fun setup() {
                view.setHint(data.fieldtext)
                if (fieldName == "cashbackamount")
                    // Overrides the type-based input type from buildView, letting this one field
                    // take decimal numbers.
                    view.editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            override fun validate(): Boolean {
                if (!super.validate()) {
                    return false
                }
                // min and max bound the text length, not the number. With min 1 and max 5,
                // "123456" fails because its length is 6.
                if (data.min > value.length || data.max < value.length) {
                    return false
                }
                // The prefix and substring rules apply only when the server sends them.
                if (data.startwith != null && !value.startsWith(data.startwith!!)) {
                    return false
                }
                if (data.mustinclude != null && !value.contains(data.mustinclude!!)) {
                    return false
                }
                return true
            }
        }

        private class DateField(context: Context, childData: FieldData, externalField: Boolean)
            : FormField(context, childData, externalField) {

            override fun setup() {
                // With focus disabled no keyboard opens, and input comes only through the date
                // picker opened by the click listener.
                view.editText?.isFocusable = false
                view.editText?.let { disableCopyPaste(it) }

                // Shared by the picker callback and the click listener, so the dialog reopens on
                // the last picked date; before any pick it starts at the current date.
                val calendar = Calendar.getInstance()

                val onDateSelected = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    // The picker's zero-based month matches Calendar.MONTH. The result is a
                    // two-digit day, a two-digit month and a four-digit year joined by hyphens,
                    // and writing it into value fires the text-change validation.
                    val formattedDate = SimpleDateFormat("dd-MM-yyyy").format(calendar.time)
                    value = formattedDate
                }

                view.editText?.setOnClickListener {
                    DatePickerDialog(
                            context,
                            onDateSelected,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH))
                            .show()
                }
            }
        }

        private class SelectionField(context: Context, childData: FieldData, externalField: Boolean)
            : FormField(context, childData, externalField) {

            /**
             * Holds the chosen item's id. The value getter returns this id, so validate and
             * getFieldsData see it while the edit text shows the product name.
             */
            var selectionId: String? = null

            override var value: String
                get() {
                    return selectionId ?: ""
                }
                set(value) {
                    // Writes the display text to the edit text; the getter still returns
                    // selectionId.
                    super.value = value
                }

            override fun setup() {
                view.editText?.inputType = InputType.TYPE_NULL
                view.editText?.isFocusable = false
                view.editText?.let { disableCopyPaste(it) }
                view.editText?.setOnClickListener {
                    // Without a selectionDisplayer the click does nothing, and items that are not
                    // a SelectionItem are ignored.
                    data.selectionDisplayer?.invoke { item ->
                        if (item is SelectionItem) {
                            // selectionId is set before value so the validation triggered by the
                            // text change reads the new id.
                            selectionId = item.id.toString()
                            value = item.productName ?: ""
                            view.isHintEnabled = true
                        }
                    }
                }
            }
        }

        companion object {

            /**
             * Maps a fieldname to the FormField class to build and its isExternalField flag; only
             * cashbackamount and programenqproduct are external.
             */
            private val childrenMapper = mapOf<String, Pair<Class<out FormField>, Boolean>>(
                    Pair("cashbackamount", Pair(AmountField::class.java, true)),
                    Pair("programenqproduct", Pair(SelectionField::class.java, true)),
                    Pair("dob", Pair(DateField::class.java, false)),
                    Pair("checkindate", Pair(DateField::class.java, false)),
                    Pair("checkoutdate", Pair(DateField::class.java, false)),
                    Pair("flightdate", Pair(DateField::class.java, false)),
                    Pair("flightinbound", Pair(DateField::class.java, false)),
                    Pair("carhirestart", Pair(DateField::class.java, false)),
                    Pair("carhireend", Pair(DateField::class.java, false)),
                    Pair("installation", Pair(DateField::class.java, false)),
                    Pair("policystart", Pair(DateField::class.java, false)),
                    Pair("activation", Pair(DateField::class.java, false)),
                    Pair("bookingdate", Pair(DateField::class.java, false))
            )

            /**
             * Creates the mapped class by reflection, looking up its (Context, FieldData, boolean)
             * constructor with the primitive boolean type. Unmapped or null fieldnames fall back
             * to a non-external AmountField.
             */
            fun from(context: Context, childData: FieldData): FormField {
                childrenMapper[childData.fieldname]?.let { mapping ->
                    mapping.first?.let {
                        val formField = it.getDeclaredConstructor(
                                Context::class.java,
                                FieldData::class.java,
                                Boolean::class.javaPrimitiveType!!)
                                ?.newInstance(context, childData, mapping.second)
                        if (formField != null) {
                            return formField
                        }
                    }
                }
                return AmountField(context, childData, false)
            }
        }
    }

    /**
     * Build _Form Item_ ui based on the server required data
     *
     * @param fields The required fields for current form.
     */
    fun build(fields: List<FieldData>?) {
        // Example: for the entries [a, unnamed, b], a goes to index 0, and b goes to index 2 minus
        // 1 skipped entry, which is index 1.
        fields?.forEachIndexed { index, childData ->
            if (childData.fieldname != null) {
                // index comes from the full list, less the entries skipped for a null fieldname.
                addChild(childData, index - fields.take(index).count { it.fieldname == null })
            }
        }
    }

    fun addChild(childData: FieldData, index: Int) {
        // index must be between 0 and children.size, as for MutableList.add; the view is built
        // only after the field is stored.
        children.add(index, FormField.from(context, childData))
        addChildView(children[index].buildView(), index)
    }

    private fun addChildView(view: View, at: Int) {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Each field gets a grid_2x bottom margin below it.
        layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.grid_2x)
        addView(view, at, layoutParams)
    }

    fun removeChild(at: Int) {
        // Disposes the subscription before dropping the field, then removes the list entry and the
        // view at the same position.
        children[at].clear()
        children.removeAt(at)
        removeViewAt(at)
    }

    fun childExist(fieldName: String?): Boolean {
        if (fieldName == null) {
            return false
        }
        // Matches on fieldName only; true if any field has that name.
        return children.find { c ->
            c.fieldName == fieldName
        } != null
    }

    fun clear() {
        removeAllViews()
        // Each field's subscription is disposed before the list is emptied.
        children.forEach { child ->
            child.clear()
        }
        children.clear()
    }

    /**
     * Sets each form item control with an error if it been returned by server then it mean the
     * data has invalid format for that specific entry.
     *
     * @param fieldsErrors the errors sent by server to be displayed.
     */
    fun setFieldsErrors(fieldsErrors: Map<String, String>) {
        // Fields missing from the map get null, which clears their error; keys that match no field
        // are ignored.
        children.forEach { child ->
            val childError = fieldsErrors[child.fieldName]
            child.setError(childError)
        }
    }

    /**
     * returns all form items data.
     */
    fun getFieldsData(): Map<String, String> {
        // The LinkedHashMap keeps the fields' order. A duplicate fieldName overwrites the earlier
        // value.
        val fieldsMap = LinkedHashMap<String, String>()
        children.forEach { child ->
            fieldsMap[child.fieldName] = child.value
            if (!child.isExternalField) {
                // non-external fields also send their output field as `target_<fieldName>`
                val name = "target_${child.fieldName}"
                // Sends an empty string when the field has no outputField.
                val v = child.data.outputField ?: ""
                fieldsMap[name] = v
            }
        }
        return fieldsMap
    }

    /**
     * Observes validation status for each child element if false then something can't be validated
     * apparently correct (isEmpty for example).
     *
     * @return an [Observable] of [Boolean] value that indicate if the form is valid.
     */
    fun formValidationObserver(): Observable<Boolean> {
        // Uses only the fields present at call time. It emits once every field has reported, then
        // again on each change; true means no field reported false. With no fields, combineLatest
        // completes without emitting.
        return Observable.combineLatest(
                children.asSequence().map {
                    it.validationStatusObserver
                }.toList(),
                Function<Array<Any?>, Boolean> {
                    !it.contains(false)
                })
    }
}
