/*
 * Loads the first reward the user has received. For a reward of type BOOST, it also fetches that
 * boost's details from the repository. The reward is returned wrapped in ReceivedRewardData, with
 * a null detail for every other reward type.
 */
package app.braberio

import app.account.UserRepository
import app.util.Optional
import com.mirarel.data.model.monthly_bonus.BoostDetail
import com.mirarel.data.model.monthly_bonus.LoyaltyReward
import com.mirarel.data.model.monthly_bonus.LoyaltyRewardResponse
import com.mirarel.data.model.monthly_bonus.RewardType
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetReceivedLoyaltyRewardsUseCase(
    private val userRepository: UserRepository,
) : UseCase<Unit, Optional<ReceivedRewardData>>() {

    /**
     * Fetch the first received reward, for BOOST rewards we fetch the reward details
     */
    override fun execute(parameter: Unit): Single<Optional<ReceivedRewardData>> {
        return userRepository.receivedLoyaltyRewards.flatMap(::firstRewardOrEmpty)
    }

    /**
     * No received rewards gives an empty Optional. If the detail request for a BOOST reward fails,
     * the error reaches the caller through flatMap.
     */
    private fun firstRewardOrEmpty(rewardResponse: LoyaltyRewardResponse): Single<Optional<ReceivedRewardData>> {
        return if (rewardResponse.data.isEmpty()) {
            Single.just(Optional<ReceivedRewardData>(null))
        } else {
            val rewardToShow = rewardResponse.data.first().reward
            if (rewardToShow.type == RewardType.BOOST) {
                userRepository
                    .getBoostDetail(rewardToShow.properties.boostId)
                    .flatMap { rewardDetail -> wrapRewardWithDetail(rewardToShow, rewardDetail) }
            } else {
                // Rewards of any type other than BOOST need no extra request, so their detail is
                // always null.
                Single.just(Optional(ReceivedRewardData(rewardToShow, null)))
            }
        }
    }

    private fun wrapRewardWithDetail(
        reward: LoyaltyReward.Reward,
        rewardDetail: BoostDetail?
    ): Single<Optional<ReceivedRewardData>> {
        return Single.just(Optional(ReceivedRewardData(reward, rewardDetail)))
    }
}
