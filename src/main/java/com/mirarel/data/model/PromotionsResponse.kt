/*
 * Top-level promotions payload holding one page header and its list of deals, both required, read
 * from promoPage and promoDeals.
 */
package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionsResponse(
    @Json(name = "promoPage")  val promotionPage: PromotionPage,
    @Json(name = "promoDeals") val promotionDeals: List<PromotionDeal>
) : ApiErrorsBase()
