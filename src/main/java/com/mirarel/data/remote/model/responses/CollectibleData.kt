/*
 * Describes one collectible, mapping snake_case JSON names such as caught_image_url onto
 * properties. It is Serializable, and only animation is nullable.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import java.io.Serializable

data class CollectibleData(
    @Json(name = "id") val collectibleId: Int,
    val name: String,
    val description: String,
    @Json(name = "caught_image_url") val imageCaught: String,
    @Json(name = "missed_image_url") val imageMissed: String,
    val hints: String,
    val sponsors: List<Sponsor>,
    @Json(name = "lottie_animation_json_url") val animation: String?,
) : Serializable
