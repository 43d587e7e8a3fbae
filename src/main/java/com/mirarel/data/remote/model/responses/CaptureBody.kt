/*
 * Request body naming a collectible by id and a screen, with an optional link hash defaulting to
 * null.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptureBody(
    @Json(name = "collectible_id")
    val collectible: Int,

    val screen: String,

    @Json(name = "link_hash")
    val hashLink: String? = null
)
