package app.game.usecase

import app.account.GameService
import app.prefs.GamePrefs
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.remote.model.responses.CollectionsResponse
import usecase.UseCase

class GetGameCollectionsUseCase(
        private val appStorage: GamePrefs,
        private val gameRepository: GameService
) : UseCase<Unit, CollectionsResponse>() {

    /**
     * Returns the whole response without unwrapping. While the game flag is off, it returns
     * Single.never() instead.
     */
    override fun execute(parameter: Unit): Single<CollectionsResponse> =
        if (!appStorage.isGameEnabled) {
            Single.never()
        } else {
            gameRepository.getGameCollections()
        }
}
