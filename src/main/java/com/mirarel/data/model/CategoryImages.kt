/*
 * Serializable pair of category title image paths, one for desktop/tablet and one for mobile; each
 * URL getter passes its path through addHttps and returns an empty string when the path is null.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import app.util.addHttps

@JsonClass(generateAdapter = true)
data class CategoryImages(
  @Json(name = "promotion_offer_category_offers_title_image_desktop_tablet") val _categoryTablet: String?,
  @Json(name = "promotion_offer_category_offers_title_image_mobile") val _categoryMobile: String?
): Serializable {
  val categoryTabletUrl: String get() = _categoryTablet?.let { it.addHttps() } ?: ""
  val categoryMobileUrl: String get() = _categoryMobile?.let { it.addHttps() } ?: ""
}
