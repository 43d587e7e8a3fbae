/*
 * Sealed set of singleton validation errors, an empty case and an invalid case for each bank
 * field.
 */
package account.payment.bacs

sealed class BacsInputError {
    object PasswordInvalid : BacsInputError()
    object PasswordEmpty : BacsInputError()
    object SortCodeInvalid : BacsInputError()
    object SortCodeEmpty : BacsInputError()
    object AccountEmpty : BacsInputError()
    object Invalid : BacsInputError()
    object NameEmpty : BacsInputError()
    object NameInvalid : BacsInputError()
}
