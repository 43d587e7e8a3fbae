/*
 * Result of an action: either Idle or Failed with an ApiError.
 */
package app.merchant

import app.account2.ApiError

sealed class ActionOutcome {
    object Idle: ActionOutcome()
    data class Failed(val error: ApiError): ActionOutcome()
}
