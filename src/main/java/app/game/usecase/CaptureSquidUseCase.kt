/*
 * Sends a CaptureBody to GameService.captureSquid and reduces the CaptureResponse to its
 * CaptureCollectibleResponse data.
 */
package app.game.usecase

import app.account.GameService
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.remote.model.responses.CaptureBody
import com.mirarel.data.remote.model.responses.CaptureCollectibleResponse
import com.mirarel.data.remote.model.responses.CaptureResponse
import usecase.UseCase

class CaptureSquidUseCase(private val gameRepository: GameService) :
        UseCase<CaptureBody, CaptureCollectibleResponse>() {

    override fun execute(parameter: CaptureBody): Single<CaptureCollectibleResponse> =
        gameRepository.captureSquid(parameter).map(::unwrapCaptureCollectible)

    /**
     * Runs only on a successful response; a failed request reaches the subscriber as an error
     * without passing through here.
     */
    private fun unwrapCaptureCollectible(response: CaptureResponse): CaptureCollectibleResponse {
        return response.data
    }
}
