package app.merchant

import app.account2.ApiError
import kotlin.Pair as n_2

/**
 * Success holds an n_2<Long, String>, Error an ApiError, and Loading nothing.
 */
sealed class DataState {
    object Loading : DataState()
    data class Success(val data: n_2<Long, String>) : DataState()
    data class Error(val error: ApiError) : DataState()
}
