/*
 * Asks GameService whether a squid is on the given screen and emits the first one it returns.
 */
package app.game.usecase

import app.account.GameService
import app.account2.ApiError
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.CheckResponse
import com.mirarel.data.model.SquidToCatch
import usecase.UseCase

class IsSquidOnScreenUseCase(
        private val gameRepository: GameService) : UseCase<CheckIsSquidOnScreenUseCaseParams, SquidToCatch>() {

    override fun execute(parameter: CheckIsSquidOnScreenUseCaseParams): Single<SquidToCatch> {
        return gameRepository.isSquidOnScreen(parameter.screen, parameter.hash).map(::firstSquid)
    }

    /**
     * An empty list throws ApiError inside map, so the Single fails with it; when several are
     * returned, all but the first are dropped.
     */
    private fun firstSquid(response: CheckResponse): SquidToCatch {
        if (response.data.isEmpty())
            throw ApiError()
        return response.data.first()
    }
}
