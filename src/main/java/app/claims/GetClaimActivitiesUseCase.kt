/*
 * Fetches the claim activities for one merchant and claim type by passing both fields of its
 * params to the claim service and returning that Single unchanged.
 */
package app.claims

import app.account.ClaimService
import com.mirarel.data.remote.model.responses.ClaimActivity
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetClaimActivitiesUseCase(private val claimsRepository: ClaimService) : UseCase<GetClaimActivitiesUseCaseParams, List<ClaimActivity>>() {

    override fun execute(parameter: GetClaimActivitiesUseCaseParams): Single<List<ClaimActivity>> {
        return claimsRepository.getClaimActivities(parameter.merchantId, parameter.claimType)
    }
}
