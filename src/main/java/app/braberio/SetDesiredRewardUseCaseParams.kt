/*
 * Ids of the boost and of the reward to set as desired.
 */
package app.braberio

data class SetDesiredRewardUseCaseParams(
    val boostId: Int,
    val rewardId: Int
)
