package app.claim3

import com.mirarel.data.model.Claim

/**
 * Listen to the events of [ClaimSubmittedDialog].
 */
interface ClaimDialogListener {
    /**
     * Called when the see detail button has been clicked.
     */
    fun onSeeDetailClicked(claim: Claim)

    /**
     * Called when the done button has been clicked.
     */
    fun onDoneClicked()
}
