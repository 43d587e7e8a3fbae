/*
 * Loads the active game when GamePrefs allows it, unwraps the response to GameData and records its
 * gameId back on GameService.
 */
package app.game.usecase

import app.account.GameService
import app.prefs.GamePrefs
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.GameData
import com.mirarel.data.model.GameResponse
import usecase.UseCase

class GetGameUseCase(
        private val appStorage: GamePrefs,
        private val gameRepository: GameService) : UseCase<Unit, GameData>() {

    /**
     * Unlike the collectible use cases, a disabled game yields Single.error here, not Single.never().
     */
    override fun execute(parameter: Unit): Single<GameData> =
        if (appStorage.isGameEnabled) {
            // The flag is read when execute is called, not at subscription, so a Single built
            // before the flag changes keeps the branch chosen then.
            gameRepository.getGameActive()
                .map(::unwrapGame)
                .doOnSuccess(::saveGameId)
        } else {
            Single.error(Throwable("Remote config is disabled"))
        }

    private fun saveGameId(data: GameData) {
        gameRepository.setGameId(data.gameId)
    }

    private fun unwrapGame(response: GameResponse): GameData {
        return response.data
    }
}
