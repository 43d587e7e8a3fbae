/*
 * Returns the referral repository's bonus single as it stands; the Unit parameter is not used.
 */
package usecase

import app.account.ReferralRepository
import com.mirarel.data.model.ReferralBonus
import io.reactivex.rxjava3.core.Single

class GetReferralBonusUseCase(private val referAFriendRepository: ReferralRepository) :
    UseCase<Unit, ReferralBonus>() {
    override fun execute(parameter: Unit): Single<ReferralBonus> =
        referAFriendRepository.referralBonus
}
