package com.mirarel.data.model

import ej.Json
import ej.JsonClass

/**
 * The flag is read and written under the key hide_adult.
 */
@JsonClass(generateAdapter = true)
data class UpdateAdultRetailer(
    @Json(name = "hide_adult") val hideAdultRetailer: Boolean
)
