/*
 * Models four exclusive states: loading, an ApiError, an empty result tied to a merchant name and
 * TrackingStatus, or a loaded Retailer.
 */
package app.claims.selectretailer

import app.account2.ApiError
import com.mirarel.data.model.Retailer
import com.mirarel.data.model.TrackingStatus

sealed class ClaimActivityState {

    object Loading : ClaimActivityState()

    data class Error(val error: ApiError) : ClaimActivityState()

    data class EmptyError(val merchantName: String, val claimType: TrackingStatus) : ClaimActivityState()

    data class Success(val merchant: Retailer) : ClaimActivityState()
}
