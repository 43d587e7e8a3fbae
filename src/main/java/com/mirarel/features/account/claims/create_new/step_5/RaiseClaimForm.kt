/*
 * Builds a vertical claim form at runtime from a list of `k_2` field descriptions and collects its
 * input back as a map. `build` or `addChild` turns each description into a `FormField` subclass,
 * chosen by field name, and inserts its view at the same index as the field in `children`. Every
 * field pushes its validity into a `BehaviorSubject`, and `formValidationObserver` combines these
 * subjects into one flag for the whole form. `getFieldsData` and `setFieldsErrors` walk the same
 * `children` list to read values and show server errors. `clear` or `removeChild` must be called
 * to dispose each field's text subscription.
 */
package com.mirarel.features.account.claims.create_new.step_5

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import c.i.k.d.j.c.k_2
import c.i.k.d.j.c.n_2
import c.i.p.c_2
import c.i.p.q.b_2
import c.i.p.r.disableCopyPaste

import com.google.android.material.textfield.TextInputLayout
import com.mirarel.R

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.util.Calendar

class RaiseClaimForm : LinearLayout {

    /**
     * Kept in step with the child views: index i here is the view at index i, which is what
     * `removeChild` relies on.
     */
    private val children = mutableListOf<FormField>()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr) {
        init()
    }

    private fun addChildView(view: View, position: Int) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.grid_2x)
        }
        addView(view, position, params)
    }

    private fun init() {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * `position` must lie in 0..children.size; both the list insert and `addView` throw outside
     * that range.
     */
    fun addChild(childData: k_2, position: Int) {
        val formField = FormField.from(context, childData)
        children.add(position, formField)
        addChildView(formField.buildView(), position)
    }

    /**
     * `position` counts only entries with a field name, so skipped entries leave no gap: for [a,
     * (null name), b], a goes to 0 and b to 1. Because it starts at 0, calling this on a form that
     * already has children inserts the new fields ahead of the old ones.
     */
    fun build(childData: List<k_2>?) {
        childData?.let {
            var position = 0
            for ((index, field) in it.withIndex()) {
                if (field.fieldname != null) {
                    addChild(field, position++)
                }
            }
        }
    }

    fun childExist(fieldName: String?): Boolean {
        if (fieldName == null) return false
        return children.any { it.fieldName == fieldName }
    }

    /**
     * Subscriptions are disposed before the fields are dropped, so no text listener keeps updating
     * a field that is no longer shown.
     */
    fun clear() {
        removeAllViews()
        children.forEach { it.clear() }
        children.clear()
    }

    /**
     * `combineLatest` emits only after every field's subject has emitted once. A text field
     * without a prefilled value first emits only after its first text change survives `skip(1)`,
     * so until the user has touched each such field, no form-level value is emitted.
     */
    fun formValidationObserver(): Observable<Boolean> = Observable.combineLatest(children.asSequence().map { it.validationStatusObserver }.toList()) { !(it.contains(false))
    }

    /**
     * For example, a non-external "dob" field yields "dob" -> entered date and "target_dob" ->
     * `outputField` (or ""). External fields such as "amount" add only their own key.
     */
    fun getFieldsData(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        for (child in children) {
            map[child.fieldName] = child.getValue()
            if (!child.isExternalField) {
                map["target_${child.fieldName}"] = child.data.outputField ?: ""
            }
        }
        return map
    }

    fun removeChild(index: Int) {
        children[index].clear()
        children.removeAt(index)
        removeViewAt(index)
    }

    /**
     * Fields missing from the map get `setError(null)`.
     */
    fun setFieldsErrors(fieldsErrors: Map<String, String>) {
        for (field in children) {
            field.setError(fieldsErrors[field.fieldName])
        }
    }

    sealed class FormField(
        val context: Context,
        val data: k_2,
        val isExternalField: Boolean
    ) {

        companion object {

            // Field name -> field implementation and whether the field is external
            private val childrenMapper =
                mapOf(
                    "amount" to Pair(AmountField::class.java, true),
                    "programenqproduct" to Pair(ProgramField::class.java, true),
                    "dob" to Pair(DateField::class.java, false),
                    "checkindate" to Pair(DateField::class.java, false),
                    "checkoutdate" to Pair(DateField::class.java, false),
                    "flightdate" to Pair(DateField::class.java, false),
                    "flightinbound" to Pair(DateField::class.java, false),
                    "carhirestart" to Pair(DateField::class.java, false),
                    "carhireend" to Pair(DateField::class.java, false),
                    "installation" to Pair(DateField::class.java, false),
                    "policystart" to Pair(DateField::class.java, false),
                    "activation" to Pair(DateField::class.java, false),
                    "bookingdate" to Pair(DateField::class.java, false)
                )

            /**
             * Reflection needs each mapped class to declare a (Context, k_2, Boolean) constructor;
             * `Boolean::class.java` is the primitive boolean class, matching Kotlin's non-null
             * `Boolean` parameter. Unmapped names become an `AmountField` marked non-external.
             */
            fun from(context: Context, data: k_2): FormField {
                return childrenMapper[data.fieldname]?.let {
                    it.first.getDeclaredConstructor(Context::class.java, k_2::class.java, Boolean::class.java)
                        .newInstance(context, data, it.second)
                }
                ?: return AmountField(context, data, false)
            }
        }

        private var textChangesSubscription: io.reactivex.disposables.Disposable? = null
        lateinit var view: TextInputLayout

        /**
         * A behaviour subject hands its latest validity to a subscriber that arrives late, so
         * `formValidationObserver` can be built after fields have already reported.
         */
        val validationStatusObserver = BehaviorSubject.create<Boolean>()
        val fieldName get() = data.fieldname ?: ""

        fun buildView(): View {
            // Descriptions with `categories` get a dropdown and count as valid at once, since a
            // spinner always has a selection; all others get a free-text input.
            if (data.categories == null) {
                view = LayoutInflater.from(context).inflate(
                    R.layout.fragment_raise_claim_step_2_form_item, null
                ) as TextInputLayout
                view.hint = data.fieldtext
                b_2.showInputLayoutHintBottom(context, view, data.helptext)
                // A prefilled value counts as valid straight away, because the text listener below
                // ignores the first emission.
                setValue(data.prefilledValue ?: "")
                if (data.prefilledValue != null) {
                    validationStatusObserver.onNext(true)
                    view.isHintEnabled = true
                }
                // The first emitted value is dropped; every later change re-runs `validate`, then
                // either restores the help text or shows `errorText`, and publishes the result.
                textChangesSubscription =
                    c_2.textChangesAsString(view.editText)
                        .skip(1)
                        .subscribe {
                            val valid = validate()
                            if (valid) {
                                b_2.showInputLayoutHintBottom(
                                    context,
                                    view,
                                    data.helptext
                                )
                                view.isHintEnabled = true
                            } else {
                                setError(data.errorText)
                            }
                            validationStatusObserver.onNext(valid)
                        }
            } else {
                view = LayoutInflater.from(context).inflate(
                    R.layout.fragment_claimfield_dropdown,
                    null
                ) as TextInputLayout
                val entries = data.categories ?: emptyList()
                val spinner: AppCompatSpinner = view.findViewById(R.id.spinner_category)
                val helpey: TextInputLayout = view.findViewById(R.id.form_item)
                val spinnerAdapter: ArrayAdapter<String> =
                    ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, entries)
                spinner.adapter = spinnerAdapter
                b_2.showInputLayoutHintBottom(context, helpey, data.helptext)
                validationStatusObserver.onNext(true)
            }

            // Zeroes the bottom padding of the error text's container and makes it full width, so
            // the error line takes no extra space under the field.
            view.findViewById<View>(R.id.textinput_error).parent.run {
                this as FrameLayout
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // Runs before `setup()`, so a subclass's own input type (decimal for "amount", none
            // for the program picker) overrides the one set from `data.type`.
            when (data.type) {
                "number" -> view.editText?.inputType = InputType.TYPE_CLASS_NUMBER
                "date" -> view.editText?.inputType = InputType.TYPE_CLASS_DATETIME
                "string" -> view.editText?.inputType = InputType.TYPE_CLASS_TEXT
            }

            setup()
            return view
        }

        fun clear() {
            textChangesSubscription?.dispose()
        }

        open fun getValue() = view.editText?.text?.toString()
            ?: view.findViewById<AppCompatSpinner>(R.id.spinner_category).selectedItem.toString()

        fun setError(text: String?) {
            b_2.showInputLayoutError(context, view, text)
        }

        open fun setValue(value: String) {
            view.editText?.setText(value, TextView.BufferType.EDITABLE) ?: run {
                view.findViewById<AppCompatSpinner>(R.id.spinner_category).selectedItem.toString()
            }
        }

        abstract fun setup()

        /**
         * By default a field is valid when it is non-empty; subclasses add rules on top of this.
         */
        open fun validate(): Boolean {
            return getValue().isNotEmpty()
        }

        class AmountField(context: Context, data: k_2, isExternalField: Boolean) :
            FormField(context, data, isExternalField) {

            override fun setup() {
                view.hint = data.fieldtext
                if (fieldName == "amount") {
                    view.editText?.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                }
            }

            /**
             * Besides non-emptiness, the text length must lie in min..max inclusive, e.g. min 3
             * and max 5 accept "1234" but reject "123456". Then it must start with `startwith` and
             * contain `mustinclude` when those are set.
             */
            override fun validate(): Boolean {
                if (!super.validate()) return false

                val min = data.min
                val max = data.max
                val length = getValue().length.toLong()
                if (length !in min..max) return false

                val startWith = data.startwith
                if (startWith != null && !getValue().startsWith(startWith)) return false

                val mustInclude = data.mustinclude
                if (mustInclude != null && !getValue().contains(mustInclude)) return false

                return true
            }
        }

        class DateField(context: Context, data: k_2, isExternalField: Boolean) :
            FormField(context, data, isExternalField) {

            /**
             * The input is not focusable and has copy/paste disabled, so the date can only come
             * from the picker.
             */
            @SuppressLint("SimpleDateFormat")
            override fun setup() {
                view.editText?.isFocusable = false
                view.editText?.disableCopyPaste()
                // Shared by the listener and the dialog, so the picker reopens on the last chosen
                // date. Both `Calendar.MONTH` and the picker use zero-based months, so no shift is
                // needed.
                val now = Calendar.getInstance()

                val dateSelectedCallback =
                    DatePickerDialog.OnDateSetListener { _, year, month, day ->
                        now.set(Calendar.YEAR, year)
                        now.set(Calendar.MONTH, month)
                        now.set(Calendar.DAY_OF_MONTH, day)
                        // Writing through `setValue` fires the text-change stream, so the date is
                        // validated like typed input.
                        setValue(SimpleDateFormat("yyyy-MM-dd").format(now.time))
                    }

                view.editText?.setOnClickListener {
                    DatePickerDialog(
                        context,
                        dateSelectedCallback,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                    )
                        .show()
                }
            }
        }

        class ProgramField(context: Context, data: k_2, isExternalField: Boolean) :
            FormField(context, data, isExternalField) {

            /**
             * The submitted value is this id, not the product name shown in the box, so the base
             * non-empty check passes only after a selection.
             */
            var selectionId: String? = null

            override fun setValue(value: String) {
                super.setValue(value)
            }
            override fun getValue(): String {
                return selectionId ?: ""
            }

            /**
             * The click hands a callback to `data.selectionDisplayer`; only an `n_2` result is
             * accepted, storing its id and showing its `productName`.
             */
            override fun setup() {
                view.editText?.run {
                    inputType = InputType.TYPE_NULL
                    isFocusable = false
                    disableCopyPaste()
                    setOnClickListener {
                        val selectionDisplayer = data.selectionDisplayer
                        selectionDisplayer?.invoke {
                            if (it is n_2) {
                                selectionId = it.id.toString()
                                setValue(it.productName ?: "")
                                view.isHintEnabled = true
                            }
                        }
                    }
                }
            }
        }
    }
}
