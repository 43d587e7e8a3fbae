/*
 * Shows a password-reset email form and sends the typed address to the view model when the
 * throttled button is tapped. It then renders the two LiveData streams the view model exposes.
 * Validation states become inline field errors with a shake. Submit results drive the loading
 * indicator, the error presenter, or finish the hosting activity with the address as its result.
 * The error presenter is created in onCreateView, before onViewCreated registers the observers
 * that can report failures, and any text edit clears the inline error.
 */
package app.auth.recovery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.account2.ApiError
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter
import app.injection.BaseGameFragment
import app.injection.UiResult
import app.list.clickWithThrottle
import app.ui.binding.FragmentForgottenPasswordBinding
import com.jakewharton.rxbinding4.widget.textChanges
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.mirarel.R
import autodispose2.AutoDispose

class ForgottenPasswordFragment : BaseGameFragment<FragmentForgottenPasswordBinding>() {

    /**
     * Built by the base class's viewModelFactory and scoped to this fragment, so it survives view
     * recreation.
     */
    private val viewModel by viewModels<ForgottenPasswordViewModel> { viewModelFactory }

    /**
     * Assigned in onCreateView; calling showError before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageDisplayer: ErrorMessagePresenter

    /**
     * Set on every click before the request is sent; stays null until the first click, and then
     * success falls back to the current field text.
     */
    private var submittedEmail: String? = null

    private fun clearError() {
        binding.forgottenPasswordEmailInputLayout.error = null
    }

    private fun observeOnForgottenClick(viewModel: ForgottenPasswordViewModel) {
        viewModel.getEmailViewState().observe(viewLifecycleOwner) { onEmailViewStateChanged(it) }
    }

    /**
     * Each validation state maps to one error message, so a new subclass needs its own branch here
     * to show anything.
     */
    fun onEmailViewStateChanged(viewState: ForgottenPasswordEmailState) {
        when (viewState) {
            is ForgottenPasswordEmailState.EmptyEmailState -> {
                showEmptyFieldError()
            }
            is ForgottenPasswordEmailState.InvalidEmailState -> {
                showInvalidEmailError()
            }
        }
    }

    private fun observeSubmitEmail(viewModel: ForgottenPasswordViewModel) {
        viewModel.getSubmitViewState().observe(viewLifecycleOwner) { onSubmitViewStateChanged(it) }
    }

    /**
     * The Success payload is ignored; both terminal states hide the loader before acting, and
     * Loading only shows it.
     */
    fun onSubmitViewStateChanged(viewState: UiResult<*>) {
        when (viewState) {
            is UiResult.Success -> {
                showLoading(false)
                // The success result uses the text captured when the request was submitted.
                showSuccess(submittedEmail ?: binding.forgottenPasswordEmailAddress.text.toString())
            }
            is UiResult.Loading -> {
                showLoading(true)
            }
            is UiResult.Failure -> {
                showLoading(false)
                showError(viewState.error)
            }
        }
    }

    /**
     * The value is unused, so any edit clears the error; RxBinding's textChanges also emits the
     * current text on subscription, so this runs once right after wiring.
     */
    private fun onEmailTextChanged(value: CharSequence) {
        clearError()
    }

    private fun setEmailField() {
        // Prefills from the launching intent's extra; a missing extra or activity passes null,
        // which leaves the field empty.
        binding.forgottenPasswordEmailAddress.setText(lifecycleActivity?.intent?.getStringExtra(EXTRA_EMAIL))
        binding.forgottenPasswordEmailAddress.requestFocus()

        // Asks the window to show the soft keyboard so the focused field is ready for typing.
        lifecycleActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun showEmptyFieldError() {
        // Does nothing when no activity is available, because the shake needs one.
        lifecycleActivity?.let { activity ->
            ActivityUtils.showInputLayoutError(binding.forgottenPasswordEmailInputLayout, getString(R.string.reset_password__email_required))
            ActivityUtils.shakeFieldWhenHasError(activity, binding.forgottenPasswordEmailInputLayout)
        }
    }

    private fun showInvalidEmailError() {
        lifecycleActivity?.let { activity ->
            ActivityUtils.showInputLayoutError(binding.forgottenPasswordEmailInputLayout, getString(R.string.reset_password__invalid_email))
            ActivityUtils.shakeFieldWhenHasError(activity, binding.forgottenPasswordEmailInputLayout)
        }
    }

    /**
     * Returns the address to the caller under EXTRA_EMAIL_ADDRESS and hides the keyboard before
     * the activity finishes.
     */
    private fun showSuccess(emailAddress: String) {
        val result = Intent().putExtra(EXTRA_EMAIL_ADDRESS, emailAddress)
        lifecycleActivity?.let {ActivityUtils.hideKeyboard(it)}
        lifecycleActivity?.setResult(Activity.RESULT_OK, result)
        lifecycleActivity?.finish()
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_forgotten_password

    override fun initBinding(view: View): FragmentForgottenPasswordBinding {
        return FragmentForgottenPasswordBinding.bind(view)
    }

    override fun showError(apiError: ApiError) {
        messageDisplayer.showError(apiError)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The superclass returns a nullable view; a null here throws instead of reaching the
        // presenter.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        // Bound to the root view and created here so it exists before onViewCreated wires the
        // submit observer.
        messageDisplayer = ErrorMessagePresenter(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts idle on each view creation; LiveData then replays the last submit state, so a
        // Loading that was pending before recreation shows the loader again.
        showLoading(false)
        setEmailField()
        // Both observers use viewLifecycleOwner, so they stop with the view and are registered
        // again on each recreation.
        observeSubmitEmail(viewModel)
        observeOnForgottenClick(viewModel)

        binding.forgottenPasswordButton.clickWithThrottle {
            // The text is captured before calling the view model, so a later success reports this
            // exact address even if the field was edited meanwhile.
            val email = binding.forgottenPasswordEmailAddress.text.toString()
            submittedEmail = email
            viewModel.forgottenPasswordClicked(email)
        }

        // Turns on the layout's error area so errors set later by the validation handlers can
        // display.
        binding.forgottenPasswordEmailInputLayout.isErrorEnabled = true

        // text field listeners
        binding.forgottenPasswordEmailInputLayout.editText?.textChanges()?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))?.subscribe { onEmailTextChanged(it) }
    }

    companion object {
        /**
         * Key read from the incoming intent to prefill the field.
         */
        private const val EXTRA_EMAIL = "USER_EMAIL"
        /**
         * Key under which the caller reads the submitted address from the result intent.
         */
        const val EXTRA_EMAIL_ADDRESS = "EXTRA_EMAIL_ADDRESS"
    }
}
