package app.account

import app.api.NetworkManager
import app.util3.checkIsOk
import bk.n0_2
import com.mirarel.data.remote.model.requests.ChangeMembership
import com.mirarel.data.remote.model.responses.OkResponse

class MembershipService(private val networkManager: NetworkManager) {

    /**
     * Sends only the action's value and the reason; if checkIsOk throws, subscribers get that
     * error, not the response.
     */
    fun changeMembership(request: ChangeMembership): n0_2<OkResponse> =
            networkManager.upgradeDowngradeMembership(request.action.value, request.reason)
                    .singleOrError()
                    .doOnSuccess { it.checkIsOk() }
}
