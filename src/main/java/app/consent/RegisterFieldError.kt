/*
 * Field-level errors raised by registration input checks.
 */
package app.consent

sealed class RegisterFieldError {
    object EmptyEmail : RegisterFieldError()
    object InvalidEmail : RegisterFieldError()
    object InvalidPassword : RegisterFieldError()
    object InvalidReferralLink : RegisterFieldError()
}
