package app.game.usecase

import app.account.GameService
import app.prefs.GamePrefs
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.remote.model.responses.AssignedCollectible
import com.mirarel.data.remote.model.responses.AssignedCollectibleResponse
import usecase.UseCase

class GetAssignedCollectiblesUseCase(
    private val appStorage: GamePrefs,
    private val gameRepository: GameService
) : UseCase<Unit, List<AssignedCollectible>>() {

    /**
     * When the game flag in GamePrefs is off, no request is sent. Single.never() is returned rather
     * than an error, unlike GetGameUseCase.
     */
    override fun execute(parameter: Unit): Single<List<AssignedCollectible>> =
        if (!appStorage.isGameEnabled) {
            Single.never()
        } else {
            gameRepository.getAssignedCollectibles().map(::unwrapCollectibles)
        }

    private fun unwrapCollectibles(response: AssignedCollectibleResponse): List<AssignedCollectible> =
        response.data
}
