/*
 * Asks the auth service for the offers response and maps it to its deal list, so callers get the
 * offers alone.
 */
package usecase

import app.account.AuthService
import com.mirarel.data.model.Offer
import io.reactivex.rxjava3.core.Single

class GetOffersUseCase(
    private val appRepository: AuthService
) : UseCase<Unit, List<Offer>>() {
    /**
     * Emits only the response's deals.
     */
    override fun execute(parameter: Unit): Single<List<Offer>> =
        appRepository.getOffers()
            .map { it.deals }
}
