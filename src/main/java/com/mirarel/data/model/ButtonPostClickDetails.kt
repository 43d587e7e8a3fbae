package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent mirarel_referrer_type becomes "android"; an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class ButtonPostClickDetails(
  @Json(name = "merchant_id") val merchantId: Long,
  val method: String,
  @Json(name="mirarel_referrer_type") var type: String? = "android"
)
