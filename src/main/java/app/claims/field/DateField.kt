/*
 * Edits a date by holding a LocalDate that a DatePickerDialog updates; the text box only shows it
 * in a long display format, while getValue reports it in the API short format. Each text change
 * revalidates, publishes the result and sends the API-formatted date to the store callback.
 */
package app.claims.field

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.mirarel.data.remote.model.responses.ClaimField
import app.ui.binding.ViewEditClaimFieldBinding
import app.list.disableCopyPaste
import app.list.layoutInflater
import app.util.DateFormatType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateField(
    private val context: Context,
    private val claimField: ClaimField,
    prefilledValue: String?,
    private val updateStoreValue: (claimField: ClaimField, value: String) -> Unit
) : FieldView {

    private val binding = ViewEditClaimFieldBinding.inflate(context.layoutInflater)
    private val validationStatusObserver = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    private val apiDateFormatter = DateTimeFormatter.ofPattern(DateFormatType.API_SHORT_DATE.format)
    private val displayFormatter = DateTimeFormatter.ofPattern(DateFormatType.LONG_DATE_WITH_COMMA.format)
    /**
     * A prefilled value must be in the API short format or parsing throws; without one the picker
     * opens on today.
     */
    private var date: LocalDate = prefilledValue?.let { LocalDate.parse(it, apiDateFormatter) } ?: LocalDate.now()

    init {
        // The watcher is attached before setPrefilledValue, so the prefilled text already reaches
        // the store and the validation stream during construction.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = onTextChanged(s)
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        setHint(claimField.fieldText)
        setHelpText(claimField.helpText)
        setDatePicker()
        setPrefilledValue(prefilledValue)
    }

    override fun getView(): View = binding.root

    override fun getValidationStatusObserver(): io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = validationStatusObserver

    override fun getValue(): String = apiDateFormatter.format(date)

    override fun isValid(): Boolean = getValue().isNotEmpty()

    private fun onTextChanged(s: Editable) {
        val valid = isValid()
        if (valid) {
            setError(null)
        } else {
            setError(claimField.errorText)
        }
        validationStatusObserver.onNext(valid)
        updateStoreValue(claimField, getValue())
    }

    private fun setDatePicker() {
        // Not focusable, so no keyboard opens; the click listener below is the only way to change
        // the date.
        binding.editText.isFocusable = false
        binding.editText.disableCopyPaste()
        // The picker reports months from 0, hence m + 1. Going from a 31st to a February day,
        // withMonth first clamps to February's last day and then withDayOfMonth sets the chosen
        // day, so no invalid date arises.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, y, m, d ->
            date = date.withYear(y).withMonth(m + 1).withDayOfMonth(d)
            binding.editText.setText(displayFormatter.format(date))
        }
        binding.editText.setOnClickListener {
            DatePickerDialog(
                context,
                dateSetListener,
                date.year,
                date.monthValue - 1,
                date.dayOfMonth
            ).show()
        }
    }

    private fun setHint(hint: String?) {
        binding.fieldItem.hint = hint
    }

    private fun setError(error: String?) {
        binding.fieldItem.error = error
    }

    private fun setHelpText(helpText: String?) {
        binding.fieldItem.helperText = helpText
    }

    /**
     * Only a prefilled field gets text, so a new field reports nothing to the store until a date
     * is picked.
     */
    private fun setPrefilledValue(prefilledValue: String?) {
        prefilledValue?.let { binding.editText.setText(displayFormatter.format(date)) }
    }
}
