/*
 * The three validation failures that login can report for its input fields.
 */
package app.login2

sealed class LoginFieldError {
    object UsernameEmpty : LoginFieldError()
    object PasswordEmpty : LoginFieldError()
    object PasswordTooShort : LoginFieldError()
}
