/*
 * Holds an account's balance figures from JSON, with @Json giving the snake_case key for each
 * renamed property.
 */
package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AccountBalance(
    @Json(name = "user_id") public val userId: Int,
    @Json(name = "updated_at") public val date: String,
    public val available: Double,
    @Json(name = "premium_fee") public val premiumFee: Double,
    public val balance: Double
) : ApiErrorsBase() {

  /**
   * Lets code create an instance with zero amounts and an empty date without reading any JSON.
   */
  public constructor() : this(0, "", 0.0, 0.0, 0.0)
}
