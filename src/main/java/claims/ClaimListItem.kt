/*
 * One row of the claims list: either a year-month header or a single claim.
 */
package claims

import com.mirarel.data.model.Claim

sealed class ClaimListItem {
  data class Header(val yearMonth: Int) : ClaimListItem()
  data class Item(val data: Claim) : ClaimListItem()
}
