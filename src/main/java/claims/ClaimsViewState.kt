/*
 * Sealed set of claim-list UI states: a first or appended page of claims, an API error, and
 * initial or paging loads.
 */
package claims

import app.account2.ApiError
import com.mirarel.data.model.Claim

sealed class ClaimsViewState {

    data class Success(val claims: List<Claim>): ClaimsViewState()

    data class AppendData(val claims: List<Claim>): ClaimsViewState()

    data class Error(val error: ApiError): ClaimsViewState()

    object LoadingMore: ClaimsViewState()

    object Loading: ClaimsViewState()
}
