/*
 * Validates a change-password form and, only when every field passes, sends the current and new
 * password through the use case. Field errors go to inputFieldError synchronously through value.
 * The request's progress goes to changePasswordViewState through postValue: Loading when the call
 * is subscribed, then Success or Failure carrying the mapped API error. The subscription is scoped
 * to this view model through AutoDispose. The screen is tracked once, when the view model is
 * created.
 */
package app.changepassword

import app.analytics.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.requests.ChangePasswordRequest
import app.injection.UiResult
import usecase.ChangePasswordUseCase
import app.util.InputValidator

class ChangePasswordViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val changePasswordUseCase: ChangePasswordUseCase
) : BaseViewModel() {
    private val _changePasswordViewState: MutableLiveData<UiResult<Unit>> = MutableLiveData()
    val changePasswordViewState: LiveData<UiResult<Unit>>
        get() = _changePasswordViewState

    /**
     * Holds a single error at a time, so the view sees only the one that validate set last.
     */
    private val _inputFieldError: MutableLiveData<InputFieldError> = MutableLiveData()
    val inputFieldError: LiveData<InputFieldError>
        get() = _inputFieldError

    init {
        mirarelAnalytics.trackScreen("Change Password")
    }

    /**
     * When validation fails nothing is sent and the view state is left untouched; only
     * inputFieldError changes.
     */
    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        if (validate(currentPassword, newPassword, confirmPassword)) {
            changePasswordUseCase.invoke(ChangePasswordRequest(currentPassword, newPassword))
                .doOnSubscribe { _changePasswordViewState.postValue(UiResult.Loading) }
                .to(AutoDispose.autoDisposable(this))
                .subscribe({
                    mirarelAnalytics.trackEvent("password_updated")
                    _changePasswordViewState.postValue(UiResult.Success(Unit))
                }, {
                    // The throwable is mapped to an API error so the view gets a typed failure
                    // rather than a raw exception.
                    val apiError = it.toApiError()
                    _changePasswordViewState.postValue(UiResult.Failure(apiError))
                })
        }
    }

    // Checks all fields, posting the last failing check as the input error
    private fun validate(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Boolean {
        // Each flag starts true and any check can only clear it, so later checks can skip fields
        // that already failed.
        var validCurrentPassword = true
        var validNewPassword = true
        var validConfirmPassword = true

        if (currentPassword.isEmpty()) {
            validCurrentPassword = false
            _inputFieldError.value = InputFieldError.CurrentPasswordEmpty
        }
        if (newPassword.isEmpty()) {
            validNewPassword = false
            _inputFieldError.value = InputFieldError.NewPasswordEmpty
        }
        if (confirmPassword.isEmpty()) {
            validConfirmPassword = false
            _inputFieldError.value = InputFieldError.ConfirmPasswordEmpty
        }

        // Runs only for a non-empty value, so "abc" yields CurrentPasswordTooShort while an empty
        // value keeps its empty error.
        if (validCurrentPassword && currentPassword.length < 6) {
            validCurrentPassword = false
            _inputFieldError.value = InputFieldError.CurrentPasswordTooShort
        }

        if (validNewPassword && !InputValidator.isValidNewPassword(newPassword)) {
            validNewPassword = false
            _inputFieldError.value = InputFieldError.NewPasswordInvalid
        }

        // Compared only when both fields passed earlier checks; with all three fields empty, the
        // posted error is ConfirmPasswordEmpty.
        if (validNewPassword && validConfirmPassword && newPassword != confirmPassword) {
            validConfirmPassword = false
            _inputFieldError.value = InputFieldError.PasswordMismatch
        }

        return validCurrentPassword && validNewPassword && validConfirmPassword
    }
}
