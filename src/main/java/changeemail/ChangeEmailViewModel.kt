/*
 * Checks the new email, its confirmation and the password, then sends a change-email request and
 * reports the outcome through two LiveData streams. submitChangeEmail runs validate first, and
 * each failed check writes an InputFieldError. The use case is called only when every check
 * passes. While the request runs, the screen state moves from Loading to Success or to an error
 * state, and AutoDispose ties the subscription to this ViewModel.
 */
package changeemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.util.InputValidator
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.requests.ChangeEmailRequest
import autodispose2.AutoDispose
import usecase.ChangeEmailUseCase

/**
 * A ViewModel class managing business logic for the change email functionality
 */
class ChangeEmailViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val changeEmailUseCase: ChangeEmailUseCase
) : BaseViewModel() {

    private val _changeEmailViewState = MutableLiveData<ChangeEmailState>()
    /**
     * Each failed check sets a new value, so an active observer gets the errors in check order,
     * and the last one set stays as the stored value.
     */
    private val _inputFieldError = MutableLiveData<InputFieldError>()

    val changeEmailViewState: LiveData<ChangeEmailState> get() = _changeEmailViewState
    val inputFieldError: LiveData<InputFieldError> get() = _inputFieldError

    /**
     * Runs every check instead of stopping at the first failure. The format, length and mismatch
     * checks skip any field that has already failed.
     */
    private fun validate(email: String, confirmEmail: String, password: String): Boolean {
        var validEmail = true
        var validConfirmEmail = true
        var validPassword = true

        // Validate email fields
        when {
            email.isEmpty() -> {
                validEmail = false
                _inputFieldError.value = InputFieldError.EmptyEmail
            }
        }

        when {
            confirmEmail.isEmpty() -> {
                validConfirmEmail = false
                _inputFieldError.value = InputFieldError.EmptyConfirmEmail
            }
        }

        when {
            password.isEmpty() -> {
                validPassword = false
                _inputFieldError.value = InputFieldError.EmptyPassword
            }
        }

        when {
            // Skipped when the field is empty, so an empty email reports EmptyEmail rather than
            // InvalidEmail.
            validEmail && !InputValidator.isValidEmailAddress(email) -> {
                validEmail = false
                _inputFieldError.value = InputFieldError.InvalidEmail
            }
        }

        when {
            validConfirmEmail && !InputValidator.isValidEmailAddress(confirmEmail) -> {
                validConfirmEmail = false
                _inputFieldError.value = InputFieldError.InvalidConfirmEmail
            }
        }

        when {
            // Example: a five-character password such as "abc12" gives PasswordTooShort, while six
            // characters pass.
            validPassword && password.length < 6 -> {
                validPassword = false
                _inputFieldError.value = InputFieldError.PasswordTooShort
            }
        }

        // Perform cross-field validation
        when {
            // Runs only when both addresses passed their own checks. The comparison is exact, so a
            // difference only in letter case still counts as a mismatch.
            validEmail && validConfirmEmail && email != confirmEmail -> {
                validConfirmEmail = false
                _inputFieldError.value = InputFieldError.EmailMismatch
            }
        }

        // Return final result
        return validEmail && validConfirmEmail && validPassword
    }

    fun submitChangeEmail(newEmail: String, confirmEmail: String, password: String) {
        // validate input and proceed with submission
        val validationFlag = validate(newEmail, confirmEmail, password)
        // When validation fails, no request is sent and the view state is left unchanged.
        if (validationFlag) {
            changeEmailUseCase.invoke(ChangeEmailRequest(newEmail, password))
                .doOnSubscribe {
                    // postValue is used for every state update, so the updates work from whatever
                    // thread the use case emits on.
                    _changeEmailViewState.postValue(ChangeEmailState.Loading)
                }
                .to(AutoDispose.autoDisposable(this))
                .subscribe(
                    {
                        _changeEmailViewState.postValue(ChangeEmailState.Success)
                        // The event is tracked only after a successful response.
                        mirarelAnalytics.trackEvent("email_updated")
                    },
                    {
                        // Converts any failure to an ApiError. Any response code other than 2010
                        // becomes a generic Error state carrying the ApiError.
                        it.toApiError().let { apiError ->
                            when (apiError.responseCode) {
                                // The new email address is already in use
                                2010 -> {
                                    _changeEmailViewState.postValue(ChangeEmailState.EmailAlreadyInUse)
                                }
                                else -> {
                                    _changeEmailViewState.postValue(ChangeEmailState.Error(apiError))
                                }
                            }
                        }
                    }
                )
        }
    }
}
