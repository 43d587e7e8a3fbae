package changeemail

/**
 * A sealed class to represent the validation errors of the change email input fields
 */
sealed class InputFieldError {
    object EmptyEmail : InputFieldError()
    object EmptyConfirmEmail : InputFieldError()
    object EmptyPassword : InputFieldError()
    object InvalidEmail : InputFieldError()
    object InvalidConfirmEmail : InputFieldError()
    object PasswordTooShort : InputFieldError()
    /**
     * Raised only when both emails are individually valid but differ.
     */
    object EmailMismatch : InputFieldError()
}
