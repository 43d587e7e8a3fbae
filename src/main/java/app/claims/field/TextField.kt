/*
 * Free-text claim field that checks the ClaimField's length, prefix and substring rules on every
 * edit, shows or clears the error text, emits the result on a BehaviorSubject and passes the raw
 * text to the store callback. It is open so CurrencyField can reuse its binding and setHint.
 */
package app.claims.field

import android.content.Context
import android.text.Editable
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.TextWatcher
import android.view.View
import com.mirarel.data.remote.model.responses.ClaimField
import app.ui.binding.ViewEditClaimFieldBinding
import app.list.layoutInflater

open class TextField(
    context: Context,
    private val claimField: ClaimField,
    prefilledValue: String?,
    private val updateStoreValue: (claimField: ClaimField, value: String) -> Unit
) : FieldView {

    val binding = ViewEditClaimFieldBinding.inflate(context.layoutInflater)
    /**
     * Starts false, so subscribers see an invalid field until the first text change.
     */
    private val validationStatusObserver = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    init {
        // Registered before the prefilled text is set, so a prefilled value is validated and
        // stored during construction.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = onTextChanged(s)
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        setHint(claimField.fieldText)
        setHelpText(claimField.helpText)
        setInputType(claimField.type)
        // The value passed in takes precedence over the field's own prefilledValue.
        setPrefilledValue(prefilledValue ?: claimField.prefilledValue)
    }

    override fun getView(): View = binding.root

    override fun getValidationStatusObserver(): io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = validationStatusObserver

    override fun getValue(): String = binding.editText.text.toString()

    /**
     * Lengths are inclusive: with min 3 and max 5, "AB12" passes; startWith and mustInclude only
     * apply when set.
     */
    override fun isValid(): Boolean = getValue().isNotEmpty()
        && getValue().length in claimField.min..claimField.max
        && claimField.startWith?.let { getValue().startsWith(it ?: "") } ?: true
        && claimField.mustInclude?.let { getValue().contains(it ?: "") } ?: true

    private fun onTextChanged(s: Editable) {
        val valid = isValid()
        if (valid) {
            setError(null)
        } else {
            setError(claimField.errorText)
        }
        validationStatusObserver.onNext(valid)
        // Called on every edit, including invalid ones, so the store can hold text that fails
        // validation.
        updateStoreValue(claimField, getValue())
    }

    fun setHint(hint: String?) {
        binding.fieldItem.hint = hint
    }

    private fun setError(error: String?) {
        binding.fieldItem.error = error
    }

    private fun setHelpText(helpText: String?) {
        binding.fieldItem.helperText = helpText
    }

    /**
     * Types other than STRING and NUMBER keep the layout's default input type.
     */
    private fun setInputType(inputType: ClaimField.FieldType) {
        when (inputType) {
            ClaimField.FieldType.STRING -> binding.editText.inputType = TYPE_CLASS_TEXT
            ClaimField.FieldType.NUMBER -> binding.editText.inputType = TYPE_CLASS_NUMBER
            // not supported
            else -> Unit
        }
    }

    private fun setPrefilledValue(prefilledValue: String?) {
        prefilledValue?.let { binding.editText.setText(it) }
    }
}
