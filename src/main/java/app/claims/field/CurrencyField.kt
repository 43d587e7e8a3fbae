/*
 * Specialises TextField for money: it adds a pound prefix and a decimal number keyboard, and swaps
 * between the full field text and a shorter label depending on focus and content.
 */
package app.claims.field

import android.content.Context
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
import com.mirarel.data.remote.model.responses.ClaimField

class CurrencyField(
    context: Context,
    claimField: ClaimField,
    prefilledValue: String?,
    updateStoreValue: (claimField: ClaimField, value: String) -> Unit
) : TextField(context, claimField, prefilledValue, updateStoreValue) {

    init {
        val hint = claimField.fieldText
        // Takes the text after the first pound sign, trimmed, so "Total £ paid" gives "paid"; with
        // no pound sign it falls back to the whole field text.
        val value = claimField.fieldText.orEmpty().split("£").getOrNull(1)?.trim() ?: claimField.fieldText
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus || !binding.editText.text.isNullOrEmpty()) {
                setHint(value)
            } else {
                setHint(hint)
            }
        }
        val hintToSet = if (binding.editText.text.isNullOrEmpty()) hint else value
        setHint(hintToSet)
        binding.fieldItem.prefixText = POUND_SYMBOL
        binding.editText.inputType = TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL
    }

    companion object {
        private const val POUND_SYMBOL = "£"
    }
}
