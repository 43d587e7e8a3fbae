/*
 * Turns the two referral calls on MirarelRepository into Singles and unwraps each response to the
 * model it carries. Each property getter builds a new chain on every read, so nothing is cached
 * here. The static mappers in the companion object are applied by the getters inside map.
 */
package app.account

import app.api.MirarelRepository
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.ReferralBonus
import com.mirarel.data.model.ReferralDetails
import com.mirarel.data.model.UserReferralDetailsResponse
import com.mirarel.data.model.incentives.ReferralBonusResponse

/**
 * Provides access to the referral endpoints and maps the responses to domain models.
 */
class ReferralRepository(private val networkManager: MirarelRepository) {

    val referralBonus: Single<ReferralBonus>
        get() = networkManager.getReferralBonus().singleOrError().map { toReferralBonus(it) }

    val referralDetails: Single<ReferralDetails>
        get() = networkManager.getReferralDetails().singleOrError().map { toReferralDetails(it) }


    companion object {

        @JvmStatic
        fun toReferralBonus(response: ReferralBonusResponse): ReferralBonus {
            return response.referralBonus
        }

        @JvmStatic
        fun toReferralDetails(userReferralDetailsResponse: UserReferralDetailsResponse): ReferralDetails {
            // Goes two levels down, because the details sit inside referralDetailsResponse rather
            // than directly on the outer response.
            return userReferralDetailsResponse.referralDetailsResponse.referralDetails
        }
    }

}
