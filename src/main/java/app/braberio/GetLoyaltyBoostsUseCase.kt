/*
 * Loads the user's first monthly loyalty boost and prepares it for display. The selected reward is
 * moved to the front of its reward list, and the boost is given a BonusReason state. That state
 * comes from the boost's acknowledgement time and a stored "knows BrabeRio" flag. After the boost
 * is emitted, the same flag is set if the boost already carries an acknowledgement. Both reading
 * and writing the flag go through the shared BonusPrefs instance.
 */
package app.braberio

import app.account.UserRepository
import app.prefs.BonusPrefs
import app.util.Optional
import com.mirarel.data.model.monthly_bonus.BonusReason
import com.mirarel.data.model.monthly_bonus.MonthlyBoost
import com.mirarel.data.model.monthly_bonus.MonthlyBoostResponse
import com.mirarel.data.model.monthly_bonus.SummaryReward
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetLoyaltyBoostsUseCase(
    private val userRepository: UserRepository,
    private val boostStorage: BonusPrefs
) : UseCase<Unit, Optional<MonthlyBoost>>() {

    /**
     * The state is worked out inside flatMap, before doOnSuccess runs, so getMonthlyBoostState
     * sees the flag as earlier runs left it. The flag only changes after the result is built.
     */
    override fun execute(parameter: Unit): Single<Optional<MonthlyBoost>> {
        return userRepository.loyaltyBoosts
            .flatMap { firstBoostOrEmpty(it) }
            .doOnSuccess(::markBrabeRioKnown)
    }

    /**
     * Only the first boost in the response is used. An empty list becomes an empty Optional rather
     * than an error.
     */
    private fun firstBoostOrEmpty(boostResponses: MonthlyBoostResponse): Single<Optional<MonthlyBoost>> {
        return if (boostResponses.data.isEmpty()) {
            Single.just(Optional<MonthlyBoost>(null))
        } else {
            val firstBoost = boostResponses.data.first()
            val responseData = firstBoost.copy(rewards = moveSelectedRewardToFirst(firstBoost.rewards))

            responseData.monthlyBoostState = getMonthlyBoostState(responseData)
            Single.just(Optional(responseData))
        }
    }

    private fun markBrabeRioKnown(maybeBoost: Optional<MonthlyBoost>) {
        if (maybeBoost.value?.acknowledgedNewRewardsAt != null) {
            boostStorage.isUserKnowBrabeRio = true
        }
    }

    /**
     * If acknowledgedNewRewardsAt is null, the first two checks cover both flag values: flag false
     * gives NEW_USER, flag true gives NEW_MONTHLY. So IN_CHALLENGE, DEFAULT_REWARD and
     * CHANGE_REWARD are only reached when the boost has an acknowledgement time, and they are
     * tested in that order.
     */
    private fun getMonthlyBoostState(boost: MonthlyBoost): BonusReason {

        //Check for never ever received monthly bonus
        val firstTimeActionNeeded =
            boost.acknowledgedNewRewardsAt == null && !boostStorage.isUserKnowBrabeRio
        if (firstTimeActionNeeded) return BonusReason.NEW_USER

        // Check for new monthly reward award
        val newRewardActionNeeded =
            boostStorage.isUserKnowBrabeRio && boost.acknowledgedNewRewardsAt == null
        if (newRewardActionNeeded) return BonusReason.NEW_MONTHLY

        if (boost.isInChallenge) return BonusReason.IN_CHALLENGE

        //case reward is Default Reward
        if (boost.isDefaultReward) return BonusReason.DEFAULT_REWARD

        return BonusReason.CHANGE_REWARD
    }

    /**
     * Only the first reward with selected set is moved; the rest keep their order. For example,
     * [A, B(selected), C] becomes [B, A, C]. A list with no selected reward comes back unchanged,
     * as a mutable copy.
     */
    private fun moveSelectedRewardToFirst(rewards: List<SummaryReward>): MutableList<SummaryReward> {
        val rewardList = rewards.toMutableList()
        val selectedReward =
            rewards.firstOrNull { it.selected }
        selectedReward?.let {
            rewardList.remove(it)
            rewardList.add(0, it)
        }
        return rewardList
    }

}
