/*
 * Turns claim repository streams into Singles, and for three of them keeps only the part callers
 * need: the claim form, the merchant list or the ordered activity list. The user-claims and submit
 * calls hand back the full response.
 */
package app.account

import app.api.MirarelRepository
import app.util.Optional
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.Retailer
import com.mirarel.data.remote.model.requests.ClaimFormRequest
import com.mirarel.data.remote.model.requests.ClaimSubmitRequest
import com.mirarel.data.remote.model.requests.UserClaimsRequest
import com.mirarel.data.remote.model.responses.ClaimActivity
import com.mirarel.data.remote.model.responses.ClaimForm
import com.mirarel.data.remote.model.responses.ClaimSubmitResponse
import com.mirarel.data.remote.model.responses.UserClaimsResponse

class ClaimService(private val networkManager: MirarelRepository) {

    /**
     * RxJava 3 rejects null items, so the form is emitted inside Optional rather than bare.
     */
    fun getClaimForm(request: ClaimFormRequest): Single<Optional<ClaimForm>> =
            networkManager.getClaimForm(request)
                    .singleOrError()
                    .map { Optional(it.claimForm) }

    fun getVisitedRetailer(claimType: String): Single<List<Retailer>> =
            networkManager.getVisitedRetailers(claimType)
                    .singleOrError()
                    .map { it.merchants }

    /**
     * If getActivitiesOrdered returns null, the !! throws a NullPointerException, which map
     * delivers as the Single's error instead of a list.
     */
    fun getClaimActivities(userId: Long, claimType: String): Single<List<ClaimActivity>> =
            networkManager.getClaimActivities(userId, claimType)
                    .singleOrError()
                    .map { it.getActivitiesOrdered()!! }

    fun getUserClaimActivities(request: UserClaimsRequest): Single<UserClaimsResponse> =
            networkManager.getUserClaimActivities(request)
                    .singleOrError()

    fun submitClaim(request: ClaimSubmitRequest): Single<ClaimSubmitResponse> =
            networkManager.submitClaim(request)
                    .singleOrError()
}
