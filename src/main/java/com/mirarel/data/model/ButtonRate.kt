/*
 * Holds one rate read from JSON, mapping display_rate and rate_id to Kotlin names and supplying
 * the RateItem members.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.account2.RateItem

@JsonClass(generateAdapter = true)
data class ButtonRate(
    @Json(name = "display_rate")
    val displayRate: String,
    override val text: String,
    @Json(name = "rate_id")
    override val id: Long,
    override val ordinal: Int
): RateItem
