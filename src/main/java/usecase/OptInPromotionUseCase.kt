/*
 * Wraps the String parameter in a PostParticipationRequest and sends it through
 * CampaignService.optInUserToPromotion, returning its Single<Unit>.
 */
package usecase

import app.account.CampaignService
import com.mirarel.data.remote.model.requests.PostParticipationRequest

class OptInPromotionUseCase(
    private val campaignRepository: CampaignService
) : UseCase<String, Unit>() {
    override fun execute(parameter: String) =
        campaignRepository.optInUserToPromotion(PostParticipationRequest(parameter))
}
