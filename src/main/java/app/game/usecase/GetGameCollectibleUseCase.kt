package app.game.usecase

import app.account.GameService
import app.prefs.GamePrefs
import io.reactivex.rxjava3.core.Single as n0_2
import com.mirarel.data.remote.model.responses.CollectibleData
import com.mirarel.data.remote.model.responses.CollectibleResponse
import usecase.UseCase

class GetGameCollectibleUseCase(
        private val appStorage: GamePrefs,
        private val gameRepository: GameService
) : UseCase<Int, CollectibleData>() {

    /**
     * The parameter goes straight to getGameCollectible. With the game flag off, no request is
     * sent and n0_2.never() is returned.
     */
    override fun execute(parameter: Int): n0_2<CollectibleData> =
        if (!appStorage.isGameEnabled) {
            n0_2.never()
        } else {
            gameRepository.getGameCollectible(parameter).map(::unwrapCollectible)
        }

    private fun unwrapCollectible(response: CollectibleResponse): CollectibleData {
        return response.data
    }
}
