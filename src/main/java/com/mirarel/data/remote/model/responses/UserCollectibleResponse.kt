/*
 * Holds one collectible as the server sends it, mapping snake_case JSON keys onto Kotlin names;
 * only name and description may be null or absent.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserCollectibleResponse(
        @Json(name = "collectible_id") val collectibleId: Int,
        val name: String?,
        val description: String?,
        @Json(name = "caught_image_url") val imageCaught: String,
        @Json(name = "missed_image_url") val imageMissed: String,
        @Json(name = "caught") val isCaught: Boolean) : Serializable
