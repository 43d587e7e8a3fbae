/*
 * Passes its Int parameter to GameService.getVoucher and emits only the PrizeDetails held in the
 * response's data field, with no game flag check.
 */
package app.game.usecase

import app.account.GameService
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.remote.model.responses.PrizeDetails
import com.mirarel.data.remote.model.responses.PrizeResponse
import usecase.UseCase

class GetPrizeDetailsUseCase(
        private val gameRepository: GameService
) : UseCase<Int, PrizeDetails>() {

    override fun execute(parameter: Int): Single<PrizeDetails> =
        gameRepository.getVoucher(parameter).map(::unwrapPrize)

    private fun unwrapPrize(response: PrizeResponse): PrizeDetails {
        return response.data
    }
}
