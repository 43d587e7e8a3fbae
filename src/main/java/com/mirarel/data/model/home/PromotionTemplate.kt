package com.mirarel.data.model.home

/**
 * The layout of one home promotion row, from HomePromotion.template.
 */
sealed class PromotionTemplate {
    object CarouselTemplate : PromotionTemplate()
    object FourImagesTemplate : PromotionTemplate()
    object FourOffersTemplate : PromotionTemplate()
    object UnknownTemplate : PromotionTemplate()
}
