/*
 * Returns ReferralRepository.referralDetails unchanged as the Single; the Unit parameter is
 * ignored.
 */
package usecase

import app.account.ReferralRepository
import com.mirarel.data.model.ReferralDetails
import io.reactivex.rxjava3.core.Single

class ReferralDetailsUseCase(private val referAFriendRepository: ReferralRepository) :
    UseCase<Unit, ReferralDetails>() {
    override fun execute(parameter: Unit): Single<ReferralDetails> =
        referAFriendRepository.referralDetails
}
