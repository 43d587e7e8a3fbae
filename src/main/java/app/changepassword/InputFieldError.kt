/*
 * Form errors that the change-password view model posts; each is a singleton object, matched with
 * when.
 */
package app.changepassword

sealed class InputFieldError {
    object CurrentPasswordTooShort : InputFieldError()
    object ConfirmPasswordEmpty : InputFieldError()
    object CurrentPasswordEmpty : InputFieldError()
    object NewPasswordEmpty : InputFieldError()
    object NewPasswordInvalid : InputFieldError()
    object PasswordMismatch : InputFieldError()
}
