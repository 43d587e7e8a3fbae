/*
 * The states the login screen can render. The error variants carry either a raw Throwable
 * (captcha) or a mapped ApiError (login calls).
 */
package app.login2

import app.account2.ApiError

sealed class LoginViewState {
    object Loading : LoginViewState()
    object LoginSuccess : LoginViewState()
    data class RecaptchaError(val error: Throwable) : LoginViewState()
    data class LoginError(val error: ApiError) : LoginViewState()
    data class PaypalLoginError(val error: ApiError) : LoginViewState()
    data class FacebookLoginError(val error: ApiError) : LoginViewState()

}
