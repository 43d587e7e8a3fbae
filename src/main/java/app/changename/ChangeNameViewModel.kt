/*
 * Validates a first and last name and, only when both pass, runs the update use case, reporting
 * Loading, Success or Failure on one LiveData. Validation problems go to a separate LiveData as
 * per-field errors. updateName is the single entry point. The request is bound to the view model
 * with AutoDispose.
 */
package app.changename

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.UiResult
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.UserDetails
import com.mirarel.data.model.UserUpdateDetails
import com.mirarel.features.account.settings.personal_details.change_name.ChangeNameField
import usecase.UpdateUserNameUseCase

internal class ChangeNameViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val updateUserNameUseCase: UpdateUserNameUseCase
) : BaseViewModel() {

    private val _changeNameViewState = MutableLiveData<UiResult<Unit>>()

    /**
     * Holds only the latest error; since setValue dispatches synchronously, an active observer
     * still receives each error in turn.
     */
    private val _changeNameInputFieldError = MutableLiveData<ValidationError>()

    val changeNameInputFieldError: LiveData<ValidationError>
        get() = _changeNameInputFieldError

    val changeNameViewState: LiveData<UiResult<Unit>>
        get() = _changeNameViewState

    // Both fields are always validated so that each can report its own error
    private fun validate(firstName: String, lastName: String): Boolean {
        // The infix and does not short-circuit. For example, "" and "A" post
        // EmptyFieldError(FIRST_NAME), then MinLengthError(LAST_NAME), and return false.
        return validateForEmptyAndMinLength(firstName, ChangeNameField.FIRST_NAME, MIN_LENGTH_APPROVED) and
                validateForEmptyAndMinLength(lastName, ChangeNameField.LAST_NAME, MIN_LENGTH_APPROVED)
    }

    private fun validateForEmptyAndMinLength(value: String, field: ChangeNameField, minLength: Int): Boolean {
        // An empty value posts its error and falls through to the final return false. With a
        // minimum of 2, "A" fails and "Al" passes.
        if (value.isEmpty()) {
            _changeNameInputFieldError.value = ValidationError.EmptyFieldError(field)
        } else {
            return if (value.length < minLength) {
                _changeNameInputFieldError.value = ValidationError.MinLengthError(field)
                false
            } else {
                true
            }
        }
        return false
    }

    fun updateName(firstName: String, lastName: String) {
        val isDataValid = validate(firstName, lastName)
        if (isDataValid)
            // When validation fails, no view state is posted and no request starts.
            updateUserNameUseCase.invoke(UserUpdateDetails(firstName, lastName))
                    .doOnSubscribe {
                        // Loading is posted when the request is subscribed, before any result
                        // arrives.
                        _changeNameViewState.postValue(UiResult.Loading)
                    }
                    .to(AutoDispose.autoDisposable(this))
                    .subscribe(::onNameUpdated, ::onNameUpdateFailed)
    }

    private fun onNameUpdated(userDetails: UserDetails) {
        mirarelAnalytics.trackEvent("name_updated")
        _changeNameViewState.postValue(UiResult.Success(Unit))
    }

    private fun onNameUpdateFailed(t: Throwable) =
            _changeNameViewState.postValue(UiResult.Failure(t.toApiError()))

    companion object {
        private const val MIN_LENGTH_APPROVED = 2
    }
}
