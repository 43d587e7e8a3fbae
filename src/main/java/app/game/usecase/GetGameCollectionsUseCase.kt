package app.game.usecase

import app.account.GameService
import app.prefs.GamePrefs
import io.reactivex.rxjava3.core.Single as n0_2
import com.mirarel.data.remote.model.responses.CollectionsResponse
import usecase.UseCase

class GetGameCollectionsUseCase(
        private val appStorage: GamePrefs,
        private val gameRepository: GameService
) : UseCase<Unit, CollectionsResponse>() {

    /**
     * Returns the whole response without unwrapping. While the game flag is off, it returns
     * n0_2.never() instead.
     */
    override fun execute(parameter: Unit): n0_2<CollectionsResponse> =
        if (!appStorage.isGameEnabled) {
            n0_2.never()
        } else {
            gameRepository.getGameCollections()
        }
}
