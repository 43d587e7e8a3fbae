/*
 * Describes a promotion as decoded from JSON. Dates, amount and currency stay strings, and only
 * the two dates and currency may be null.
 */
package com.mirarel.data.model.incentives

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Promotion(
    val id: String,
    val name: String,
    val type: String,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "end_date") val endDate: String?,
    val amount: String,
    val currency: String?,
    @Json(name = "is_expired") val isExpired: Boolean,
    @Json(name = "is_opt_in_limit_reached") val isOptInLimitReached: Boolean
)
