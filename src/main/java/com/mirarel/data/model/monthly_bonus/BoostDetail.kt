/*
 * Holds one boost with its end time kept as the raw API string.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import app.util.DateFormatters.apiDateTimeFormatter

@JsonClass(generateAdapter = true)
data class BoostDetail(
  val id: Int,
  val name: String,
  val description: String?,
  @Json(name = "ended_at") val _endedAt: String,
  val terms: String?
) {
  /**
   * Parsed anew on each read, so a malformed string throws here, not at decode.
   */
  val endedAt: LocalDateTime
    get() = LocalDateTime.parse(_endedAt, apiDateTimeFormatter)
}
