package app.account

import app.api.MirarelRepository
import app.util.Optional
import io.reactivex.rxjava3.core.Single as n0_2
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
     * The form is wrapped in Optional so a response without a claimForm still succeeds as an empty
     * value instead of putting null into the stream.
     */
    fun getClaimForm(request: ClaimFormRequest): n0_2<Optional<ClaimForm>> =
            networkManager.getClaimForm(request)
                    .singleOrError()
                    .map { Optional(it.claimForm) }

    /**
     * Only the merchants list is passed on; the rest of the response is dropped.
     */
    fun getVisitedRetailer(claimType: String): n0_2<List<Retailer>> =
            networkManager.getVisitedRetailers(claimType)
                    .singleOrError()
                    .map { it.merchants }

    /**
     * Returns activitiesOrdered, so callers get the order the response defines.
     */
    fun getClaimActivities(userId: Long, claimType: String): n0_2<List<ClaimActivity>> =
            networkManager.getClaimActivities(userId, claimType)
                    .singleOrError()
                    .map { it.getActivitiesOrdered()!! }

    fun getUserClaimActivities(request: UserClaimsRequest): n0_2<UserClaimsResponse> =
            networkManager.getUserClaimActivities(request)
                    .singleOrError()

    fun submitClaim(request: ClaimSubmitRequest): n0_2<ClaimSubmitResponse> =
            networkManager.submitClaim(request)
                    .singleOrError()
}
