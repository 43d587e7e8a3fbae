/*
 * Lists the states of the home screen data: loading, empty, failure, loaded or appended content,
 * and reset.
 */
package app.home

import app.account2.ApiError

sealed class DataState {
    data class Success(val data: HomeViewData) : DataState()
    object Loading : DataState()
    object Empty : DataState()

    data class Failure(val error: ApiError) : DataState()
    data class Append(val data: HomeViewData) : DataState()
    object Reset : DataState()
}
