/*
 * Runs a change-password screen with three masked fields for the current, new and confirmation
 * passwords. Submit hands all three strings to ChangePasswordViewModel. Two LiveData streams come
 * back: a UiResult view state that toggles the progress bar, finishes with RESULT_OK on success or
 * sends failures to showError, and an InputFieldError stream that puts a message on one field and
 * shakes it. Editing any field clears that field's error and marks the form as edited, and that
 * flag decides whether back press asks before leaving. messageDisplayer is built in onCreateView,
 * which runs before onViewCreated and every callback that uses it.
 */
package app.changepassword

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account2.ApiError
import app.account2.ServerApiError
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.UiResult
import app.ui.binding.ChangePasswordBinding
import app.util.subscribeClickListener
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.R

class ChangePasswordFragment : BaseGameFragment<ChangePasswordBinding>() {

    override fun initBinding(view: View): ChangePasswordBinding = ChangePasswordBinding.bind(view)

    override fun getContentLayoutId(): Int = R.layout.fragment_change_password

    /**
     * viewModels scopes this to the fragment and builds it through the base class's
     * viewModelFactory, so it outlives view and binding recreation.
     */
    private val viewModel: ChangePasswordViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView from the inflated root; showError relies on it, so it must not be
     * reached before onCreateView has run.
     */
    private lateinit var messageDisplayer: ErrorMessagePresenter
    /**
     * Becomes true on the first text change in any field and is never reset, so typing and then
     * deleting back to empty still makes back press show the leave dialog.
     */
    private var isPasswordEdited = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Calls the base-class implementation, not the override below that drives
        // changePasswordProgressBar.
        super.showLoading(false)
        // LiveData delivers its latest value once the view lifecycle starts, so a state already
        // held by the view model is rendered again on a recreated view.
        observeViewState(viewModel)
        observerInputFieldError(viewModel)

