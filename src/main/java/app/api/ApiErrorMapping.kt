/*
 * Converts any throwable into an ApiError, returning existing ApiError instances unchanged.
 */
package app.api

import app.account2.ApiError

fun Throwable.toApiError(): ApiError = when (this) {
    is ApiError -> this
    else -> NetworkErrorMapper.mapError(this)
}
