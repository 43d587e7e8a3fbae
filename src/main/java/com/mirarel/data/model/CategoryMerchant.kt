/*
 * Holds one merchant entry read from JSON, with snake_case keys mapped through @Json names; the
 * raw rates summary is kept in _userRatesSummary and exposed through userRatesSummary, which
 * returns an empty string when totalLiveRates is zero.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryMerchant(

    @Json(name = "merchant_id")
    val merchantId: Int,

    val name: String,

    @Json(name = "user_rates_summary")
    val _userRatesSummary: String,

    @Json(name = "url_name")
    val urlName: String,

    @Json(name = "has_exclusive_rate")
    val hasExclusiveRate: Boolean,

    @Json(name = "has_increased_rate")
    val hasIncreasedRate: Boolean,

    @Json(name = "total_live_rates")
    val totalLiveRates: Int,

    @Json(name = "is_compare")
    val isCompare: Boolean
) {
    // Empty when there are no live rates.
    val userRatesSummary get() = if (totalLiveRates == 0) "" else _userRatesSummary
}
