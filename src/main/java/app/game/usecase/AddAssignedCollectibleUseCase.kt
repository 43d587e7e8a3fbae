/*
 * Adds an assigned collectible by passing the Long parameter to GameService, then emits only the
 * collectible held in the response's data field.
 */
package app.game.usecase

import app.account.GameService
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.remote.model.responses.AssignedCollectible
import com.mirarel.data.remote.model.responses.AssignedCollectibleAdded
import usecase.UseCase

class AddAssignedCollectibleUseCase(
    private val gameRepository: GameService
) : UseCase<Long, AssignedCollectible>() {

    override fun execute(parameter: Long): Single<AssignedCollectible> =
        gameRepository.addAssignedCollectible(parameter)
            .map(::extractData)

    /**
     * This is the map step, so it runs only when the request succeeds.
     */
    private fun extractData(collectibleAdded: AssignedCollectibleAdded) =
        collectibleAdded.data
}
