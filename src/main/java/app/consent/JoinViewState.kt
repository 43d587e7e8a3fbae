/*
 * Screen states that JoinViewModel posts while registering an account.
 */
package app.consent

import app.account2.ApiError

sealed class JoinViewState {
    data class Error(val error: ApiError) : JoinViewState()
    object Loading : JoinViewState()
    object Joined : JoinViewState()
    object PremiumJoined : JoinViewState()
}
