package com.mirarel.data.model.home

/**
 * How a carousel offer is drawn, from CarouselOffer.type.
 */
sealed class OfferType {
    object Text : OfferType()
    object Image : OfferType()
    object Other : OfferType()
}
