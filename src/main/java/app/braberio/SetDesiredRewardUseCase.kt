/*
 * Marks a reward as the user's desired reward for a boost. The boost and reward ids are passed to
 * the repository unchanged, and its response is returned as it is.
 */
package app.braberio

import app.account.UserRepository
import app.boost.BoostUpdateResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class SetDesiredRewardUseCase(
    private val userRepository: UserRepository
) : UseCase<SetDesiredRewardUseCaseParams, BoostUpdateResponse>() {

    override fun execute(parameter: SetDesiredRewardUseCaseParams): Single<BoostUpdateResponse> {
        return userRepository.setDesiredReward(parameter.boostId, parameter.rewardId)
    }
}
