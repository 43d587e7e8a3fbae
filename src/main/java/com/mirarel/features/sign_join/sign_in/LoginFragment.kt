/*
 * Drives the sign-in screen as the view for LoginPresenter: it binds the layout fields, attaches
 * itself to the presenter in onCreateView and detaches in onDestroyView. User input reaches the
 * presenter as Observables. These include text changes, button clicks and the keyboard done
 * action, and also PublishSubjects that onActivityResult and the Facebook callback feed with
 * tokens, failure messages and the forgotten-password email. The presenter answers through the
 * view methods: it shows field errors, progress, API errors or the reCAPTCHA dialog, and opens the
 * PayPal or forgotten-password screens. After a login the fragment either hands RESULT_OK back to
 * a caller that asked for it or restarts the task at the home screen.
 */
package com.mirarel.features.sign_join.sign_in

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.jakewharton.rxbinding3.view.clicks
import com.d.a.a_2 as Analytics
import com.d.a.n as Properties
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.d.d_2 as SafetyNet
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.R
import com.mirarel.data.a.f_2 as UserModule
import com.mirarel.data.c.af as ExternalLoginDetails
import com.mirarel.data.c.g as ApiError
import com.mirarel.features.home.GroupHomeActivity
import com.mirarel.features.sign_join.entry.EntryActivity
import com.mirarel.features.sign_join.forgotten_password.ForgottenPasswordFragment
import com.mirarel.features.sign_join.forgotten_password.GroupForgottenPasswordActivity
import com.mirarel.features.sign_join.join_in.f_2 as ReCaptchaErrorMapper
import com.mirarel.features.sign_join.sign_in.c_2 as LoginPresenter
import com.mirarel.features.sign_join.sign_in.c_2.a_2 as LoginView
import com.mirarel.utils.a.b_2 as ViewUtils
import com.mirarel.utils.a.e_2 as MessageDisplayer
import com.mirarel.utils.c_2 as RxViewUtils
import com.mirarel.utils.g as TrackingUtils

import kotlin.Unit
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.branch.referral.Branch
import javax.inject.Inject

class LoginFragment : Fragment(), LoginView {
    @BindView(R.id.username_input_layout) lateinit var usernameInputLayout: TextInputLayout
    @BindView(R.id.password_input_layout) lateinit var passwordInputLayout: TextInputLayout
    @BindView(R.id.signin_button) lateinit var loginButton: Button

    @BindView(R.id.facebook_button) lateinit var facebookButton: LoginButton

    @BindView(R.id.fake_facebook_button) lateinit var fakeFacebookButton: ImageButton

    @BindView(R.id.paypal_button) lateinit var paypalButton: ImageButton

    @BindView(R.id.progress_bar) lateinit var progressBar: ProgressBar

    @BindView(R.id.login_forgotten_button) lateinit var forgottenTextView: TextView

    /**
     * Created with the fragment so that the Facebook login callback can be registered on it and so
     * that onActivityResult can forward results to it.
     */
    var callbackManager: CallbackManager? = CallbackManager.Factory.create()

    /**
     * These subjects are PublishSubjects, so they do not replay. Only observers that are already
     * subscribed when onNext runs receive an event, and an event that arrives before the presenter
     * subscribes is lost.
     */
    private val facebookSuccessSubject: PublishSubject<ExternalLoginDetails> = PublishSubject.create()

    private val facebookFailureSubject: PublishSubject<String> = PublishSubject.create()
    private val payPalLoginSuccessSubject: PublishSubject<ExternalLoginDetails> = PublishSubject.create()
    private val payPalFailureSubject: PublishSubject<String> = PublishSubject.create()
    private val forgottenPasswordEmailSentSubject: PublishSubject<String> = PublishSubject.create()

    private lateinit var messageDisplayer: MessageDisplayer

    @Inject lateinit var presenter: LoginPresenter

    @Inject lateinit var userModule: UserModule

