/*
 * Models a promotion participation read from JSON, keeping its creation time as raw text.
 */
package com.mirarel.data.model.incentives

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Participation(
    val id: String,
    @Json(name = "created") val _created: String,
    val status: String,
    val promotion: Promotion
) {
    /**
     * Parsed anew on each read, so malformed text throws here rather than during decoding.
     */
    val created: ZonedDateTime
        get() = ZonedDateTime.parse(_created)
}
