/*
 * Response body for the carousel offers; when the carousel key is absent, carouselOffers falls
 * back to an empty list.
 */
package com.mirarel.data.model.home

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCarouselOffersResponse(
  @Json(name = "carousel")
  val carouselOffers: List<CarouselOffer> = emptyList(),
) : ApiErrorsBase()
