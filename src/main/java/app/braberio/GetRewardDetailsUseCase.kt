/*
 * Extends the boost from GetLoyaltyBoostsUseCase with details for each of its boost-valued
 * rewards. It starts one getBoostDetail request per reward whose value is RewardValue.Boost. It
 * waits for all of them with Single.zip, indexes the results by detail id, and writes each match
 * into that reward's rewardDetail. The boost's side effect on the stored flag also happens here,
 * because that use case runs first.
 */
package app.braberio

import app.account.UserRepository
import app.util.Optional
import com.mirarel.data.model.monthly_bonus.BoostDetail
import com.mirarel.data.model.monthly_bonus.MonthlyBoost
import com.mirarel.data.model.monthly_bonus.RewardValue
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetRewardDetailsUseCase(
    private val userRepository: UserRepository,
    private val getLoyaltyBoostsUseCase: GetLoyaltyBoostsUseCase
) : UseCase<Unit, Optional<MonthlyBoost>>() {
    override fun execute(parameter: Unit): Single<Optional<MonthlyBoost>> {
        return getLoyaltyBoostsUseCase(Unit)
            .flatMap(::rewardDetailsOrSelf)
    }

    private fun rewardDetailsOrSelf(optional: Optional<MonthlyBoost>): Single<Optional<MonthlyBoost>> {
        // An empty Optional is passed through unchanged, and no detail requests are made.
        return (optional.value ?: return Single.just(optional)).let { boost -> getRewardDetails(boost) }
    }

    private fun getRewardDetails(boost: MonthlyBoost): Single<Optional<MonthlyBoost>> {
        // Rewards whose value is not a boost are skipped. If two rewards share a boostId, that id
        // is requested twice.
        val boostDetails = boost.rewards.mapNotNull { reward ->
            val boostId = (reward.value as? RewardValue.Boost)?.boostId
                ?: return@mapNotNull null
            userRepository.getBoostDetail(boostId)
        }

        // Single.zip is not called when no reward has a boost value; the boost is returned as it
        // is.
        if (boostDetails.isEmpty()) return Single.just(Optional(boost))

        // Collect all fetched boost details into a map keyed by boost id
        return Single.zip(boostDetails) { details -> details.toDetailsMap() }.flatMap { detailsMap ->
            attachRewardDetails(boost, detailsMap)
        }
    }

    private fun attachRewardDetails(
        boost: MonthlyBoost,
        detailsMap: Map<Int, BoostDetail>
    ): Single<Optional<MonthlyBoost>> {
        val boostWithReward = appendRewardDetails(boost, detailsMap)
        return Single.just(Optional(boostWithReward))
    }

    private fun appendRewardDetails(
        boost: MonthlyBoost,
        detailsMap: Map<Int, BoostDetail>
    ): MonthlyBoost {
        // The reward objects are changed in place, and the same boost instance is returned. A
        // reward whose boostId has no matching detail id gets null.
        boost.rewards.forEach { reward ->
            (reward.value as? RewardValue.Boost)?.let { boostValue ->
                reward.rewardDetail = detailsMap[boostValue.boostId]
            }
        }
        return boost
    }

    /**
     * The zip combiner receives untyped results, so each one is cast back to BoostDetail. If ids
     * repeat, the last entry wins.
     */
    private fun Array<Any>.toDetailsMap(): Map<Int, BoostDetail> =
        associate { item -> (item as BoostDetail).let { detail -> detail.id to detail } }
}
