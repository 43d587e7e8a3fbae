package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Retailer(
  @Json(name = "merchant_id") val merchantId: Long?,
  val name: String,
  val live: Boolean,
  @Json(name = "allow_enquiries") val allowEnquiries: Boolean,
  val path: String?,
  val validation_period: Int?,
  val logo: List<RetailerLogo>
) {

  // Kept outside the constructor, so it takes no part in equals, hashCode and copy.
  var isInvalidClaim: Boolean = false

  // The third logo's URL, or an empty string when there is none.
  val displayedLogoUrl: String
    get() = logo.getOrNull(2)?.url ?: ""
}
