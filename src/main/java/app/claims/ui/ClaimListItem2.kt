/*
 * Defines the two row kinds for grouped claim lists: a year header and a single transaction.
 */
package app.claims.ui

import com.mirarel.data.remote.model.responses.ClaimActivity

sealed class ClaimListItem2 {
    data class YearHeader(val year: Int) : ClaimListItem2()
    data class TransactionItem(val claimActivity: ClaimActivity) : ClaimListItem2()
}
