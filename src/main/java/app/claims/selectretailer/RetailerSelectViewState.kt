/*
 * Screen states for the retailer list: loading, content, no search results, empty, and an error
 * that carries an ApiError.
 */
package app.claims.selectretailer

import app.account2.ApiError

sealed class RetailerSelectViewState {

    object LoadingState : RetailerSelectViewState()
    object ContentState : RetailerSelectViewState()
    object NoResultsState : RetailerSelectViewState()
    object EmptyState : RetailerSelectViewState()
    data class Error(val error: ApiError) : RetailerSelectViewState()
}
