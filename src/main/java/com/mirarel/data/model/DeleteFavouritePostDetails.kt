/*
 * Carries a required list of merchant ids, read from the literal key merchant_ids[].
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteFavouritePostDetails(
    @Json(name = "merchant_ids[]")
    val merchantID: List<Long>
)
