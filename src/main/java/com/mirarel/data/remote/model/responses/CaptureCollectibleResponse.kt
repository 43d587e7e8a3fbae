/*
 * Holds a capture result decoded from snake_case JSON: the caught flag defaulting to false, the
 * name, the image URL and a nullable animation URL.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CaptureCollectibleResponse(
    @Json(name = "caught")
    val isCaught: Boolean = false,

    val name: String,

    @Json(name = "image_url")
    val image: String,

    @Json(name = "lottie_animation_json_url")
    val animation: String?
) : Serializable
