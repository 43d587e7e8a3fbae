/*
 * Passes the favourite details unchanged to the user repository, and the repository's single
 * OkResponse is this use case's result.
 */
package favourites.usecases

import app.account.UserRepository
import com.mirarel.data.model.AddFavouritePostDetails
import com.mirarel.data.remote.model.responses.OkResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

/**
 * Adds the merchants in the details to the user's favourites.
 */
class AddFavouriteUseCase(
    private val userRepository: UserRepository
) : UseCase<AddFavouritePostDetails, OkResponse>() {
    override fun execute(parameter: AddFavouritePostDetails): Single<OkResponse> =
        userRepository.addFavourite(parameter)
}
