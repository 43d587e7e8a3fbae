/*
 * Wraps a single BoostDetail under the JSON key data.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BoostDetailResponse(
  val data: BoostDetail
)
