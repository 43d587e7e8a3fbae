/*
 * Holds one campaign as read from JSON; is_active defaults to false when absent, and ended_at
 * stays an unparsed string.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EltaRelCampaign(
    val id: Long,
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "display_name") val displayName: String,
    val description: String,
    val terms: String,
    @Json(name = "ended_at") val endedAt: String,
    val options: Options,
)
