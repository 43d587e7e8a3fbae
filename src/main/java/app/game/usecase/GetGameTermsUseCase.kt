/*
 * Fetches the game terms from GameService and passes the response on whole; the request goes out
 * whatever the GamePrefs game flag says.
 */
package app.game.usecase

import app.account.GameService
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.remote.model.responses.GameTermsResponse
import usecase.UseCase

class GetGameTermsUseCase(private val gameRepository: GameService) :
        UseCase<Unit, GameTermsResponse>() {

    override fun execute(parameter: Unit): Single<GameTermsResponse> =
            gameRepository.getGameTerms()
}
