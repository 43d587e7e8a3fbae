/*
 * Declares a collectible's id, name and caught image URL as parsed from JSON.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SquidToCatch(
    @Json(name = "id") val collectibleId: Int,
    val name: String,
    @Json(name = "caught_image_url") val image: String
)
