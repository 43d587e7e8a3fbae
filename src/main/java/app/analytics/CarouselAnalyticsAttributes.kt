/*
 * Turns carousel and promotion offers into flat string maps for analytics. Any missing field
 * becomes an empty string, and any missing id or position becomes zero. The three public promotion
 * builders differ only in the label they pass to one shared builder.
 */
package app.analytics

import com.mirarel.data.model.home.CarouselOffer
import com.mirarel.data.model.home.HomePromotionOffer

/**
 * Builds the attributes of the home screen's "Promotion Clicked" events.
 */
class CarouselAnalyticsAttributes {

    /**
     * The position is the one-based text the carousel's view holder sends.
     */
    fun prepareCarouselAttributes(carouselOffer: CarouselOffer, position: String): Map<String, String> =
        mapOf(
            "label" to "Carousel",
            "screen" to "home",
            "component" to (carouselOffer.type ?: ""),
            "merchant_name" to (carouselOffer.details?.name ?: ""),
            "merchant_ID" to (carouselOffer.details?.merchantId ?: 0L).toString(),
            "position" to position
        )

    fun prepareHomePromotionCarouselAttributes(offer: HomePromotionOffer): Map<String, String> =
        prepareHomePromotionAttributes("Promotion Carousel", offer)

    fun prepareHomePromotionImageAttributes(offer: HomePromotionOffer): Map<String, String> =
        prepareHomePromotionAttributes("Promotion Images", offer)

    fun prepareHomePromotionTextAttributes(offer: HomePromotionOffer): Map<String, String> =
        prepareHomePromotionAttributes("Promotion Offers", offer)

    /**
     * An offer with a null merchantId and position 3 gives merchant_ID "0" and position "3".
     * Unlike the carousel map, this one has no component entry but adds promotion_id.
     */
    private fun prepareHomePromotionAttributes(label: String, offer: HomePromotionOffer): Map<String, String> =
        mapOf(
            "label" to label,
            "screen" to "home",
            "merchant_name" to (offer.merchantName ?: ""),
            "merchant_ID" to (offer.merchantId ?: 0L).toString(),
            "promotion_id" to (offer.promotionId ?: 0L).toString(),
            "position" to (offer.position ?: 0).toString()
        )
}
