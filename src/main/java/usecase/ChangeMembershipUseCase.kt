/*
 * Sends a ChangeMembership request through MembershipService.changeMembership and returns its
 * OkResponse Single unchanged, adding no logic of its own.
 */
package usecase

import app.account.MembershipService
import com.mirarel.data.remote.model.requests.ChangeMembership
import com.mirarel.data.remote.model.responses.OkResponse

class ChangeMembershipUseCase(
    private val membershipRepository: MembershipService
) : UseCase<ChangeMembership, OkResponse>() {
    override fun execute(parameter: ChangeMembership) =
        membershipRepository.changeMembership(parameter)
}
