/*
 * Runs the sign-in screen's login logic. For email login, it checks the fields locally, optionally
 * gets a captcha token, and then calls AuthManager. The Facebook and PayPal clicks only emit
 * navigation events, while externalLogin sends ExternalLoginDetails supplied by the caller.
 * Results go out on three LiveData streams: view state for loading, success and errors; field
 * errors for invalid input; and wrapped navigation events. Each Rx request is bound through
 * AutoDispose to this view model and posts Loading when subscribed, and analytics are sent at each
 * step labelled with the login method.
 */
package app.login2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.captcha.CaptchaManager
import app.dispatch.AuthManager
import app.environment.HostSettings
import app.injection.Event
import com.mirarel.BuildConfig
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.AccountProvider
import com.mirarel.data.model.AuthPayload
import com.mirarel.data.model.ExternalLoginDetails
import com.mirarel.data.model.LoginDetails
import autodispose2.AutoDispose.autoDisposable
import io.reactivex.rxjava3.disposables.Disposable

class LoginViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val authDelegate: AuthManager,
    private val hostStorage: HostSettings,
    private val mirarelCaptcha: CaptchaManager
) : BaseViewModel() {

    /**
     * These mutable backing streams stay private and only the read-only LiveData getters below are
     * exposed, so the values change only inside this class.
     */
    private val _loginViewState = MutableLiveData<LoginViewState>()
    private val _loginFiledError = MutableLiveData<LoginFieldError>()
    private val _loginViewEvent = MutableLiveData<Event<LoginEvent>>()

    val loginViewState: LiveData<LoginViewState>
        get() = _loginViewState

    val loginFiledError: LiveData<LoginFieldError>
        get() = _loginFiledError

    val loginViewEvent: LiveData<Event<LoginEvent>>
        get() = _loginViewEvent

    /**
     * This runs once per view model instance, so the screen is tracked once per instance rather
     * than once per view.
     */
    init {
        mirarelAnalytics.trackScreen("Sign In")
    }

    /**
     * This is read only when a captcha token arrives, so setIsHMSDevice must be called before that
     * point for the flag to reach LoginDetails.
     */
    private var isHMSDevice = false

    fun setIsHMSDevice(isHMSDevice: Boolean) {
        this.isHMSDevice = isHMSDevice
    }

    private val isReCaptchaEnabled: Boolean =
        BuildConfig.RECAPTCHA

    fun login(userName: String, password: String) {
        mirarelAnalytics.trackEvent("login_email_clicked")

        // A failed check has already published its field error, so no request is sent.
        if (!validate(userName, password)) return

        // Matching this fixed host address forces the captcha path even when the build flag is
        // off.
        val isLocalHost = hostStorage.selectedHostAddress == "ml.backend.example"

        // In the captcha path, login waits for the token, and the token is sent inside
        // LoginDetails with the HMS flag. A captcha failure produces RecaptchaError and no login
        // call.
        if (isReCaptchaEnabled || isLocalHost) {

            mirarelCaptcha
                .startCaptcha()
                .to(autoDisposable(this))
                .subscribe(
                    { onRecaptchaToken(userName, password, it) },
                    ::onRecaptchaError
                )
        } else {
            performLogin(LoginDetails(userName, password))
        }
    }

    private fun onRecaptchaToken(
        userName: String,
        password: String,
        token: String
    ) {
        mirarelAnalytics.trackEvent("recaptcha_token")
        performLogin(
            LoginDetails(
                username = userName,
                password = password,
                captchaResponse = token,
                hmsDevice = isHMSDevice
            )
        )
    }

    private fun onRecaptchaError(error: Throwable) {
        mirarelAnalytics.trackEvent("recaptcha_token_error")
        // postValue lets this callback run off the main thread; the value reaches observers on the
        // main thread.
        _loginViewState.postValue(LoginViewState.RecaptchaError(error))
    }

    /**
     * Both outcomes are labelled EMAIL_LABEL because only the email/password flow reaches this
     * method.
     */
    private fun performLogin(details: LoginDetails) {
        authDelegate
            .login(details)
            .doOnSubscribe(::onPerformLoginStarted)
            .to(autoDisposable(this))
            .subscribe({
                onPerformLoginSuccess(EMAIL_LABEL, it)
            }, {
                onPerformLoginError(EMAIL_LABEL, it)
            })
    }

    private fun onPerformLoginStarted(disposable: Disposable) {
        _loginViewState.postValue(LoginViewState.Loading)
    }

    private fun onPerformLoginSuccess(attributeValue: String, payload: AuthPayload) {
        mirarelAnalytics.trackEvent("login_successful", mapOf("label" to attributeValue))
        _loginViewState.postValue(LoginViewState.LoginSuccess)
    }

    private fun onPerformLoginError(attributeValue: String, error: Throwable) {
        // The Throwable is turned into an ApiError so the view gets a typed error rather than a
        // raw exception.
        _loginViewState.postValue(LoginViewState.LoginError(error.toApiError()))
        mirarelAnalytics.trackEvent("login_error", mapOf("label" to attributeValue))
    }

    /**
     * Validate username and password
     * @return {@code true} if it is a valid input else {@code false}
     */
    private fun validate(
        username: String,
        password: String
    ) = validateUsername(username) and validatePassword(password)

    /**
     * Examples: "" gives PasswordEmpty, "abc12" (5 characters) gives PasswordTooShort, and
     * "abc123" passes. Each failure sets the field error and then falls through to return false.
     */
    private fun validatePassword(password: String): Boolean {
        if (password.isEmpty()) {
            _loginFiledError.value = LoginFieldError.PasswordEmpty
        } else if (password.length < 6) {
            // PasswordTooShort applies to any non-empty password shorter than 6 characters.
            _loginFiledError.value =LoginFieldError.PasswordTooShort
        } else {
            return true
        }
        return false
    }

    private fun validateUsername(username: String): Boolean {
        // Only emptiness is checked; whitespace or format is not validated.
        if (username.isEmpty()) {
            _loginFiledError.value = LoginFieldError.UsernameEmpty
            return false
        }

        return true
    }


    fun onFacebookClicked() {
        mirarelAnalytics.trackEvent("facebook_clicked")
        // Assigning value (setValue) must happen on the main thread, which fits because this is a
        // UI click handler.
        _loginViewEvent.value = Event(LoginEvent.FacebookLogin)
    }

    fun onPaypalLoginClicked() {
        mirarelAnalytics.trackEvent("paypal_clicked")
        _loginViewEvent.value = Event(LoginEvent.PaypalLogin)

    }

    fun externalLogin(externalLoginDetails: ExternalLoginDetails) {
        // The when has no else branch, so it compiles only while FACEBOOK and PAYPAL are the only
        // providers. Adding a provider means adding a label here.
        val field = when (externalLoginDetails.loginType) {
            AccountProvider.FACEBOOK -> FACEBOOK_LABEL
            AccountProvider.PAYPAL -> PAYPAL_LABEL
        }
        // This follows the same pattern as performLogin: Loading on subscribe, lifetime bound by
        // AutoDispose, and the provider label used for analytics.
        authDelegate.externalLogin(externalLoginDetails)
            .doOnSubscribe(::onExternalLoginStarted)
            .to(autoDisposable(this))
            .subscribe(
                { onExternalLoginSuccess(field, it) },
                { onExternalLoginError(externalLoginDetails, field, it) }
            )
    }

    private fun onExternalLoginStarted(disposable: Disposable) {
        _loginViewState.postValue(LoginViewState.Loading)
    }

    private fun onExternalLoginSuccess(attributeValue: String, payload: AuthPayload) {
        mirarelAnalytics.trackEvent("login_successful", mapOf("label" to attributeValue))
        _loginViewState.postValue(LoginViewState.LoginSuccess)
    }

    private fun onExternalLoginError(
        externalLoginDetails: ExternalLoginDetails,
        attributeValue: String,
        error: Throwable
    ) {
        // The error state is chosen by provider, so the view can tell a Facebook failure from a
        // PayPal failure.
        when (externalLoginDetails.loginType) {
            AccountProvider.FACEBOOK -> {
                _loginViewState.postValue(
                    LoginViewState.FacebookLoginError
                        (
                        error.toApiError()
                    )
                )
            }
            AccountProvider.PAYPAL -> {
                _loginViewState.postValue(
                    LoginViewState.PaypalLoginError
                        (
                        error.toApiError()
                    )
                )
            }
        }
        mirarelAnalytics.trackEvent("login_error", mapOf("label" to attributeValue))
    }

    fun onForgottenPasswordClicked() {
        mirarelAnalytics.trackEvent("forgot_password_clicked")
        _loginViewEvent.value = Event(LoginEvent.ForgottenPassword)

    }

    companion object {
        /**
         * These are the analytics label values sent with login_successful and login_error.
         */
        private const val EMAIL_LABEL = "email"
        private const val PAYPAL_LABEL = "paypal"
        private const val FACEBOOK_LABEL = "facebook"
    }
}
