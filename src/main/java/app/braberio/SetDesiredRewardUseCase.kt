package app.braberio

import app.account.UserRepository
import app.boost.BoostUpdateResponse as e0_2
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class SetDesiredRewardUseCase(
    private val userRepository: UserRepository
) : UseCase<SetDesiredRewardUseCaseParams, e0_2>() {

    /**
     * Both ids are passed straight through; nothing here checks that they match.
     */
    override fun execute(parameter: SetDesiredRewardUseCaseParams): Single<e0_2> {
        return userRepository.setDesiredReward(parameter.boostId, parameter.rewardId)
    }
}
