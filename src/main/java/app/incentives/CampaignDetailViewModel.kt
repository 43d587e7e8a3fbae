/*
 * Loads one campaign for a detail screen and works out, step by step, which participation state
 * the current user is in. getCampaign is the entry point: it publishes the campaign, then for
 * logged-in users chains an opt-in lookup and, only if needed, a participation check, each step
 * posting to the same user-state LiveData. optInToPromotion and handleShareClicked reuse the
 * campaign and id stored by getCampaign, so they are meant to run after it has delivered a
 * campaign. Every subscription is bound to this view model's lifecycle through AutoDispose.
 */
package app.incentives

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.deeplink.DynamicLinkManager
import app.dispatch.AuthManager
import app.injection.Event
import app.api.toApiError
import app.monitoring.CrashlyticsReporter
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.dtos.incentives.JsonCampaign
import com.mirarel.features.share.SharePageType
import autodispose2.AutoDispose
import usecase.CampaignUseCase
import usecase.CanParticipateUseCase
import usecase.OptInPromotionUseCase
import usecase.GetUserPromotionsUseCaseParams
import usecase.UserPromotionsUseCase

class CampaignDetailViewModel(
    private val authDelegate: AuthManager,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val getCampaignUseCase: CampaignUseCase,
    private val canParticipateUseCase: CanParticipateUseCase,
    private val optInPromotionUseCase: OptInPromotionUseCase,
    private val getUserPromotionsUseCase: UserPromotionsUseCase,
    private val mirarelDynamicLink: DynamicLinkManager,
    private val mirarelCrashlytics: CrashlyticsReporter
) : BaseViewModel() {

    /**
     * Campaign load result: it becomes Idle when a load starts, then Success or Failure.
     */
    private val _campaignViewState: MutableLiveData<CampaignResult> = MutableLiveData()

    /**
     * Shared by the whole check chain and by opt-in; each post replaces the previous one, so
     * observers see only the latest outcome.
     */
    private val _userCampaignViewState: MutableLiveData<UserCampaignViewState> =
        MutableLiveData()

    private val _handleShareClick: MutableLiveData<Event<Intent2>> =
        MutableLiveData()

    /**
     * Set only in the success branch of getCampaign; reading it before then throws, which is why
     * the share and opt-in paths depend on a prior successful load.
     */
    private lateinit var jsonCampaign: JsonCampaign

    /**
     * Kept so that opt-in and the share link use the id last passed to getCampaign.
     */
    private var campaignId: String = ""

    init {
        mirarelAnalytics.trackScreen("Bonus cashback")
    }

    val campaignDetailViewState: LiveData<CampaignResult>
        get() = _campaignViewState

    val handleShareClick: LiveData<Event<Intent2>>
        get() = _handleShareClick

    val userCampaignViewState: LiveData<UserCampaignViewState>
        get() = _userCampaignViewState

    /**
     * Last step of the chain, reached only when the user has no participations and the campaign is
     * flagged neither expired nor at its opt-in limit. The flag is compared with true, so a null
     * answer counts as CannotParticipate.
     */
    private fun canUserParticipate(campaign: JsonCampaign) {
        canParticipateUseCase.invoke(campaign.promotionId.orEmpty())
            .to(AutoDispose.autoDisposable(this))
            .subscribe({ canParticipate ->
                if (canParticipate.canParticipate == true) {
                    _userCampaignViewState.postValue(UserCampaignViewState.CanParticipate)
                } else {
                    _userCampaignViewState.postValue(UserCampaignViewState.CannotParticipate)
                }
            }, { throwable ->
                val apiErrorResponse = throwable.toApiError()
                // A failure carrying the expired code is shown as Expired rather than as a generic
                // error.
                if (apiErrorResponse.responseCode == CAMPAIGN_EXPIRED_ERROR) {
                    _userCampaignViewState.postValue(UserCampaignViewState.Expired)
                } else {
                    _userCampaignViewState.postValue(UserCampaignViewState.Error(apiErrorResponse))
                }
            })
    }

    /**
     * Requests the first page of the user's participations in this promotion; any entry there
     * means the user already opted in, and this is checked before the campaign's own expired and
     * limit flags. Example: no participations, isExpired null and isOptInLimitReached true gives
     * OptInLimitReached with no further call.
     */
    private fun checkIfUserOptedIn(campaign: JsonCampaign) {
        getUserPromotionsUseCase.invoke(
            GetUserPromotionsUseCaseParams(
                campaign.promotionId.orEmpty(),
                PAGE
            )
        )
            .to(AutoDispose.autoDisposable(this))
            .subscribe({ result ->
                if (result.participations.isNotEmpty()) {
                    _userCampaignViewState.postValue(
                        UserCampaignViewState.UserAlreadyOptedIn(
                            campaign.ctaText.orEmpty()
                        )
                    )
                } else if (campaign.promotion?.isExpired == true) {
                    _userCampaignViewState.postValue(UserCampaignViewState.Expired)
                } else if (campaign.promotion?.isOptInLimitReached == true) {
                    _userCampaignViewState.postValue(UserCampaignViewState.OptInLimitReached)
                } else {
                    // Only this branch makes a second network call.
                    canUserParticipate(campaign)
                }
            }, { throwable ->
                val apiErrorResponse = throwable.toApiError()
                _userCampaignViewState.postValue(UserCampaignViewState.Error(apiErrorResponse))
            })
    }

    /**
     * Stores the id, then fetches the campaign; logged-out users stop at NotLoggedIn, and the
     * others continue to checkIfUserOptedIn.
     */
    fun getCampaign(campaignId: String) {
        this.campaignId = campaignId
        getCampaignUseCase.invoke(campaignId)
            .doOnSubscribe {
                _campaignViewState.postValue(CampaignResult.Idle)
                _userCampaignViewState.postValue(UserCampaignViewState.Loading)
            }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { campaign ->
                    this.jsonCampaign = campaign
                    _campaignViewState.postValue(CampaignResult.Success(campaign))
                    if (!authDelegate.isLoggedIn) {
                        _userCampaignViewState.postValue(UserCampaignViewState.NotLoggedIn)
                    } else {
                        checkIfUserOptedIn(campaign)
                    }
                },
                {
                    // On failure only the campaign state changes; the user state keeps whatever
                    // was posted last.
                    val apiErrorResponse = it.toApiError()
                    _campaignViewState.postValue(CampaignResult.Failure(apiErrorResponse))
                }
            )
    }

    fun handleShareClicked() {
        // The analytics name goes through toString, so a null name is logged as the text null,
        // while the share message below uses an empty string.
        mirarelAnalytics.trackEvent(
            "campaign_page_share_clicked",
            mapOf(
                "campaign_name" to jsonCampaign.name.toString()
            )
        )
        val message = jsonCampaign.name.orEmpty()
        // Combines the stored campaign id with the campaign page type as the pt query parameter;
        // the result is both the input to dynamic-link generation and the fallback.
        val shareLink =
            StringBuilder().append("https://www.cashback.example/")
                .append("campaign/")
                .append(campaignId)
                .append("?pt=")
                .append(SharePageType.CAMPAIGN)
                .toString()

        mirarelDynamicLink.generateDynamicLink(shareLink)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                {
                    _handleShareClick.value = Event(
                        Intent2.ShowInviteIntent(it, message)
                    )
                },
                {
                    mirarelCrashlytics.recordException(it)

                    // Fall back to the plain link when the dynamic link cannot be generated
                    _handleShareClick.value = Event(
                        Intent2.ShowInviteIntent(shareLink, message)
                    )
                }
            )
    }

    /**
     * On success the state becomes UserAlreadyOptedIn with the loaded campaign's ctaText, the same
     * state that the lookup in checkIfUserOptedIn produces.
     */
    fun optInToPromotion() {
        optInPromotionUseCase.invoke(campaignId)
            .doOnSubscribe {
                _userCampaignViewState.postValue(UserCampaignViewState.Loading)
            }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                {
                    _userCampaignViewState.postValue(
                        UserCampaignViewState.UserAlreadyOptedIn(
                            jsonCampaign.ctaText.orEmpty()
                        )
                    )
                },
                { throwable ->
                    val apiErrorResponse = throwable.toApiError()
                    // The expired and limit codes map to their own states; any other code becomes
                    // Error.
                    when (apiErrorResponse.responseCode) {
                        CAMPAIGN_EXPIRED_ERROR -> {
                            _userCampaignViewState.postValue(UserCampaignViewState.Expired)
                        }
                        PARTICIPATION_OPT_IN_LIMIT_ERROR -> {
                            _userCampaignViewState.postValue(UserCampaignViewState.OptInLimitReached)
                        }
                        else -> {
                            _userCampaignViewState.postValue(
                                UserCampaignViewState.Error(
                                    apiErrorResponse
                                )
                            )
                        }
                    }
                }
            )
    }

    /**
     * Both codes are compared with the ApiError responseCode; PAGE selects the first page of user
     * participations.
     */
    companion object {
        private const val PARTICIPATION_OPT_IN_LIMIT_ERROR = 17008
        private const val CAMPAIGN_EXPIRED_ERROR = 17002
        private const val PAGE = 1
    }
}
