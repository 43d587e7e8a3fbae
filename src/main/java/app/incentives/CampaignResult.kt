package app.incentives

import app.account2.ApiError
import com.mirarel.data.remote.model.dtos.incentives.JsonCampaign

/**
 * Idle carries nothing; Success and Failure hold the campaign or the API error.
 */
sealed class CampaignResult {
    object Idle : CampaignResult()
    data class Success(val data: JsonCampaign) : CampaignResult()
    data class Failure(val error: ApiError) : CampaignResult()
}
