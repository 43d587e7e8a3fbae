/*
 * Turns one ClaimField into the FieldView that edits it: getType classifies the field and create
 * builds the matching class, handing on the current value and the callback each field calls to
 * store edits.
 */
package app.claims.field

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.mirarel.data.remote.model.responses.ClaimField

object ClaimFieldFactory {

    /**
     * The when is exhaustive over FieldType, so adding a constant needs a branch here.
     */
    fun create(
        context: Context,
        fragmentManager: FragmentManager,
        claimField: ClaimField,
        value: String?,
        updateStoreValue: (claimField: ClaimField, value: String) -> Unit
    ): FieldView = when (getType(claimField)) {
        FieldType.TEXT -> TextField(context, claimField, value, updateStoreValue)
        FieldType.DATE -> DateField(context, claimField, value, updateStoreValue)
        FieldType.SELECTION -> ClaimFieldInput(
            context,
            fragmentManager,
            claimField,
            value,
            updateStoreValue
        )
        FieldType.CURRENCY -> CurrencyField(context, claimField, value, updateStoreValue)
    }

    /**
     * Checks run in order, so a field with categories is a selection even when named amount, and
     * NUMBER fields fall through to TEXT.
     */
    private fun getType(field: ClaimField): FieldType {
        // being specific for known types first
        if (field.categories != null) return FieldType.SELECTION
        if (field.fieldName == CLAIM_FIELD_PURCHASE_AMOUNT) return FieldType.CURRENCY
        // back to expected types
        return if (field.type == ClaimField.FieldType.DATE) FieldType.DATE else FieldType.TEXT
    }

    enum class FieldType {
        TEXT, DATE, SELECTION, CURRENCY
    }

    const val CLAIM_FIELD_PURCHASE_AMOUNT = "amount"
}
