package app.game.usecase

import app.account.GameService
import app.prefs.GamePrefs
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.remote.model.responses.CollectibleData
import com.mirarel.data.remote.model.responses.CollectibleResponse
import usecase.UseCase

class GetGameCollectibleUseCase(
        private val appStorage: GamePrefs,
        private val gameRepository: GameService
) : UseCase<Int, CollectibleData>() {

    /**
     * The parameter goes straight to getGameCollectible. With the game flag off, no request is
     * sent and Single.never() is returned.
     */
    override fun execute(parameter: Int): Single<CollectibleData> =
        if (!appStorage.isGameEnabled) {
            Single.never()
        } else {
            gameRepository.getGameCollectible(parameter).map(::unwrapCollectible)
        }

    private fun unwrapCollectible(response: CollectibleResponse): CollectibleData {
        return response.data
    }
}
