/*
 * Row kinds of the claim list: two fixed rows, a year header, and a claim activity row.
 */
package app.claims.ui

import com.mirarel.data.remote.model.responses.ClaimActivity

sealed class ClaimListItem {
    object EmptyItem : ClaimListItem()
    object TitleItem : ClaimListItem()
    data class YearHeader(val year: Int) : ClaimListItem()
    data class TransactionItem(val claimActivity: ClaimActivity) : ClaimListItem()
}