    @Inject lateinit var reCaptchaErrorMapper: ReCaptchaErrorMapper

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Binding must come before any access to the @BindView fields, and injection must come
        // before presenter, userModule or reCaptchaErrorMapper are used below.
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        ButterKnife.bind(this, view)
        AndroidSupportInjection.inject(this)
        hidePassword(passwordInputLayout.editText)
        paypalButton.setImageResource(R.drawable.ic_logo_paypal)

        fakeFacebookButton.setImageResource(R.drawable.ic_logo_facebook)
        // Forwards taps to the Facebook SDK login button
        fakeFacebookButton.setOnClickListener { facebookButton.performClick() }

        messageDisplayer = MessageDisplayer(view)

        val activity = activity
        // Attaching to the presenter, identifying the user and recording the screen all happen
        // only when the fragment has an activity. Otherwise the presenter is never attached for
        // this view.
        if (activity != null) {
            usernameInputLayout.setErrorEnabled(true)
            passwordInputLayout.setErrorEnabled(true)
            // Attach runs after binding and injection, so every view method the presenter may call
            // already finds its fields set.
            presenter.attach(this)
            Analytics.with(activity).identify(userModule.userId.toString(), null, null)
            val properties = Properties()
            Analytics.with(activity).screen(getString(R.string.segment_login_label), properties)
            val editText = passwordInputLayout.getEditText()
            // Adds a transformation on top of the password input type that hidePassword set
            // earlier, so the field starts masked.
            if (editText != null) editText.setTransformationMethod(PasswordTransformationMethod.getInstance())

        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attach in onCreateView, so the presenter stops using this view's bound fields
        // once they are gone.
        presenter.detach()
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // For the forgotten-password request, RESULT_OK with an email extra emits that email, and
        // RESULT_OK without the extra emits nothing. Any other result code shows the generic
        // error.
        when (requestCode) {
            REQUEST_CODE_FORGOTTEN_PASSWORD -> if (resultCode == Activity.RESULT_OK) {
                val emailAddress: String? = intent?.getStringExtra(ForgottenPasswordFragment.EXTRA_EMAIL_ADDRESS)
                emailAddress?.let { forgottenPasswordEmailSentSubject.onNext(it) }
            } else {
                messageDisplayer.showErrorMessage(getString(R.string.something_went_wrong))
            }
            // For PayPal, RESULT_OK carrying ACCESS_TOKEN emits ExternalLoginDetails(token,
            // PAYPAL), and RESULT_CANCELED carrying PAYPAL_FAILURE_MSG emits that message. A
            // missing extra emits nothing, and any other result code shows the PayPal failure
            // string.
            REQUEST_CODE_PAYPAL_WEB_VIEW -> when (resultCode) {
                Activity.RESULT_OK -> intent?.getStringExtra(ACCESS_TOKEN)?.let {
                    payPalLoginSuccessSubject.onNext(ExternalLoginDetails(it, PAYPAL))
                }
                Activity.RESULT_CANCELED -> intent?.getStringExtra(PAYPAL_FAILURE_MSG)?.let {
                    payPalFailureSubject.onNext(it)
                }
                else -> messageDisplayer.showErrorMessage(activity?.getString(R.string.paypal_auth_failed) ?: "")
            }
        }
        // Every result is forwarded, including the two codes handled above, so that the Facebook
        // SDK can deliver its own login result to the registered callback.
        callbackManager?.onActivityResult(requestCode, resultCode, intent)
    }

    override fun usernameChanges(): Observable<String> {
        return RxViewUtils.textChangesAsString(usernameInputLayout.editText)
    }

    override fun passwordChanges(): Observable<String> {
        return RxViewUtils.textChangesAsString(passwordInputLayout.editText)
    }

    override fun onPaypalLoginSuccess(): Observable<ExternalLoginDetails> = payPalLoginSuccessSubject

