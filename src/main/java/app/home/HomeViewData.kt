package app.home

import com.mirarel.data.model.home.CarouselOffer
import com.mirarel.data.model.home.HomePromotion

/**
 * Holds home screen content: optional carousel offers and a promotions list that is never null.
 */
data class HomeViewData(
    val carouselOffers: List<CarouselOffer>?,
    val promotions: List<HomePromotion>
)
