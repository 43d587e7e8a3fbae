package app.claims

import app.account.ClaimService
import app.account2.ApiError
import com.mirarel.data.remote.model.requests.ClaimSubmitRequest
import com.mirarel.data.remote.model.responses.ClaimSubmitResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class SubmitClaimUseCase(private val claimsRepository: ClaimService) : UseCase<ClaimSubmitRequest, ClaimSubmitResponse>() {

    override fun execute(parameter: ClaimSubmitRequest): Single<ClaimSubmitResponse> {
        // Throwing inside doOnSuccess turns the Single into an error, so subscribers receive
        // ApiError instead of an unsuccessful response.
        return claimsRepository.submitClaim(parameter).doOnSuccess { it.validateSubmitResponse() }
    }

    // A response without a body or without a successful flag is treated as an API error
    private fun ClaimSubmitResponse.validateSubmitResponse() {
        if (body?.isSuccess != true) {
            throw ApiError()
        }
    }
}