    override fun onPaypalLoginFailure(): Observable<String> = payPalFailureSubject

    override fun paypalButtonObservable(): Observable<Unit> = paypalButton.clicks()

    /**
     * Also reached through fakeFacebookButton's performClick. The callback is registered on the
     * shared callbackManager before the SDK's login result comes back through onActivityResult.
     */
    @OnClick(R.id.facebook_button) fun facebookClicked() {
        facebookButton.setFragment(this)
        facebookButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val token: String = loginResult.accessToken.token
                facebookSuccessSubject.onNext(ExternalLoginDetails(token, "facebook"))
            }

            override fun onCancel() {
                // Both failure paths emit an empty string instead of the message when the fragment
                // is detached from its activity.
                facebookFailureSubject.onNext(activity?.getString(R.string.facebook_cancelled_error) ?: "")
            }

            override fun onError(exception: FacebookException) {
                facebookFailureSubject.onNext(activity?.getString(R.string.facebook_sdk_error) ?: "")
            }
        })
    }

    override fun showForgottenPasswordConfirmation() {
        messageDisplayer.showPositiveMessage(R.string.email_sent)
    }

    override fun setEmailAddress(emailAddress: String) {
        usernameInputLayout.editText?.setText(emailAddress)
    }

    private fun showPassword(text: EditText) {
        val typeface = text.typeface
        text.inputType = InputType.TYPE_CLASS_TEXT
        text.setTypeface(typeface)
    }

    private fun hidePassword(text: EditText?) {
        val typeface = text?.getTypeface()
        text?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        text?.setTypeface(typeface)
    }

    override fun onForgottenPasswordButtonClicked(): Observable<Unit> = forgottenTextView.clicks()

    override fun onFacebookSuccess(): Observable<ExternalLoginDetails> = facebookSuccessSubject

    override fun onFacebookFailure(): Observable<String> = facebookFailureSubject

    /**
     * The result arrives in onActivityResult under REQUEST_CODE_PAYPAL_WEB_VIEW.
     */
    override fun gotoPaypalLoginActivity(): Unit = startActivityForResult(Intent(activity, PayPalLoginActivity::class.java), REQUEST_CODE_PAYPAL_WEB_VIEW)

    override fun gotoForgottenPassword() {
        val intent = Intent(activity, GroupForgottenPasswordActivity::class.java)
        val editText = usernameInputLayout.editText
        // Pre-fills the forgotten-password screen with whatever is currently typed in the username
        // field.
        intent.putExtra(EXTRA_EMAIL, editText?.text.toString())
        startActivityForResult(intent, REQUEST_CODE_FORGOTTEN_PASSWORD)
    }

    override fun onForgottenPasswordEmailSent(): Observable<String> = forgottenPasswordEmailSentSubject

    /**
     * A login request is either a tap on the sign-in button or the done action on the password
     * field. Each request hides the keyboard as a side effect while the presenter is subscribed.
     */
    override fun loginRequests(): Observable<Unit> {
        return loginButton.clicks()
                .mergeWith(RxViewUtils.doneButtonClicks(passwordInputLayout.editText))
                .doOnNext {
                    activity?.let { it1 -> ViewUtils.hideKeyboard(it1) }
                }
    }

    override fun showProgress(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the surrounding views
        // do not shift when progress toggles.
        progressBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun showEmptyUsernameError() {
        // The error text and the shake animation are shown only while an activity exists, because
        // the shake needs it as a context.
        activity?.let {
            ViewUtils.showInputLayoutError(usernameInputLayout, resources.getString(R.string.email_required))
            ViewUtils.shakeFieldWhenHasError(it, usernameInputLayout)
        }
    }

    override fun clearUsernameError() {
        usernameInputLayout.error = null
    }

    override fun showEmptyPasswordError() {
        activity?.let {
            ViewUtils.showInputLayoutError(passwordInputLayout, resources.getString(R.string.password_required))
            ViewUtils.shakeFieldWhenHasError(it, passwordInputLayout)
        }
    }

    override fun showPasswordLengthError() {
        activity?.let {
            ViewUtils.showInputLayoutError(passwordInputLayout, resources.getString(R.string.password_too_short))
            ViewUtils.shakeFieldWhenHasError(it, passwordInputLayout)
        }
    }

    override fun clearPasswordError() {
        passwordInputLayout.error = null
    }

    override fun showErrorMessage(errorMessage: String) = messageDisplayer.showErrorMessage(errorMessage)

    override fun showError(apiError: ApiError) {
        // Any API error also ends the Facebook SDK session, so a later Facebook attempt starts
        // again from the login flow.
        val loginManager = LoginManager.getInstance()
        loginManager.logOut()
        // Known response codes get a screen-specific string resource, and all other codes have
        // their message set to null before the error is shown.
        when (apiError.responseCode) {
            1005 -> apiError.setErrorMessage(getString(R.string.login_email_taken))
            2001 -> apiError.setErrorMessage(getString(R.string.email_password_invalid))
            2007 -> apiError.setErrorMessage(getString(R.string.login_invalid_user_social_credentials))
            2009 -> apiError.setErrorMessage(getString(R.string.login_account_closed))
            else -> apiError.setErrorMessage(null)
        }
        messageDisplayer.showError(apiError)
    }

    /**
     * Receives the logged-in user id as l, which is passed as a string both to the login tracking
     * call and to Branch as the identity.
     */
    override fun loginSuccess(l: Long) {
        TrackingUtils.appLogin(2107, l.toString())
        val branch = Branch.getInstance()
        branch.setIdentity(l.toString())
        val activityIntent = activity?.intent
        // When the hosting activity was started with the EntryActivity.TRANSIENT extra, the result
        // goes back to that caller as RESULT_OK. Otherwise the home screen opens in a cleared new
        // task, and in both cases the current activity finishes.
        if (activity != null && activityIntent != null && activityIntent.hasExtra(EntryActivity.TRANSIENT)) {
            activity?.setResult(Activity.RESULT_OK)
        } else {
            startActivity(Intent(activity, GroupHomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        activity?.finish()
    }

    /**
     * Returns a fresh subject that emits the reCAPTCHA token on success or errors on failure, and
     * never completes. Without an activity it never emits. The Task listeners fire later on the
     * main thread, so a caller that subscribes straight after this returns still sees the result.
     */
    override fun sendTheVerificationRequestToRecaptcha(): Observable<String> {
        val tokenSubject = PublishSubject.create<String>()

        activity?.let {
            SafetyNet.getClient(it)
                    .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                    .addOnSuccessListener { result -> tokenSubject.onNext(result.tokenResult) }
                    .addOnFailureListener { error -> tokenSubject.onError(error) }
        }

        return tokenSubject
    }

    override fun showRecaptchaError(error: Throwable) {
        // The mapper turns the failure into the dialog text, and the dialog is shown only while an
        // activity exists.
        activity?.let { ViewUtils.showAlertDialog(it, R.string.re_captcha_error_title, reCaptchaErrorMapper.mapReCaptchaError(error), false, null) }
    }

    companion object {
        /**
         * ACCESS_TOKEN and PAYPAL_FAILURE_MSG are the extra keys read from the PayPal result
         * intent, and PAYPAL is the provider label sent with its token. The two request codes
         * differ, so onActivityResult can tell the flows apart.
         */
        const val ACCESS_TOKEN = "access_token"
        const val PAYPAL = "paypal"
        const val REQUEST_CODE_FORGOTTEN_PASSWORD = 0
        const val REQUEST_CODE_PAYPAL_WEB_VIEW = 4
        const val PAYPAL_FAILURE_MSG = "pay_pal_failure_msg"
        const val EXTRA_EMAIL = "USER_EMAIL"
    }
}
