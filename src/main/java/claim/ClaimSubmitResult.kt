/*
 * Sealed result of submitting a claim; its one case carries an ApiError.
 */
package claim

import app.account2.ApiError

sealed class ClaimSubmitResult {
    data class ShowClaimSubmitError(val error: ApiError): ClaimSubmitResult()
}
