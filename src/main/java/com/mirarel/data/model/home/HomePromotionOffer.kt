/*
 * Maps one promotion offer from JSON into Kotlin through a Moshi-generated adapter, keeping the
 * raw link, logo and image fields in underscore properties. Computed getters then derive what
 * callers read: link and cover URLs passed through addHttps, one offer id chosen from four id
 * fields, and one logo URL picked by size.
 */
package com.mirarel.data.model.home

import app.util.addHttps
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parameters with defaults let the generated adapter fill in a value when that key is missing from
 * the JSON.
 */
@JsonClass(generateAdapter = true)
data class HomePromotionOffer(
        @Json(name = "hot_offer_id") val hotOfferId: Long = 0L,
        @Json(name = "offer_id") val offerId: Long = 0L,
        val id: Long = 0L,
        @Json(name = "voucher_id") val voucherId: Long = 0L,
        @Json(name = "offer_title") val offerTitle: String?,
        @Json(name = "offer_short_title") val offerShortTitle: String? = "",
        @Json(name = "cashback_rate") val cashbackRate: String? = "",
        @Json(name = "offer_type_display") val offerTypeDisplay: String? = "",
        @Json(name = "promotion_offers_end_date") val promotionsOfferEndDate: String? = "",
        @Json(name = "merchant_id") val merchantId: Long?,
        @Json(name = "merchant_name") val merchantName: String?,
        @Json(name = "url_name") val urlName: String? = "",
        @Json(name = "promotion_id") val promotionId: Long?,
        @Json(name = "cta_link") val _ctaLink: String?,
        @Json(name = "merchant_logos") val _merchantLogos: List<HomePromotionMerchantLogo>?,
        @Json(name = "offer_cover_image_url") val _offerCoverImageUrl: String?,
        @Json(name = "is_compare") val isCompare: Boolean?,
        val images: PromotionImage?,
        var position: Int?
) {

    /**
     * Stays null when cta_link is null, so callers must handle a missing link.
     */
    val ctaLink: String?
        get() = _ctaLink?.let {
            it.addHttps()
        }

    // First non-zero id among the offer id fields
    val getOfferId: Long
        get() {
            // The checks run in a fixed priority; for example, hotOfferId 0, offerId 42 and id 7
            // give 42.
            return if(hotOfferId != 0L) {
                hotOfferId
            } else if(offerId != 0L) {
                offerId
            } else if(id != 0L) {
                id
            } else if(voucherId != 0L) {
                voucherId
            } else {
                // Reached only when all four ids are 0.
                0
            }
        }

    /**
     * Takes the first logo whose dimension is exactly 150x150; no match or a null list gives an
     * empty string.
     */
    val merchantLogo
        get() = _merchantLogos?.firstOrNull { it.dimension == "150x150" }?.url ?: ""

    /**
     * Unlike ctaLink, a null source becomes an empty string, so this value is never null.
     */
    val offerCoverImageUrl: String
        get() = _offerCoverImageUrl?.let {
            it.addHttps()
        } ?: ""
}
