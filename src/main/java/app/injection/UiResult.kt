package app.injection

import app.account2.ApiError

/**
 * Loading and Failure carry Nothing, so they fit a UiResult of any type.
 */
sealed class UiResult<out T> {
    data class Success<out T>(val data: T) : UiResult<T>()
    object Loading : UiResult<Nothing>()
    data class Failure(val error: ApiError) : UiResult<Nothing>()
}
