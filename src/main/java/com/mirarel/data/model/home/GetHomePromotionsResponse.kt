/*
 * Response body for the home promotion rows: meta is required, while a missing promotion_rows key
 * gives an empty list.
 */
package com.mirarel.data.model.home

import app.account2.ApiErrorsBase
import com.mirarel.data.model.Meta
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetHomePromotionsResponse(
  @Json(name = "promotion_rows") val promotions: List<HomePromotion> = emptyList(),
  val meta: Meta
) : ApiErrorsBase()
