package usecase

import app.account.AccountRepository
import com.mirarel.data.model.DeleteFavouritePostDetails
import io.reactivex.rxjava3.core.Completable

class DeleteFavouriteMerchantsUseCase(
    private val accountRepository: AccountRepository
) : CompletableUseCase<List<Long>>() {
    /**
     * The parameter is the ids of the merchants to remove from the favourites.
     */
    override fun execute(parameter: List<Long>): Completable =
        accountRepository.deleteFavourite(DeleteFavouritePostDetails(parameter))
}
