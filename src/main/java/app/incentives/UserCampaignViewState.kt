/*
 * Lists each state that the user's relation to a campaign can be in, as posted by the detail view
 * model; only UserAlreadyOptedIn and Error carry data.
 */
package app.incentives

import app.account2.ApiError

sealed class UserCampaignViewState {
    object NotLoggedIn : UserCampaignViewState()
    object OptInLimitReached : UserCampaignViewState()
    object Expired : UserCampaignViewState()
    object CannotParticipate : UserCampaignViewState()
    data class UserAlreadyOptedIn(val data: String) : UserCampaignViewState()
    data class Error(val error: ApiError) : UserCampaignViewState()
    object CanParticipate : UserCampaignViewState()
    object Loading : UserCampaignViewState()
}
