/*
 * Fetches the home carousel from AuthService for the given Long and maps the response to its
 * carouselOffers list.
 */
package usecase

import app.account.AuthService
import com.mirarel.data.model.home.CarouselOffer
import io.reactivex.rxjava3.core.Single

class CarouselOffersUseCase(
    private val appRepository: AuthService
) : UseCase<Long, List<CarouselOffer>>() {
    override fun execute(parameter: Long): Single<List<CarouselOffer>> =
        appRepository.getHomeCarousel(parameter)
            .map { it.carouselOffers }
}
