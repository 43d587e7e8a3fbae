/*
 * Fetches a campaign from CampaignService using the String parameter, then maps each response down
 * to its jsonCampaign field.
 */
package usecase

import app.account.CampaignService
import com.mirarel.data.remote.model.dtos.incentives.JsonCampaign
import io.reactivex.rxjava3.core.Single

class CampaignUseCase(
    private val campaignRepository: CampaignService
) : UseCase<String, JsonCampaign>() {
    override fun execute(parameter: String): Single<JsonCampaign> =
        campaignRepository.getCampaign(parameter)
            .map { it.jsonCampaign }
}
