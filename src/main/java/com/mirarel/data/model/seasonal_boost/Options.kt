/*
 * Holds the show_raf flag, read from and written to JSON.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Options (
    @Json(name = "show_raf") val showRaf: Boolean
)
