/*
 * Lets the user edit a first and last name, prefilled from the host activity's intent extras, and
 * sends both to the view model on submit. It observes two LiveData streams from the view model.
 * One carries the save result: loading toggles the spinner, success finishes the activity with
 * RESULT_OK, and failure shows a generic message. The other carries per-field validation errors,
 * which are shown on the matching input layout. Typing in either field clears that field's error
 * and sets a flag that the back handler reads to choose between finishing at once and asking for
 * confirmation.
 */
package app.changename

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account2.ApiError
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.UiResult
import app.ui.binding.ChangeNameBinding
import app.util.subscribeClickListener
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.R
import com.mirarel.features.account.settings.personal_details.change_name.ChangeNameField

internal class ChangeNameFragment : BaseGameFragment<ChangeNameBinding>() {
    private val viewModel: ChangeNameViewModel by viewModels { viewModelFactory }
    /**
     * Becomes true on the first text change after the watchers are attached and is never reset in
     * this class, so once the user types, back always prompts, even if the text is later restored.
     */
    private var isNameEdited: Boolean = false
    /**
     * Assigned in onCreateView, which runs before onViewCreated registers the observer that calls
     * showErrorMsg.
     */
    private lateinit var messageDisplayer: ErrorMessagePresenter

    override fun getContentLayoutId(): Int =
        R.layout.fragment_change_name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays hidden until the view model posts Loading.
        showLoading(false)

        observeViewState(viewModel)
        observeInputFieldError(viewModel)

