/*
 * States for the claim flow's third step, with loading, success and error for each of three calls:
 * fetching transactions, fetching the claim form and submitting the claim.
 */
package claim

import app.account2.ApiError
import com.mirarel.data.model.Retailer

sealed class ClaimStep3ViewState {
    object GetTransactionLoading : ClaimStep3ViewState()
    object GetTransactionSuccess : ClaimStep3ViewState()
    data class GetTransactionError(val error: ApiError) : ClaimStep3ViewState()

    object GetClaimFormLoading : ClaimStep3ViewState()
    object GetClaimFormSuccess : ClaimStep3ViewState()
    data class GetClaimFormError(val error: ApiError) : ClaimStep3ViewState()

    object SubmitClaimLoading : ClaimStep3ViewState()
    data class SubmitClaimSuccess(val retailer: Retailer) : ClaimStep3ViewState()
    /**
     * Carries no error; the submit failure reaches the screen as a separate one-shot event.
     */
    object SubmitClaimError : ClaimStep3ViewState()
}
