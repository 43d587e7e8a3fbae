package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BestRates(
  @Json(name = "rate_txt") val rateText: String?,
  val rate: String?,
  @Json(name = "is_increased") val isIncreased: Boolean?,
  @Json(name = "is_exclusive") val isExclusive: Boolean?
) {

  /**
   * A summary string of the rate.
   * Scenarios:
   * <b>Rate is null or empty</b>
   * Return: ""
   * <b>Rate text is null or empty</b>
   * Return: rate
   * <b>Rate text and rate both exist</b>
   * Return "<rate_text> rate"
   */
  val userRatesSummary: String
    get() {
      // For example, rateText "Up to" and rate "5%" give "Up to 5%". A rateText with no rate gives
      // "".
      return when {
        rate.isNullOrEmpty() -> ""
        rateText.isNullOrEmpty() -> rate
        else -> "$rateText $rate"
      }
    }
}
