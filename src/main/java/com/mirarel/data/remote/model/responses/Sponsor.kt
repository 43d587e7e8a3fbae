/*
 * Holds a sponsor's logo URL and URL name, read from snake_case JSON keys.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import java.io.Serializable

data class Sponsor(
    @Json(name="logo_image_url") val image: String,
    @Json(name="url_name") val endpoint: String
) : Serializable
