/*
 * Exposes the campaign eligibility check, the promotion opt-in post and the campaign lookup as
 * Singles, each forwarding its argument to the repository and expecting exactly one response.
 */
package app.account

import app.api.MirarelRepository
import com.mirarel.data.remote.model.requests.PostParticipationRequest

class CampaignService(private val networkManager: MirarelRepository) {

    fun canParticipateInCampaign(promotionId: String) =
            networkManager.canParticipateInCampaign(promotionId).singleOrError()

    fun optInUserToPromotion(parameter: PostParticipationRequest) =
            networkManager.optInUserToPromotion(parameter).singleOrError()

    fun getCampaign(campaignId: String) =
            networkManager.getCampaign(campaignId).singleOrError()
}