        binding.run {
            changePasswordContactCustomerSupport.setOnClickListener { onContactSupportClicked(this@ChangePasswordFragment, it) }

            changePasswordCurrentInputLayout.also { textInput ->
                textInput.isErrorEnabled = true
                // Masks the typed characters; the other two fields get the same treatment.
                textInput.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                textInput.editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        // Each watcher clears only its own field. A mismatch error on the confirm
                        // field therefore stays until the confirm field itself is edited, even if
                        // the new password is changed.
                        clearCurrentPasswordError()
                        setPasswordEdit()
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                })
            }

            changePasswordNewInputLayout.also { textInput ->
                textInput.isErrorEnabled = true
                // Helper text starts hidden; onNewPasswordFocusChanged shows the hint only while
                // this field has focus.
                textInput.isHelperTextEnabled = false
                textInput.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                textInput.editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        clearNewPasswordError()
                        setPasswordEdit()
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                })
                textInput.editText?.onFocusChangeListener = View.OnFocusChangeListener { focusView, hasFocus -> onNewPasswordFocusChanged(textInput, this@ChangePasswordFragment, focusView, hasFocus) }
            }

            changePasswordConfirmInputLayout.also { textInput ->
                textInput.isErrorEnabled = true
                textInput.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                textInput.editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        clearConfirmPasswordError()
                        setPasswordEdit()
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                })
            }

            changePasswordSubmit.setOnClickListener { onSubmitClicked(this@ChangePasswordFragment, this, it) }
            // With unsaved edits the user must confirm through the dialog; otherwise the activity
            // finishes at once, and the ?. skips the call when no activity is attached.
            onBackPressed {
                if (isPasswordEdited) {
                    showLeaveConfirmationDialog()
                } else {
                    lifecycleActivity?.finish()
                }
            }
        }
    }

    override fun showLoading(loading: Boolean) {
        // INVISIBLE keeps the bar's space in the layout, so surrounding views do not shift when
        // loading toggles.
        binding.changePasswordProgressBar.visibility = if (loading) View.VISIBLE else View.INVISIBLE
    }

    override fun showError(apiError: ApiError) {
        // A ServerApiError always gets the network-error message, whatever its code. Other errors
        // branch on responseCode. For example, 2010 becomes an inline error on the
        // current-password field, 2019 is shown with its own errorMessage, and 2005 has its
        // message replaced with the generic text first.
        if (apiError is ServerApiError) {
            messageDisplayer.showErrorMessage(R.string.change_name__error_network_error, false)
        } else {
            when (apiError.responseCode) {
                2010 -> showEmptyCurrentPasswordIncorrectError()

                else -> {
                    if (apiError.responseCode !in listOf(2018, 2019)) { // generic server errors
                        apiError.errorMessage = this.getString(R.string.change_password__error_generic)
                    }
                    messageDisplayer.showError(apiError)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the base class returns no view, so messageDisplayer is never built
        // around a null root.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        messageDisplayer = ErrorMessagePresenter(view)
        return view
    }

    companion object {
        @JvmStatic
        fun onSubmitClicked(fragment: ChangePasswordFragment, binding: ChangePasswordBinding, view: View) {
            // The fields are read at click time. Validation failures and the outcome come back
            // through the two LiveData streams, not through a return value.
            fragment.viewModel.changePassword(
                binding.changePasswordCurrentInputLayout.editText?.text.toString(),
                binding.changePasswordNewInputLayout.editText?.text.toString(),
                binding.changePasswordConfirmInputLayout.editText?.text.toString()
            )
            // The keyboard is hidden after the request is dispatched, whatever the outcome.
            ActivityUtils.hideKeyboard(fragment.requireActivity())
        }

        @JvmStatic
        fun onContactSupportClicked(fragment: ChangePasswordFragment, view: View) {
            // If the fragment has no activity, nothing is launched.
            fragment.lifecycleActivity?.let { activity ->
                fragment.customTabHelper.launchUrl("https://support.example/", activity)
            }
        }

        @JvmStatic
        fun onInputFieldErrorChanged(fragment: ChangePasswordFragment, error: InputFieldError) {
            // Each error targets one field. The current field takes empty and too short, the new
            // field takes empty and invalid, and the confirm field takes empty and mismatch.
            when (error) {
                InputFieldError.CurrentPasswordEmpty -> fragment.showEmptyCurrentPasswordError()
                InputFieldError.CurrentPasswordTooShort -> fragment.showCurrentPasswordLengthError()
                InputFieldError.NewPasswordEmpty -> fragment.showEmptyNewPasswordError()
                InputFieldError.ConfirmPasswordEmpty -> fragment.showEmptyConfirmPasswordError()
                InputFieldError.NewPasswordInvalid -> fragment.showIncompatibleNewPasswordError()
                InputFieldError.PasswordMismatch -> fragment.showPasswordsDoNotMatchError()
            }
        }

        @JvmStatic
        fun onViewStateChanged(fragment: ChangePasswordFragment, viewState: UiResult<Unit>) {
            // On Success the spinner is hidden before savedSuccess finishes the activity. Failure
            // also hides it before showing the error, so the bar never stays visible over an
            // error.
            when (viewState) {
                is UiResult.Success -> {
                    fragment.showLoading(false)
                    fragment.savedSuccess()
                }

                UiResult.Loading -> fragment.showLoading(true)
                is UiResult.Failure -> {
                    fragment.showLoading(false)
                    fragment.showError(viewState.error)
                }
            }
        }

        @JvmStatic
        fun onNewPasswordFocusChanged(layout: TextInputLayout, fragment: ChangePasswordFragment, view: View, hasFocus: Boolean) {
            // The hint uses the same string that showIncompatibleNewPasswordError shows as an
            // error, so the rule shown on focus matches the rejection message.
            if (hasFocus) {
                layout.isHelperTextEnabled = true
                layout.helperText = fragment.getString(R.string.change_password_compatibility_text)
            } else {
                layout.isHelperTextEnabled = false
            }
        }
    }

    private fun observeViewState(viewModel: ChangePasswordViewModel) {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a
        // recreated view registers a fresh one instead of piling up callbacks.
        viewModel.changePasswordViewState.observe(
            viewLifecycleOwner,
            { onViewStateChanged(this, it) }
        )
    }

    private fun observerInputFieldError(viewModel: ChangePasswordViewModel) {
        viewModel.inputFieldError.observe(
            viewLifecycleOwner,
            { onInputFieldErrorChanged(this, it) }
        )
    }

    private fun savedSuccess() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        lifecycleActivity?.setResult(RESULT_OK)
        lifecycleActivity?.finish()
    }

    private fun showEmptyCurrentPasswordIncorrectError() {
        // requireActivity throws if the fragment is detached, while the other error helpers use
        // lifecycleActivity?.let and do nothing in that case.
        val activity = requireActivity()
        binding.changePasswordCurrentInputLayout.let {
            ActivityUtils.showInputLayoutError(
                it,
                resources.getString(R.string.change_password__incorrect_password)
            )
            ActivityUtils.shakeFieldWhenHasError(activity, it)
        }
    }

    private fun showEmptyCurrentPasswordError() {
        // The same pattern is used by every field-error helper below: set the message on one
        // layout, then shake that layout, skipping both when no activity is attached.
        lifecycleActivity?.let { activity ->
            binding.changePasswordCurrentInputLayout.let {
                ActivityUtils.showInputLayoutError(
                    it,
                    resources.getString(R.string.change_password__empty_password)
                )
                ActivityUtils.shakeFieldWhenHasError(activity, it)
            }
        }
    }

    private fun showCurrentPasswordLengthError() {
        lifecycleActivity?.let { activity ->
            binding.changePasswordCurrentInputLayout.let {
                ActivityUtils.showInputLayoutError(
                    it,
                    resources.getString(R.string.change_password__short_password)
                )
                ActivityUtils.shakeFieldWhenHasError(activity, it)
            }
        }
    }

    private fun showEmptyNewPasswordError() {
        lifecycleActivity?.let { activity ->
            binding.changePasswordNewInputLayout.let {
                ActivityUtils.showInputLayoutError(
                    it,
                    resources.getString(R.string.change_password__empty_password)
                )
                ActivityUtils.shakeFieldWhenHasError(activity, it)
            }
        }
    }

    private fun showEmptyConfirmPasswordError() {
        lifecycleActivity?.let { activity ->
            binding.changePasswordConfirmInputLayout.let {
                ActivityUtils.showInputLayoutError(
                    it,
                    resources.getString(R.string.change_password__empty_password)
                )
                ActivityUtils.shakeFieldWhenHasError(activity, it)
            }
        }
    }

    private fun showIncompatibleNewPasswordError() {
        lifecycleActivity?.let { activity ->
            binding.changePasswordNewInputLayout.let {
                ActivityUtils.showInputLayoutError(
                    it,
                    resources.getString(R.string.change_password_compatibility_text)
                )

                ActivityUtils.shakeFieldWhenHasError(activity, it)
            }
        }
    }

    private fun showPasswordsDoNotMatchError() {
        lifecycleActivity?.let { activity ->
            binding.changePasswordConfirmInputLayout.let {
                ActivityUtils.showInputLayoutError(
                    it,
                    resources.getString(R.string.change_password__not_match)
                )
                ActivityUtils.shakeFieldWhenHasError(activity, it)
            }
        }
    }

    private fun clearCurrentPasswordError() {
        // A null error removes the message shown by ActivityUtils.showInputLayoutError.
        binding.changePasswordCurrentInputLayout.error = null
    }

    private fun clearNewPasswordError() {
        binding.changePasswordNewInputLayout.error = null
    }

    private fun clearConfirmPasswordError() {
        binding.changePasswordConfirmInputLayout.error = null
    }

    private fun showLeaveConfirmationDialog() {
        // Built from four strings and requireContext, which throws if the fragment is not
        // attached.
        AlertDialogs.show(
            title = getString(R.string.change_password__alert_title),
            message = getString(R.string.change_password__alert_description),
            positiveText = getString(R.string.change_password__alert_positive_btn),
            negativeText = getString(R.string.change_password__alert_negative_btn),
            context = requireContext()
        ).to(autoDisposable(from(viewLifecycleOwner)))
            .subscribeClickListener {
                // The activity finishes only from this callback, and nothing typed is saved.
                lifecycleActivity?.finish()
            }
    }

    private fun setPasswordEdit() {
        // The flag is one-way and nothing in this class sets it back to false.
        isPasswordEdited = true
    }
}
