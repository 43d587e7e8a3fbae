/*
 * Sends a membership change as the action's value plus reason. If checkIsOk throws on the returned
 * response, doOnSuccess reports that exception as the Single's error.
 */
package app.account

import app.api.MirarelRepository
import app.util3.checkIsOk
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.remote.model.requests.ChangeMembership
import com.mirarel.data.remote.model.responses.OkResponse

class MembershipService(private val networkManager: MirarelRepository) {

    fun changeMembership(request: ChangeMembership): Single<OkResponse> =
            networkManager.upgradeDowngradeMembership(request.action.value, request.reason)
                    .singleOrError()
                    .doOnSuccess { it.checkIsOk() }
}
