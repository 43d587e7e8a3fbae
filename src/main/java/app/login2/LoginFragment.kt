/*
 * Runs the sign-in screen. It reads the username and password fields, external Facebook and PayPal
 * tokens and the forgotten-password flow, and passes each to LoginViewModel. Results from the
 * Facebook SDK callback and from the two activity-result launchers go into PublishSubjects, which
 * onViewCreated subscribes to for the life of the view, so they reach the view model or the
 * message presenter. The view model answers through three observed streams: view state, per-field
 * errors and one-shot events that start the external flows. On success, loginSuccess picks the
 * next screen from the hosting activity's intent extras and finishes that activity.
 */
package app.login2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter
import app.list.gone
import app.ui.binding.LoginBinding
import app.util.TextChangeObservables
import app.util.isHMSDevice
import app.account2.ApiError
import app.account2.UnknownApiError
import app.consent.ReCaptchaErrorMapper
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import app.login.LoginResult
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import com.mirarel.data.model.AccountProvider
import com.mirarel.data.model.ExternalLoginDetails
import com.mirarel.features.game.main.CollectionsGameActivity
import com.mirarel.features.home.HomeTab
import com.mirarel.features.main.MainActivity
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import com.mirarel.features.sign_join.forgotten_password.GroupForgottenPasswordActivity
import com.mirarel.features.sign_join.sign_in.PayPalLoginActivity

class LoginFragment : BaseGameFragment<LoginBinding>() {

    /**
     * These subjects turn callback results into Rx streams. A PublishSubject does not replay, so
     * an item emitted while no view subscription exists is dropped.
     */
    private val facebookSuccessSubject = PublishSubject.create<ExternalLoginDetails>()
    private val facebookFailureSubject = PublishSubject.create<String>()
    private val payPalLoginSuccessSubject = PublishSubject.create<ExternalLoginDetails>()
    private val payPalFailureSubject = PublishSubject.create<String>()
    private val forgottenPasswordEmailSentSubject = PublishSubject.create<String>()

