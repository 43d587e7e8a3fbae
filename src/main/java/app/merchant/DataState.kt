package app.merchant

import app.account2.ApiError

/**
 * Success holds a Pair<Long, String>, Error an ApiError, and Loading nothing.
 */
sealed class DataState {
    object Loading : DataState()
    data class Success(val data: Pair<Long, String>) : DataState()
    data class Error(val error: ApiError) : DataState()
}
