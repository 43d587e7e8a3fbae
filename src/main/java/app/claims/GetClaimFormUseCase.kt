/*
 * Loads a claim form by building a ClaimFormRequest from the activity id, merchant id and type in
 * its params, then returns the claim service's Single with its Optional result passed through as
 * is.
 */
package app.claims

import app.account.ClaimService
import app.util.Optional
import com.mirarel.data.remote.model.requests.ClaimFormRequest
import com.mirarel.data.remote.model.responses.ClaimForm
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetClaimFormUseCase(private val claimsRepository: ClaimService) : UseCase<GetClaimFormUseCaseParams, Optional<ClaimForm>>() {

    override fun execute(parameter: GetClaimFormUseCaseParams): Single<Optional<ClaimForm>> {
        return claimsRepository.getClaimForm(ClaimFormRequest(parameter.activityId, parameter.merchantId, parameter.type))
    }
}
