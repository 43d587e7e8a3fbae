/*
 * The three one-off navigation actions the login screen can trigger.
 */
package app.login2

sealed class LoginEvent {
    object ForgottenPassword : LoginEvent()
    object PaypalLogin : LoginEvent()
    object FacebookLogin : LoginEvent()
}
