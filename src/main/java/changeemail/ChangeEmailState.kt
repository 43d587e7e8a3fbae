package changeemail

import app.account2.ApiError

/**
 * A sealed class to represent the UI state of the change email screen
 */
sealed class ChangeEmailState {
    object Loading : ChangeEmailState()
    object Success : ChangeEmailState()
    /**
     * Any failure except response code 2010, which maps to EmailAlreadyInUse.
     */
    data class Error(val apiError: ApiError) : ChangeEmailState()
    object EmailAlreadyInUse : ChangeEmailState()
}
