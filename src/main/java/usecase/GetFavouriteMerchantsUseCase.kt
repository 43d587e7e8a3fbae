package usecase

import app.account.UserRepository
import com.mirarel.data.model.FavouriteMerchant
import com.mirarel.data.remote.model.requests.FavouriteRequest
import io.reactivex.rxjava3.core.Single

class GetFavouriteMerchantsUseCase(
    private val userRepository: UserRepository
) : UseCase<Int, FavouriteMerchant>() {
    /**
     * The parameter is the page to load, 20 favourites a page.
     */
    override fun execute(parameter: Int): Single<FavouriteMerchant> =
        userRepository.getFavourite(FavouriteRequest(parameter, 20))
}
