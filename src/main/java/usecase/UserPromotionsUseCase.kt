/*
 * Fetches user participations from PromotionsService, forwarding the promotionId and page from the
 * params object.
 */
package usecase

import app.account.PromotionsService
import com.mirarel.data.remote.model.responses.GetUserParticipationsResponse
import io.reactivex.rxjava3.core.Single

class UserPromotionsUseCase(
    private val promotionsRepository: PromotionsService
) : UseCase<GetUserPromotionsUseCaseParams, GetUserParticipationsResponse>() {
    /**
     * The third argument is always 20, and a null promotionId is passed through unchanged.
     */
    override fun execute(parameter: GetUserPromotionsUseCaseParams): Single<GetUserParticipationsResponse> =
        promotionsRepository.getUserPromotions(
            parameter.promotionId,
            parameter.page,
            20
        )
}
