/*
 * Holds one Moshi-parsed carousel offer and derives its OfferType from the raw type string.
 */
package com.mirarel.data.model.home

import com.squareup.moshi.JsonClass
import com.mirarel.data.model.home.OfferType

@JsonClass(generateAdapter = true)
data class CarouselOffer(
    val backgroundImage: String?,
    val type: String?,
    val details: CarouselOfferDetail?,
    val id: String
) {
    /**
     * Matching is exact and case-sensitive, so null or any unlisted string yields Other.
     */
    val offerType
        get() = when(type) {
            "TEXT" -> OfferType.Text
            "IMAGE" -> OfferType.Image
            else -> OfferType.Other
        }
}
