/*
 * Carries the hide_adult flag, a required boolean, as hideAdultRetailer.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAdultRetailer(
    @Json(name = "hide_adult") val hideAdultRetailer: Boolean
)
