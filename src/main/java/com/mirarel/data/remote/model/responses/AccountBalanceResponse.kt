/*
 * Wraps the user_balance array and exposes its first entry as a single balance.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.AccountBalance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountBalanceResponse(
    @Json(name = "user_balance")
    val userBalances: List<AccountBalance>?) {
  /**
   * Null when the list is missing or empty; for a list [a, b], it returns a and ignores b.
   */
  val userBalance: AccountBalance?
    get() = if (userBalances != null && userBalances.isNotEmpty()) userBalances[0] else null
}
