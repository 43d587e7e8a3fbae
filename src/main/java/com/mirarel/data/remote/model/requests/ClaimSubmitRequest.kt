package com.mirarel.data.remote.model.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi keeps activity_rates keys as JSON object names and reads them back as Long.
 */
@JsonClass(generateAdapter = true)
data class ClaimSubmitRequest(
  @Json(name = "activity_id") val activityId: String,
  @Json(name = "merchant_id") val merchantId: Long,
  val type: String?,
  @Json(name = "activity_rates") val activityRates: Map<Long, ClaimSubmitRate>,
  @Json(name = "claim_fields") val claimFields: Map<String, String>
)
