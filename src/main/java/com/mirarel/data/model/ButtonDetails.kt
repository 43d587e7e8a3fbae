/*
 * Pairs a required button id, read from android_button_id, with rates that default to an empty
 * list.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonDetails(
  @Json(name = "android_button_id") val buttonId: String,
  val rates: List<ButtonRate> = emptyList()
)
