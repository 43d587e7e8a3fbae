/*
 * Holds the claim type and retailer picked so far, giving TrackingStatus.NONE for no type and
 * merchant id 0 for no retailer.
 */
package app.claim.state

import com.mirarel.data.model.Retailer
import com.mirarel.data.model.TrackingStatus

data class NewClaimInfo(
    private val _claimType: TrackingStatus?,
    private val _retailer: Retailer?
) {
	
	val claimType: TrackingStatus
        get() = _claimType ?: TrackingStatus.NONE
	
	val retailer: Retailer?
        get() = _retailer

	val merchantId: Long
		get() {
			return retailer?.merchantId ?: 0
		}
}
