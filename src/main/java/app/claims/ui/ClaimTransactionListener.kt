/*
 * Callbacks that claim transaction rows and the save panel use to report taps on rows, Save and
 * the show or hide transactions buttons.
 */
package app.claims.ui

import com.mirarel.data.remote.model.responses.ClaimActivity

interface ClaimTransactionListener {
    fun onUnavailableClaimTransactionClicked(description: String)
    fun onSelectClaimTransactionClicked(selectedClaimActivity: ClaimActivity)
    fun onSaveClicked()
    fun onHideOtherTransactionsClicked()
    fun onShowOtherTransactionsClicked()
}
