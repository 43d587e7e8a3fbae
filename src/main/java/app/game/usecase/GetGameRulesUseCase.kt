/*
 * Fetches the game rules from GameService and returns the whole response unchanged, without
 * checking the GamePrefs game flag.
 */
package app.game.usecase

import app.account.GameService
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.remote.model.responses.GameRulesResponse
import usecase.UseCase

class GetGameRulesUseCase(private val gameRepository: GameService) :
        UseCase<Unit, GameRulesResponse>() {

    override fun execute(parameter: Unit): Single<GameRulesResponse> =
            gameRepository.getGameRules()
}
