/*
 * Pairs a received reward with its boost detail, which is null for rewards that are not boosts.
 */
package app.braberio

import com.mirarel.data.model.monthly_bonus.BoostDetail
import com.mirarel.data.model.monthly_bonus.LoyaltyReward

data class ReceivedRewardData(
    val reward: LoyaltyReward.Reward,
    val boostDetail: BoostDetail?
)