        // A missing extra becomes an empty string, so the field starts blank and submitting it
        // unchanged produces an empty-field error.
        val firstName = lifecycleActivity?.intent?.getStringExtra("EXTRA_ACCOUNT_FIRST_NAME").orEmpty()
        val lastName =lifecycleActivity?.intent?.getStringExtra("EXTRA_ACCOUNT_LAST_NAME").orEmpty()
        val binding = binding
        binding.changeNameFirstNameInputLayout.run {
            isErrorEnabled = true
            // The text is set before the watcher is added, so prefilling does not count as an
            // edit.
            editText?.setText(firstName)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Only this field's error is cleared; a message on the other field stays until
                    // that field changes.
                    clearError(ChangeNameField.FIRST_NAME)
                    setNameEdit()
                }
            })
        }

        binding.changeNameLastNameInputLayout.run {
            isErrorEnabled = true
            // As with the first name, the prefill happens before the watcher exists.
            editText?.setText(lastName)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    clearError(ChangeNameField.LAST_NAME)
                    setNameEdit()
                }
            })
        }

        binding.changeNameSubmit.setOnClickListener {
            // The view model validates first and may post field errors instead of starting a
            // request.
            viewModel.updateName(
                    firstName = binding.changeNameFirstNameEditText.text.toString(),
                    lastName = binding.changeNameLastNameEditText.text.toString())
            ActivityUtils.hideKeyboard(requireActivity())
        }
        // Bound to the view lifecycle so the subscription ends with the view; each retry restarts
        // the screen.
        onRetryClicked()
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribe { refreshScreen() }
        // Ask for confirmation before leaving when the name has unsaved edits
        onBackPressed {
            if (isNameEdited) {
                showLeaveConfirmationDialog()
            } else {
                lifecycleActivity?.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Relies on the base class returning a non-null view, so the presenter can be built on it.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        messageDisplayer = ErrorMessagePresenter(view)
        // Tracked every time the view is created, including after the refresh restart.
        mirarelAnalytics.trackScreen("Change name")
        return view
    }

    private fun clearError(field: ChangeNameField) = getInputLayout(field).setError(null)

    private fun observeInputFieldError(changeNameViewModel: ChangeNameViewModel) {
        // Only the empty and min-length errors are handled; any other ValidationError is ignored.
        changeNameViewModel.changeNameInputFieldError
                .observe(viewLifecycleOwner) { validationError ->
                    if (validationError is ValidationError.EmptyFieldError) {
                        showEmptyFieldError(validationError.field)
                    } else if (validationError is ValidationError.MinLengthError) {
                        showMinLengthError(validationError.field)
                    }
                }
    }

    private fun observeViewState(changeNameViewModel: ChangeNameViewModel) {
        // Loading is matched by equality, while Success and Failure are matched by type; any other
        // value changes nothing.
        changeNameViewModel.changeNameViewState
                .observe(viewLifecycleOwner) { uiResult ->
                    if (uiResult is UiResult.Success) {
                        showLoading(false)
                        // RESULT_OK lets the calling activity tell that the name was saved.
                        savedSuccess()
                    } else if (uiResult == UiResult.Loading) {
                        showLoading(true)
                    } else if (uiResult is UiResult.Failure) {
                        showLoading(false)
                        showErrorMsg(uiResult.error)
                    }
                }
    }

    private fun savedSuccess() {
        lifecycleActivity?.setResult(Activity.RESULT_OK)
        lifecycleActivity?.finish()
    }

    private fun showErrorMsg(error: ApiError) {
        // The incoming error's message is overwritten with the generic string before display, so
        // any text from the mapped throwable is never shown.
        error.errorMessage = getString(R.string.change_name__error_generic)
        messageDisplayer.showError(error)
    }

    private fun showEmptyFieldError(field: ChangeNameField) {
        // Does nothing while detached; the activity is passed to the shake helper.
        lifecycleActivity?.let {
            val inputLayout = getInputLayout(field)
            ActivityUtils.showInputLayoutError(inputLayout, resources.getString(getEmptyMessage(field)))
            ActivityUtils.shakeFieldWhenHasError(it, getInputLayout(field))
        }
    }

    private fun showMinLengthError(field: ChangeNameField) {
        lifecycleActivity?.let {
            // Exhaustive over both enum values, so adding a field forces a new branch here.
            when (field) {
                ChangeNameField.FIRST_NAME -> {
                    ActivityUtils.showInputLayoutError(binding.changeNameFirstNameInputLayout, resources.getString(R.string.change_name__name_short_msg))
                    ActivityUtils.shakeFieldWhenHasError(it, binding.changeNameFirstNameInputLayout)
                }
                ChangeNameField.LAST_NAME -> {
                    ActivityUtils.showInputLayoutError(binding.changeNameLastNameInputLayout, resources.getString(R.string.change_name__surname_short_msg))
                    ActivityUtils.shakeFieldWhenHasError(it, binding.changeNameLastNameInputLayout)
                }
            }
        }
    }

    /**
     * Returns a string resource id, which the caller resolves with resources.getString.
     */
    private fun getEmptyMessage(field: ChangeNameField): Int {
        return when (field) {
            ChangeNameField.FIRST_NAME -> R.string.change_name__empty_name
            ChangeNameField.LAST_NAME -> R.string.change_name__empty_surname
        }
    }

    /**
     * Shared by clearError and showEmptyFieldError to map a field to its layout.
     */
    private fun getInputLayout(field: ChangeNameField): TextInputLayout {
        return when (field) {
            ChangeNameField.FIRST_NAME -> binding.changeNameFirstNameInputLayout
            ChangeNameField.LAST_NAME -> binding.changeNameLastNameInputLayout
        }
    }

    private fun setNameEdit() {
        isNameEdited = true
    }

    private fun showLeaveConfirmationDialog() {
        AlertDialogs.show(
                requireContext(),
                getString(R.string.change_name__alert_title),
                getString(R.string.change_name__alert_description),
                positiveText = getString(R.string.change_name__alert_positive_btn),
                negativeText = getString(R.string.change_name__alert_negative_btn))
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribeClickListener {
                    lifecycleActivity?.finish()
                }
    }

    override fun initBinding(view: View): ChangeNameBinding {
        return ChangeNameBinding.bind(view)
    }

    // Restarts the hosting activity with its original intent
    private fun refreshScreen() {
        // The same intent is started again, so the name extras prefill the new instance.
        lifecycleActivity?.finish()
        startActivity(lifecycleActivity?.intent)
    }
}
