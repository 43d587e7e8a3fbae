package com.mirarel.data.model.home

import com.squareup.moshi.JsonClass
import promotion.PromotionTemplate
import promotion.PromotionTemplate.CarouselTemplate
import promotion.PromotionTemplate.FourImagesTemplate
import promotion.PromotionTemplate.FourOffersTemplate
import promotion.PromotionTemplate.UnknownTemplate

@JsonClass(generateAdapter = true)
data class HomePromotion(
  val template: String?,
  val offers: List<HomePromotionOffer> = emptyList()
) {
  /**
   * Matching is exact and case-sensitive; a null or unrecognised template maps to UnknownTemplate
   * instead of failing.
   */
  fun getPromotionTemplate(): PromotionTemplate {
    return when (template) {
      "carousel"    -> CarouselTemplate
      "fourImages"  -> FourImagesTemplate
      "fourOffers"  -> FourOffersTemplate
      else -> UnknownTemplate
    }
  }
}
