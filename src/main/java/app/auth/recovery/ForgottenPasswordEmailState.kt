/*
 * Sealed pair of email validation outcomes the recovery screen shows.
 */
package app.auth.recovery

sealed class ForgottenPasswordEmailState {
    object EmptyEmailState : ForgottenPasswordEmailState()
    object InvalidEmailState : ForgottenPasswordEmailState()
}
