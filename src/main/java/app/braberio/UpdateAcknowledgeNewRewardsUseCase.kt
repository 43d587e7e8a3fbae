/*
 * Sends the acknowledgement of new rewards for the given id. On success it sets the stored "knows
 * BrabeRio" flag. From then on, GetLoyaltyBoostsUseCase reports a missing acknowledgement as
 * NEW_MONTHLY instead of NEW_USER.
 */
package app.braberio

import app.account.UserRepository
import app.prefs.BonusPrefs
import app.boost.BoostUpdateResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class UpdateAcknowledgeNewRewardsUseCase(
    private val userRepository: UserRepository,
    private val boostStorage: BonusPrefs
) : UseCase<Int, BoostUpdateResponse>() {

    override fun execute(parameter: Int): Single<BoostUpdateResponse> {
        return userRepository.updateAcknowledgeNewRewards(parameter)
            .doOnSuccess(::markBonusKnownOnSuccess)
    }

    /**
     * The response content is ignored; a successful result is enough. If the request fails, the
     * flag is left unchanged.
     */
    private fun markBonusKnownOnSuccess(boostResponse: BoostUpdateResponse) {
        boostStorage.isUserKnowBrabeRio = true
    }
}