    /**
     * The manager is built on first access, which in this class happens in loginFacebook. Later
     * registrations reuse the same instance.
     */
    private val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    /**
     * The view model is scoped to this fragment and built with the base class's viewModelFactory.
     */
    private val viewModel: LoginViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * be called before the fragment is created. RESULT_OK without an "access_token" extra, or
     * RESULT_CANCELED without a failure message, does nothing. Any other result code shows the
     * generic PayPal error.
     */
    private val launcherLoginPaypal = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.getStringExtra("access_token")?.let {
                    // The token is tagged with the PAYPAL provider so that the merged success
                    // stream can share one externalLogin call with Facebook.
                    payPalLoginSuccessSubject.onNext(ExternalLoginDetails(it, AccountProvider.PAYPAL))
                }
            }
            Activity.RESULT_CANCELED -> {
                result.data?.getStringExtra("pay_pal_failure_msg")?.let {
                    payPalFailureSubject.onNext(it)
                }
            }
            else -> {
                messageDisplayer.showErrorMessage(requireContext().getString(com.mirarel.R.string.sign__paypal_error))
            }
        }
    }

    /**
     * A result carrying a non-blank email fills the username field and shows a confirmation
     * through the subject. A blank or missing email is ignored.
     */
    private val launcherForgotPassword = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.getStringExtra("EXTRA_EMAIL_ADDRESS")
                    ?.takeIf { it.isNotBlank() }
                    ?.let { forgottenPasswordEmailSentSubject.onNext(it) }
            }
            else -> {
                // The default error appears only when the returned intent is non-null, so a cancel
                // with no result intent stays silent.
                result.data?.also {
                    messageDisplayer.showErrorMessage(requireContext().getString(com.mirarel.R.string.general_error__default_description))
                }
            }
        }
    }

    /**
     * This is assigned in onCreateView. Any use before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageDisplayer: ErrorMessagePresenter

    /**
     * This class never assigns the mapper, so it must be set from outside before a RecaptchaError
     * state arrives, or showRecaptchaError throws.
     */
    lateinit var reCaptchaErrorMapper: ReCaptchaErrorMapper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The presenter is bound to the root view returned by the base class. The non-null
            // assertion throws if that view is null.
            messageDisplayer = ErrorMessagePresenter(it!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This turns off the base class loading indicator. Progress on this screen is shown
        // through progressBar in showProgress.
        super.showLoading(false)

        val isHms = requireContext().isHMSDevice()
        // The view model is told whether the device is HMS before any observers or clicks are
        // wired.
        viewModel.setIsHMSDevice(isHms)

        binding.apply {
            // hidePassword sets the password input type. The transformation method set below is
            // what masks the typed characters.
            hidePassword(passwordInputLayout.editText)
            // Tapping the label forwards a click to facebookButton, so it runs the listener set
            // further down.
            facebookTxt.setOnClickListener { binding.facebookButton.performClick() }
            // Error display is enabled up front so that showInputLayoutError can put text on these
            // layouts.
            usernameInputLayout.isErrorEnabled = true
            passwordInputLayout.isErrorEnabled = true
            passwordInputLayout.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
            // Only afterTextChanged does work here: any edit clears the field's error, so a
            // message shown after a failed attempt disappears as soon as the user types.
            signinUsernameEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) { }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) { }

                override fun afterTextChanged(s: Editable?) {
                    clearUsernameError()
                }
            })
            signinPasswordEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) { }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) { }

                override fun afterTextChanged(s: Editable?) {
                    clearPasswordError()
                }
            })
            // These clicks go through the view model. It answers with a LoginEvent that
            // observeLoginViewEvent turns into the actual navigation or SDK setup.
            facebookButton.setOnClickListener { viewModel.onFacebookClicked() }
            paypalButton.setOnClickListener { viewModel.onPaypalLoginClicked() }
            loginForgottenButton.setOnClickListener { viewModel.onForgottenPasswordClicked() }
        }

        // Both providers end in the same externalLogin call. The subjects outlive the view, so
        // this subscription is rebuilt for each new view and disposed through AutoDispose when the
        // view lifecycle ends.
        facebookSuccessSubject.mergeWith(payPalLoginSuccessSubject)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { viewModel.externalLogin(it) }
        facebookFailureSubject.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { showErrorMessage(it) }
        payPalFailureSubject.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { showErrorMessage(it) }
        forgottenPasswordEmailSentSubject.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                // The confirmation is shown and the returned address is written into the username
                // field for the next attempt.
                showForgottenPasswordConfirmation()
                setEmailAddress(it)
            }

        // Field values are read at click time and sent as-is, empty ones included. Validation
        // comes back through loginFiledError.
        loginClicked().to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner))).subscribe {
            viewModel.login(
                userName = binding.signinUsernameEdittext.text.toString(),
                password = binding.signinPasswordEdittext.text.toString(),
            )
        }

        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        with(viewModel) {
            observeLoginViewState(this)
            observeLoginFiledError(this)
            observeLoginViewEvent(this)
        }

        // Hide the facebook login for HMS devices
        if (requireContext().isHMSDevice()) {
            // The Facebook section is hidden whenever isHMSDevice reports true, the same check
            // that was passed to the view model above.
            binding.facebookLoginLayout.gone()
        }
    }

    /**
     * Events arrive wrapped for EventObserver, so each one starts its flow once.
     */
    private fun observeLoginViewEvent(viewModel: LoginViewModel) {
        viewModel.loginViewEvent.observe(
            viewLifecycleOwner,
            EventObserver { loginEvent ->
                when (loginEvent) {
                    LoginEvent.ForgottenPassword -> {
                        gotoForgottenPassword()
                    }
                    // loginFacebook attaches this fragment and the SDK callback to facebookButton.
                    LoginEvent.FacebookLogin -> loginFacebook()
                    LoginEvent.PaypalLogin -> {
                        gotoPaypalLoginActivity()
                    }
                }
            },
        )
    }

    /**
     * Every state except Loading hides the progress bar before showing its result.
     */
    private fun observeLoginViewState(viewModel: LoginViewModel) {
        viewModel.loginViewState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is LoginViewState.LoginError -> {
                    showProgress(false)
                    showError(state.error)
                }

                LoginViewState.Loading -> {
                    showProgress(true)
                }

                LoginViewState.LoginSuccess -> {
                    showProgress(false)
                    loginSuccess()
                }
                is LoginViewState.RecaptchaError -> {
                    showProgress(false)
                    showRecaptchaError(state.error)
                }
                is LoginViewState.FacebookLoginError -> {
                    showProgress(false)
                    // The provider-specific text is used only for unknown errors. Other API errors
                    // fall through to showError.
                    showErrorForThirdPartyApp(
                        state.error,
                        requireContext().getString(com.mirarel.R.string.sign__facebook_error_message),
                    )
                }
                is LoginViewState.PaypalLoginError -> {
                    showProgress(false)
                    showErrorForThirdPartyApp(
                        state.error,
                        requireContext().getString(com.mirarel.R.string.sign__paypal_error_message),
                    )
                }
            }
        })
    }

    /**
     * Each field error sets a message on the matching layout and shakes it. The text watchers
     * clear it on the next edit.
     */
    private fun observeLoginFiledError(
        viewModel: LoginViewModel,
    ) {
        viewModel.loginFiledError.observe(viewLifecycleOwner, { error ->
            when (error) {
                LoginFieldError.PasswordEmpty -> showEmptyPasswordError()
                LoginFieldError.UsernameEmpty -> showEmptyUsernameError()
                LoginFieldError.PasswordTooShort -> showPasswordLengthError()
            }
        })
    }

    /**
     * A login attempt comes from either the sign-in button or the keyboard done action on the
     * password field. doOnNext runs before the subscriber, so the keyboard is hidden before
     * viewModel.login is called.
     */
    private fun loginClicked(): Observable<Unit> {
        return binding.signinButton
            .clicks()
            .mergeWith(
                TextChangeObservables
                    .doneButtonClicks(binding.passwordInputLayout.editText),
            )
            .doOnNext {
                lifecycleActivity?.let(ActivityUtils::hideKeyboard)
            }
    }

    /**
     * Each call registers a new callback with the shared callbackManager and routes the SDK
     * outcomes into the subjects.
     */
    private fun loginFacebook() {
        binding.facebookButton.setFragment(this)
        binding.facebookButton.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // On success, the Facebook access token is tagged with the FACEBOOK provider.
                    facebookSuccessSubject.onNext(
                        ExternalLoginDetails(loginResult.accessToken.token, AccountProvider.FACEBOOK),
                    )
                }

                override fun onCancel() {
                    // If the fragment has no activity, the cancel message becomes an empty string
                    // through orEmpty.
                    facebookFailureSubject.onNext(lifecycleActivity?.getString(com.mirarel.R.string.sign__facebook_login_cancelled).orEmpty())
                }

                override fun onError(exception: FacebookException) {
                    facebookFailureSubject.onNext(lifecycleActivity?.getString(com.mirarel.R.string.sign__facebook_sdk_error).orEmpty())
                }
            },
        )
    }

    /**
     * The branches are checked in order and the first match wins. For example, an intent with
     * "sign_in_game" true and a non-blank "screen" opens CollectionsGameActivity, and "screen" is
     * never looked at. A null activity intent returns early, so the activity is not finished.
     */
    private fun loginSuccess() {
        val intent = requireActivity().intent ?: return
        val screen = intent.getStringExtra("screen")
        when {
            intent.isSignInGame() ||
                intent.isSignInGameMemory() -> {
                startActivity(Intent(requireContext(), CollectionsGameActivity::class.java))
            }

            intent.isSignInCompareProduct() -> {
                lifecycleActivity?.also {
                    startActivity(
                        Intent(it, CompareProductActivity::class.java).apply {
                            // The target activity receives every extra from the launching intent.
                            putExtras(it.intent)
                        },
                    )
                }
            }

            // MainActivity receives all launch extras. A screen equal to HomeTab.COMPARE_TAB.value
            // also adds "sign_in_compare" = true.
            !screen.isNullOrBlank() -> {
                val mainIntent = Intent(lifecycleActivity, MainActivity::class.java).apply {
                    putExtras(intent.extras!!)
                    if (screen == HomeTab.COMPARE_TAB.value) {
                        putExtra("sign_in_compare", true)
                    }
                }
                startActivity(mainIntent)
            }

            intent.isSignInFavourites() -> {
                // Here and in the TRANSIENT branch, the activity only sets RESULT_OK, so the
                // caller receives success when finish runs below.
                lifecycleActivity?.setResult(Activity.RESULT_OK)
            }

            intent.isSignInMerchant() -> {
                lifecycleActivity?.also {
                    startActivity(
                        Intent(it, MerchantProfileActivity::class.java).apply {
                            putExtras(it.intent)
                        },
                    )
                }
            }

            intent.hasExtra("TRANSIENT") -> {
                lifecycleActivity?.setResult(Activity.RESULT_OK)
            }

            else -> {
                val mainIntent = Intent(lifecycleActivity, MainActivity::class.java)
                // CLEAR_TASK with NEW_TASK makes MainActivity the only activity in a fresh task.
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(mainIntent)
            }
        }
        // Every branch that is reached ends here, closing the login activity.
        requireActivity().finish()
    }

    private fun showProgress(show: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the form does not move when
        // progress toggles.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun showPasswordLengthError() {
        // The field error and the shake are shown only while an activity is attached.
        lifecycleActivity?.also {
            ActivityUtils.showInputLayoutError(
                binding.passwordInputLayout,
                resources.getString(com.mirarel.R.string.sign__password_short),
            )
            ActivityUtils.shakeFieldWhenHasError(it, binding.passwordInputLayout)
        }
    }

    private fun showForgottenPasswordConfirmation() {
        messageDisplayer.showPositiveMessage(com.mirarel.R.string.reset_password__successful_confirmation)
    }

    private fun showErrorMessage(message: String) {
        messageDisplayer.showErrorMessage(message)
    }

    override fun showError(apiError: ApiError) {
        // Every API error first logs out the Facebook LoginManager.
        LoginManager.getInstance().logOut()

        // Known response codes get a local string. For example, responseCode 2009 sets
        // errorMessage to sign__account_closed. Any other code clears errorMessage to null before
        // the presenter gets it. The passed ApiError object itself is modified.
        when (apiError.responseCode) {
            2001 -> {
                apiError.errorMessage = getString(com.mirarel.R.string.sign__email_password_invalid)
            }

            1005 -> {
                apiError.errorMessage = getString(com.mirarel.R.string.sign__email_taken)
            }

            2009 -> {
                apiError.errorMessage = getString(com.mirarel.R.string.sign__account_closed)
            }

            2007 -> {
                apiError.errorMessage = getString(com.mirarel.R.string.sign__invalid_user_social_credentials)
            }

            else -> {
                apiError.errorMessage = null
            }
        }
        messageDisplayer.showError(apiError)
    }

    private fun showErrorForThirdPartyApp(
        apiError: ApiError,
        message: String,
    ) {
        // An UnknownApiError, or any error whose responseCode is 1001, shows an alert dialog with
        // the provider message. Everything else goes through showError, including its LoginManager
        // logout.
        when {
            apiError is UnknownApiError || apiError.responseCode == RESPONSE_UNKNOWN_ERROR -> {
                requireActivity()
                AlertDialogs.show(
                    requireContext(),
                    requireContext().getString(com.mirarel.R.string.sign__third_party_error_title),
                    message,
                    positiveText = requireContext().getString(com.mirarel.R.string.basic__alert_error_positive_btn),
                )
            }

            else -> showError(apiError)
        }
    }

    private fun showEmptyPasswordError() {
        // The empty-password error uses the same pattern as the length error and is skipped when
        // no activity is attached.
        lifecycleActivity?.also {
            ActivityUtils.showInputLayoutError(
                binding.passwordInputLayout,
                resources.getString(com.mirarel.R.string.sign__password_required),
            )
            ActivityUtils.shakeFieldWhenHasError(it, binding.passwordInputLayout)
        }
    }

    private fun showEmptyUsernameError() {
        // The empty-username error marks the username layout instead of the password layout.
        lifecycleActivity?.also {
            ActivityUtils.showInputLayoutError(
                binding.usernameInputLayout,
                resources.getString(com.mirarel.R.string.sign__email_required),
            )
            ActivityUtils.shakeFieldWhenHasError(it, binding.usernameInputLayout)
        }
    }

    /**
     * The base class uses this binding for the inflated view.
     */
    override fun initBinding(view: View): LoginBinding {
        return LoginBinding.bind(view)
    }

    private fun clearUsernameError() {
        binding.usernameInputLayout.error = null
    }

    private fun clearPasswordError() {
        binding.passwordInputLayout.error = null
    }

    private fun hidePassword(text: EditText?) {
        // Changing the input type resets the typeface, so the current one is restored afterwards
        val typeface = text?.typeface
        text?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        text?.typeface = typeface
    }

    override fun getContentLayoutId(): Int {
        return com.mirarel.R.layout.fragment_login
    }

    /**
     * These extension helpers treat a null intent or a missing extra as false.
     */
    private fun Intent?.isSignInGame() =
        this?.getBooleanExtra("sign_in_game", false) ?: false

    private fun Intent?.isSignInGameMemory() =
        this?.getBooleanExtra("game_screen", false) ?: false

    private fun Intent?.isSignInMerchant() =
        this?.getBooleanExtra("sign_in_merchant", false) ?: false

    private fun Intent?.isSignInCompareProduct() =
        this?.getBooleanExtra("sign_in_compare_product", false) ?: false

    private fun Intent?.isSignInFavourites() =
        this?.getBooleanExtra("sign_in_favourites", false) ?: false

    private fun gotoForgottenPassword() {
        Intent(lifecycleActivity, GroupForgottenPasswordActivity::class.java).also {
            // The current username text is passed under EXTRA_EMAIL so the forgotten-password
            // screen can start from it.
            it.putExtra(EXTRA_EMAIL, binding.usernameInputLayout.editText?.text.toString())
            launcherForgotPassword.launch(it)
        }
    }

    private fun gotoPaypalLoginActivity() {
        Intent(lifecycleActivity, PayPalLoginActivity::class.java).also {
            // The result arrives in launcherLoginPaypal.
            launcherLoginPaypal.launch(it)
        }
    }

    private fun setEmailAddress(emailAddress: String) {
        // This overwrites whatever the user had typed in the username field.
        binding.usernameInputLayout.editText?.setText(emailAddress)
    }

    private fun showRecaptchaError(error: Throwable) {
        // The dialog title is fixed. The body comes from reCaptchaErrorMapper for the given
        // throwable.
        AlertDialogs.show(
            requireContext(),
            getString(com.mirarel.R.string.recaptcha__default_error),
            reCaptchaErrorMapper.mapReCaptchaError(error),
            positiveText = getString(com.mirarel.R.string.recaptcha__alert_positive_btn),
        )
    }

    companion object {
        /**
         * showErrorForThirdPartyApp compares responseCode with this value to decide when to show
         * the third-party dialog.
         */
        private const val RESPONSE_UNKNOWN_ERROR = 1001

        /**
         * This is the extra key under which gotoForgottenPassword sends the current username text.
         */
        const val EXTRA_EMAIL = "USER_EMAIL"
    }
}
