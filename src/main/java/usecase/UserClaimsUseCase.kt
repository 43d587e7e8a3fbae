/*
 * Fetches user claim activities from ClaimService for the Int parameter.
 */
package usecase

import app.account.ClaimService
import com.mirarel.data.remote.model.requests.UserClaimsRequest
import com.mirarel.data.remote.model.responses.UserClaimsResponse
import io.reactivex.rxjava3.core.Single

class UserClaimsUseCase(
    private val claimsRepository: ClaimService
) : UseCase<Int, UserClaimsResponse>() {
    /**
     * Builds UserClaimsRequest(parameter, 20), so an input of 2 sends UserClaimsRequest(2, 20).
     */
    override fun execute(parameter: Int): Single<UserClaimsResponse> =
        claimsRepository.getUserClaimActivities(UserClaimsRequest(parameter, 20))
}
