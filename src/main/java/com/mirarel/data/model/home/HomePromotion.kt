/*
 * Data model for one promotion row: a template name and its offers, with getPromotionTemplate
 * turning the name into a PromotionTemplate case.
 */
package com.mirarel.data.model.home

import com.squareup.moshi.JsonClass
import com.mirarel.data.model.home.PromotionTemplate
import com.mirarel.data.model.home.PromotionTemplate.CarouselTemplate
import com.mirarel.data.model.home.PromotionTemplate.FourImagesTemplate
import com.mirarel.data.model.home.PromotionTemplate.FourOffersTemplate
import com.mirarel.data.model.home.PromotionTemplate.UnknownTemplate

@JsonClass(generateAdapter = true)
data class HomePromotion(
  val template: String?,
  val offers: List<HomePromotionOffer> = emptyList()
) {
  /**
   * Matching is exact and case-sensitive, so a null template or any unlisted name, such as
   * "FourImages", maps to UnknownTemplate.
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
