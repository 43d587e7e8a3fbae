/*
 * Calls CampaignService.canParticipateInCampaign with the String parameter and maps the response
 * to its jsonCanParticipate field, dropping everything else.
 */
package usecase

import app.account.CampaignService
import com.mirarel.data.remote.model.dtos.incentives.JsonCanParticipate
import io.reactivex.rxjava3.core.Single

class CanParticipateUseCase(
    private val campaignRepository: CampaignService
) : UseCase<String, JsonCanParticipate>() {
    override fun execute(parameter: String): Single<JsonCanParticipate> {
        return campaignRepository.canParticipateInCampaign(parameter).map { it.jsonCanParticipate }
    }
}
