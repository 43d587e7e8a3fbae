/*
 * Request body carrying one required flag, serialized under the key hide_gambling.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGamblingRetailer(
@Json(name = "hide_gambling")
    val hideGamblingRetailer: Boolean
)
