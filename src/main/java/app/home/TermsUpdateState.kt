/*
 * Sealed set of screen states; only GeneralError carries data, an ApiError, and it prints as
 * Error(...).
 */
package app.home

import app.account2.ApiError

sealed class TermsUpdateState {
    object Loading : TermsUpdateState()
    object Success : TermsUpdateState()
    data class GeneralError(val error: ApiError) : TermsUpdateState() {
        override fun toString(): String = "Error(error=$error)"
    }
    object TermsError : TermsUpdateState()
    object Finished : TermsUpdateState()
}
