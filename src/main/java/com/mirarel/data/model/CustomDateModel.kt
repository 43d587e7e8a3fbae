/*
 * Holds a date string with a numeric timezone type and a timezone name, all required.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomDateModel(
    val date: String,
    @Json(name = "timezone_type") val timezoneType: Int,
    val timezone: String,
)
