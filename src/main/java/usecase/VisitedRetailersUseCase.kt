/*
 * Fetches the visited Retailer list from ClaimService, unwrapping the params object so that only
 * its claimType string is passed.
 */
package usecase

import app.account.ClaimService
import com.mirarel.data.model.Retailer
import io.reactivex.rxjava3.core.Single

class VisitedRetailersUseCase(
    private val claimsRepository: ClaimService
) : UseCase<GetVisitedRetailerUseCaseParams, List<Retailer>>() {
    override fun execute(parameter: GetVisitedRetailerUseCaseParams): Single<List<Retailer>> =
        claimsRepository.getVisitedRetailer(parameter.claimType)
}
