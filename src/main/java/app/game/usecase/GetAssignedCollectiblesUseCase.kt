package app.game.usecase

import app.account.GameService
import app.prefs.GamePrefs
import io.reactivex.rxjava3.core.Single as n0_2
import com.mirarel.data.remote.model.responses.AssignedCollectible
import com.mirarel.data.remote.model.responses.AssignedCollectibleResponse
import usecase.UseCase

class GetAssignedCollectiblesUseCase(
    private val appStorage: GamePrefs,
    private val gameRepository: GameService
) : UseCase<Unit, List<AssignedCollectible>>() {

    /**
     * When the game flag in GamePrefs is off, no request is sent. n0_2.never() is returned rather
     * than an error, unlike GetGameUseCase.
     */
    override fun execute(parameter: Unit): n0_2<List<AssignedCollectible>> =
        if (!appStorage.isGameEnabled) {
            n0_2.never()
        } else {
            gameRepository.getAssignedCollectibles().map(::unwrapCollectibles)
        }

    private fun unwrapCollectibles(response: AssignedCollectibleResponse): List<AssignedCollectible> =
        response.data
}
