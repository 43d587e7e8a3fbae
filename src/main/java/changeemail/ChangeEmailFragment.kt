/*
 * Runs the change-email screen: it sends the three typed values to ChangeEmailViewModel on submit
 * and renders what the view model publishes back through two LiveData streams, one for request
 * state and one for per-field validation errors. onCreateView builds the ErrorMessagePresenter and
 * onViewCreated wires observers, text watchers and buttons, so the presenter exists before any
 * state can be rendered. An edit in any of the three fields sets a flag that the back handler
 * reads to choose between finishing the activity and asking the user to confirm leaving. Success
 * and retry both end the hosting activity, the first with RESULT_OK and the second by relaunching
 * its intent.
 */
package changeemail

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account2.ApiError
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.ui.binding.ChangeEmailBinding
import app.util.subscribeClickListener
import autodispose2.androidx.lifecycle.autoDispose
import com.mirarel.R

class ChangeEmailFragment :
    BaseGameFragment<ChangeEmailBinding>() {

    /**
     * Built by the base fragment's factory and scoped to this fragment, so it outlives
     * configuration changes; re-observing its LiveData after recreation replays the latest state
     * and error.
     */
    private val viewModel: ChangeEmailViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView and read only by showErrorMsg, which runs from observers registered
     * later in onViewCreated, so it is set before first use.
     */
    private lateinit var messageDisplayer: ErrorMessagePresenter

    /**
     * Becomes true on the first text change in any of the three fields and is never reset, so even
     * typing the original text back still triggers the leave dialog on back.
     */
    private var isEmailEdited = false

    /**
     * The non-null assertion requires the base class to return a view; the presenter is bound to
     * that root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)!!.also { view ->
            messageDisplayer = ErrorMessagePresenter(view)

            mirarelAnalytics.trackScreen("Change Email")
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the spinner hidden; the Loading state turns it on while a submit is in
        // flight.
        showLoading(false)

        // Both observers use the view lifecycle, so they stop delivering when the view is
        // destroyed and no callback reaches a stale binding.
        viewModel.changeEmailViewState.observe(viewLifecycleOwner, { onViewStateChanged(it) })
        viewModel.inputFieldError.observe(viewLifecycleOwner, { onInputFieldErrorChanged(it) })


        // Each field's watcher clears only that field's error after any edit, so a validation
        // error stays visible until the user types in that field, and every edit also marks the
        // form as edited.
        binding.changeEmailNewInputLayout.isErrorEnabled = true
        binding.changeEmailNewInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                clearNewEmailError()
                setEmailEdit()
            }
        })
        binding.changeEmailConfirmInputLayout.isErrorEnabled = true
        binding.changeEmailConfirmInputLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                clearConfirmEmailError()
                setEmailEdit()
            }
        })
        binding.changeEmailConfirmPasswordInputLayout.isErrorEnabled = true
        binding.changeEmailConfirmPasswordInputLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                clearConfirmPasswordError()
                setEmailEdit()
            }
        })

        binding.changeEmailContactCustomerSupport
            .setOnClickListener { onSupportClicked() }
        binding.changeEmailSubmit
            .setOnClickListener { onSubmitClicked(binding) }

        // Masks the typed password characters regardless of the field's declared input type.
        binding.changeEmailConfirmPasswordInputLayout.editText?.transformationMethod = PasswordTransformationMethod.getInstance()

        // The retry subscription is disposed with the view lifecycle; each emission recreates the
        // activity through refreshScreen.
        onRetryClicked()
                .autoDispose(viewLifecycleOwner)
                .subscribe { onRefreshRequested(it) }

        // With no edits the activity finishes at once; otherwise the confirmation dialog decides
        // whether to leave.
        onBackPressed { if (isEmailEdited) showLeaveConfirmationDialog() else lifecycleActivity?.finish() }
    }

    /**
     * Every branch except Loading hides the spinner before acting, so a finished request never
     * leaves it showing. Success finishes the activity, EmailAlreadyInUse opens a one-button
     * alert, and Error goes to the message presenter.
     */
    private fun onViewStateChanged(viewState: ChangeEmailState) {
        when (viewState) {
            ChangeEmailState.Loading -> showLoading(true)
            is ChangeEmailState.Success -> {
                showLoading(false)
                savedSuccess()
            }

            ChangeEmailState.EmailAlreadyInUse -> {
                showLoading(false)
                showInvalidPasswordError()
            }

            is ChangeEmailState.Error -> {
                showLoading(false)
                showErrorMsg(viewState.apiError)
            }
        }
    }


    /**
     * Each error lands on one field: empty or invalid email on the new-email field; empty
     * confirmation, invalid confirmation and mismatch on the confirmation field; empty or
     * too-short password on the password field. Every handler sets the text and shakes that field.
     */
    private fun onInputFieldErrorChanged(validationError: InputFieldError) {
        when (validationError) {
            InputFieldError.EmptyEmail -> showEmptyNewEmailError()
            InputFieldError.EmptyConfirmEmail -> showEmptyConfirmEmailError()
            InputFieldError.EmptyPassword -> showEmptyConfirmPasswordError()
            InputFieldError.InvalidEmail -> showNewEmailInvalidError()
            InputFieldError.InvalidConfirmEmail -> showConfirmEmailInvalidError()
            InputFieldError.PasswordTooShort -> showPasswordLengthError()
            InputFieldError.EmailMismatch -> showEmailsDoNotMatchError()
        }
    }


    private fun onSupportClicked() {
        // Does nothing once the fragment has no activity; otherwise opens the support page through
        // the custom tab helper.
        lifecycleActivity?.let { customTabHelper.launchUrl("https://support.cashback.example/", it) }

    }

    /**
     * Sends the raw text untrimmed; checks happen in the view model, whose results return through
     * inputFieldError. The keyboard is hidden afterwards, and requireActivity throws if the
     * fragment is detached.
     */
    private fun onSubmitClicked(binding: ChangeEmailBinding) {
        viewModel.submitChangeEmail(
            binding.emailEditText.text.toString(),
            binding.confirmEditText.text.toString(),
            binding.passwordEditText.text.toString()
        )
        ActivityUtils.hideKeyboard(requireActivity())
    }

    private fun onRefreshRequested(unused: Unit) {
        refreshScreen()
    }

    override fun getContentLayoutId(): Int =
        R.layout.fragment_change_email

    override fun initBinding(view: View): ChangeEmailBinding = ChangeEmailBinding.bind(view)


    //region Private methods
    private fun clearNewEmailError() {
        binding.changeEmailNewInputLayout.error = null
    }

    private fun clearConfirmEmailError() {
        binding.changeEmailConfirmInputLayout.error = null
    }

    private fun clearConfirmPasswordError() {
        binding.changeEmailConfirmPasswordInputLayout.error = null
    }

    /**
     * Recreates the screen from scratch by finishing the hosting activity and starting it again
     * with the intent that launched it.
     */
    private fun refreshScreen() {
        lifecycleActivity?.finish()
        startActivity(lifecycleActivity?.intent)
    }

    /**
     * Shared pattern for field errors: skip when detached, then set the layout's error text and
     * play the shake animation on that same layout.
     */
    private fun showEmptyNewEmailError() {
        lifecycleActivity?.let { activity ->
            val emailInputLayout = binding.changeEmailNewInputLayout
            val errorMsg = resources.getString(R.string.change_email__empty_email)
            ActivityUtils.showInputLayoutError(emailInputLayout, errorMsg)
            ActivityUtils.shakeFieldWhenHasError(activity, emailInputLayout)
        }
    }

    private fun showEmptyConfirmEmailError() {
        lifecycleActivity?.let { activity ->
            val confirmInputLayout = binding.changeEmailConfirmInputLayout
            // Reuses the empty-email text shown for the new-email field.
            val errorMsg = resources.getString(R.string.change_email__empty_email)
            ActivityUtils.showInputLayoutError(confirmInputLayout, errorMsg)
            ActivityUtils.shakeFieldWhenHasError(activity, confirmInputLayout)
        }
    }

    private fun showEmptyConfirmPasswordError() {
        lifecycleActivity?.let { activity ->
            val confirmPasswordInputLayout = binding.changeEmailConfirmPasswordInputLayout
            val errorMsg = resources.getString(R.string.change_email__empty_password)
            ActivityUtils.showInputLayoutError(confirmPasswordInputLayout, errorMsg)
            ActivityUtils.shakeFieldWhenHasError(activity, confirmPasswordInputLayout)
        }
    }

    private fun showNewEmailInvalidError() {
        lifecycleActivity?.let { activity ->
            val invalidNewEmailInputLayout = binding.changeEmailNewInputLayout
            val errorMsg = resources.getString(R.string.change_email__invalid_email)
            ActivityUtils.showInputLayoutError(invalidNewEmailInputLayout, errorMsg)
            ActivityUtils.shakeFieldWhenHasError(activity, invalidNewEmailInputLayout)
        }
    }

    private fun showConfirmEmailInvalidError() {
        lifecycleActivity?.let { activity ->
            val invalidConfirmEmailInputLayout = binding.changeEmailConfirmInputLayout
            // Reuses the invalid-email text shown for the new-email field.
            val errorMsg = resources.getString(R.string.change_email__invalid_email)
            ActivityUtils.showInputLayoutError(invalidConfirmEmailInputLayout, errorMsg)
            ActivityUtils.shakeFieldWhenHasError(activity, invalidConfirmEmailInputLayout)
        }
    }

    private fun showPasswordLengthError() {
        lifecycleActivity?.let { activity ->
            val confirmPasswordInputLayout = binding.changeEmailConfirmPasswordInputLayout
            val errorMsg = resources.getString(R.string.change_email__short_password)
            ActivityUtils.showInputLayoutError(confirmPasswordInputLayout, errorMsg)
            ActivityUtils.shakeFieldWhenHasError(activity, confirmPasswordInputLayout)
        }
    }

    private fun showEmailsDoNotMatchError() {
        lifecycleActivity?.let { activity ->
            val confirmEmailInputLayout = binding.changeEmailConfirmInputLayout
            val errorMsg = resources.getString(R.string.change_email__confirm_email)
            ActivityUtils.showInputLayoutError(confirmEmailInputLayout, errorMsg)
            ActivityUtils.shakeFieldWhenHasError(activity, confirmEmailInputLayout)
        }
    }

    /**
     * RESULT_OK lets the caller tell a saved change from a back-out, since the other exits finish
     * without setting a result and so report RESULT_CANCELED.
     */
    private fun savedSuccess() {
        lifecycleActivity?.setResult(Activity.RESULT_OK)
        lifecycleActivity?.finish()
    }

    /**
     * Alert with only a positive button; the subscription is tied to the view lifecycle and its
     * result is ignored.
     */
    private fun showInvalidPasswordError() {
        lifecycleActivity?.let { activity ->
            AlertDialogs.show(
                activity,
                getString(R.string.change_email__alert_error_title),
                getString(R.string.change_email__alert_error_description),
                positiveText = getString(R.string.change_email__alert_error_positive_btn),
            ).autoDispose(viewLifecycleOwner).subscribe()
        }
    }

    /**
     * Mutates the passed ApiError so the presenter receives the generic text in place of whatever
     * message the error carried.
     */
    private fun showErrorMsg(apiErr: ApiError) {
        apiErr.errorMessage = (
            getString(R.string.change_email__error_generic)
        )
        messageDisplayer.showError(apiErr)
    }

    private fun setEmailEdit() {
        isEmailEdited = true
    }

    private fun showLeaveConfirmationDialog() {
        // requireContext throws if the fragment is detached when back is pressed.
        val activity = requireContext()
        // The callback given to subscribeClickListener finishes the activity without saving; the
        // dialog subscription is disposed with the view lifecycle.
        AlertDialogs.show(
            activity,
            getString(R.string.change_email__alert_title),
            getString(R.string.change_email__alert_description),
            positiveText = getString(R.string.change_email__alert_positive_btn),
            negativeText = getString(R.string.change_email__alert_negative_btn)
        ).autoDispose(viewLifecycleOwner).subscribeClickListener {
            lifecycleActivity?.finish()
        }
    }

    //endregion


}
