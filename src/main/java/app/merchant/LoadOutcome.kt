/*
 * Load state: Pending, or Errored with an ApiError.
 */
package app.merchant

import app.account2.ApiError

sealed class LoadOutcome {
    object Pending : LoadOutcome()
    data class Errored(val error: ApiError) : LoadOutcome()
}
