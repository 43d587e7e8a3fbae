package app.claims.selectretailer

import com.mirarel.data.model.Retailer

/**
 * These classes are used to display certain Dialogs and views.
 */
sealed class ClaimDisplayEvent {

    data class DisplayInvalidClaimStatus(val retailer: Retailer, val position: Int) : ClaimDisplayEvent()

    data class DisplayDoesNotAcceptClaimDialog(val merchantName: String) : ClaimDisplayEvent()

    /**
     * Signals that no dialog or view should be shown.
     */
    object NoDisplay : ClaimDisplayEvent()
}
