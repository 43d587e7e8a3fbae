package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json

data class Sponsor(
    @Json(name="logo_image_url") val image: String,
    @Json(name="url_name") val endpoint: String
)
