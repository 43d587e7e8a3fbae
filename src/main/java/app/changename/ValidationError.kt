/*
 * Sealed set of validation failures, too short or empty, each carrying the ChangeNameField it
 * applies to.
 */
package app.changename

import com.mirarel.features.account.settings.personal_details.change_name.ChangeNameField

sealed class ValidationError {
    data class MinLengthError(val field: ChangeNameField) : ValidationError()
    data class EmptyFieldError(val field: ChangeNameField) : ValidationError()
}
