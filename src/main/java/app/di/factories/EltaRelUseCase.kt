/*
 * Loads seasonal boost data from the user repository and sets its eltaRelState from the completion
 * flags. It emits the data wrapped in Optional, or an empty Optional when the response carries no
 * data.
 */
package app.di.factories

import app.account.UserRepository
import app.util.Optional
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.seasonal_boost.EltaRelData
import com.mirarel.data.model.seasonal_boost.EltaRelState
import usecase.UseCase

class EltaRelUseCase(
    private val userRepository: UserRepository
) : UseCase<Unit, Optional<EltaRelData>>() {

    override fun execute(parameter: Unit): Single<Optional<EltaRelData>> {
        return userRepository.seasonalBoosts.flatMap { response ->
            val data = response.data
            if (data == null) {
                return@flatMap Single.just(Optional<EltaRelData>(null))
            }
            // The state is written onto the fetched object itself, so callers get the same data
            // instance with the derived field filled in.
            data.eltaRelState = getEltaRelState(data)
            Single.just(Optional(data))
        }
    }

    /**
     * The checks run in order, so a completed SBB challenge wins even when BrabeRio is also
     * complete. BrabeRio counts only while it is not expired, so a complete but expired one falls
     * to DEFAULT_SBB.
     */
    private fun getEltaRelState(data: EltaRelData): EltaRelState = when {
        data.isSbbChallengeComplete -> EltaRelState.COMPLETE_SBB
        data.isBrabeRioComplete && !data.isBrabeRioExpired -> EltaRelState.MONTHLY_BONUS_COMPLETE_SBB
        else -> EltaRelState.DEFAULT_SBB
    }
}
