package app.api

import app.account2.ApiErrorsBase
import app.account2.DeactivateRequestDetails
import app.account2.DefaultApiErrors
import io.reactivex.rxjava3.core.Observable as e0_2
import app.boost.BoostUpdateResponse
import com.mirarel.data.model.AccountBalance
import com.mirarel.data.model.AddFavouritePostDetails
import com.mirarel.data.model.AuthPayload
import com.mirarel.data.model.BACSDetails
import com.mirarel.data.model.ButtonPostClickDetails
import com.mirarel.data.model.CheckResponse
import com.mirarel.data.model.DeleteFavouritePostDetails
import com.mirarel.data.model.ExternalLoginDetails
import com.mirarel.data.model.FavouriteMerchant
import com.mirarel.data.model.ForgottenPasswordEmail
import com.mirarel.data.model.GameResponse
import com.mirarel.data.model.LoginDetails
import com.mirarel.data.model.Logout
import com.mirarel.data.model.MerchantProfileContainer
import com.mirarel.data.model.PromotionsResponse
import com.mirarel.data.model.RegistrationDetails
import com.mirarel.data.model.RetailerResponse
import com.mirarel.data.model.SearchResponse
import com.mirarel.data.model.TermsAndConditions
import com.mirarel.data.model.UpdateAdultRetailer
import com.mirarel.data.model.UpdateGamblingRetailer
import com.mirarel.data.model.UserConsent
import com.mirarel.data.model.UserConsentDetails
import com.mirarel.data.model.UserDetails
import com.mirarel.data.model.UserReferralDetailsResponse
import com.mirarel.data.model.UserUpdateDetails
import com.mirarel.data.model.WithdrawCashOutFundsDetails
import com.mirarel.data.model.home.GetCarouselOffersResponse
import com.mirarel.data.model.home.GetHomePromotionsResponse
import com.mirarel.data.model.incentives.ReferralBonusResponse
import com.mirarel.data.model.monthly_bonus.BoostDetailResponse
import com.mirarel.data.model.monthly_bonus.LoyaltyRewardResponse
import com.mirarel.data.model.monthly_bonus.MonthlyBoostResponse
import com.mirarel.data.model.seasonal_boost.EltaRelResponse
import com.mirarel.data.remote.model.requests.AccountActivityRequest
import com.mirarel.data.remote.model.requests.AccountStatementRequest
import com.mirarel.data.remote.model.requests.CategoriesGetRequest
import com.mirarel.data.remote.model.requests.ChangeEmailRequest
import com.mirarel.data.remote.model.requests.ChangePasswordRequest
import com.mirarel.data.remote.model.requests.ClaimFormRequest
import com.mirarel.data.remote.model.requests.ClaimSubmitRequest
import com.mirarel.data.remote.model.requests.FavouriteRequest
import com.mirarel.data.remote.model.requests.PostParticipationRequest
import com.mirarel.data.remote.model.requests.PutReasonDowngrade
import com.mirarel.data.remote.model.requests.SearchRequest
import com.mirarel.data.remote.model.requests.SingleCategoryRequest
import com.mirarel.data.remote.model.requests.UserClaimsRequest
import com.mirarel.data.remote.model.requests.WithdrawFundsRequest
import com.mirarel.data.remote.model.responses.AccountActivityResponse
import com.mirarel.data.remote.model.responses.AccountBalanceResponse
import com.mirarel.data.remote.model.responses.AccountStatementResponse
import com.mirarel.data.remote.model.responses.AssignedCollectibleAdded
import com.mirarel.data.remote.model.responses.AssignedCollectibleResponse
import com.mirarel.data.remote.model.responses.AuthLinkResponse
import com.mirarel.data.remote.model.responses.BoostsResponse
import com.mirarel.data.remote.model.responses.ButtonPostClickResponse
import com.mirarel.data.remote.model.responses.CanParticipateResponse
import com.mirarel.data.remote.model.responses.CaptureBody
import com.mirarel.data.remote.model.responses.CaptureResponse
import com.mirarel.data.remote.model.responses.CashOutPartnersRateResponse
import com.mirarel.data.remote.model.responses.CategoriesResponse
import com.mirarel.data.remote.model.responses.ClaimActivitiesResponse
import com.mirarel.data.remote.model.responses.ClaimFormResponse
import com.mirarel.data.remote.model.responses.ClaimSubmitResponse
import com.mirarel.data.remote.model.responses.CollectibleResponse
import com.mirarel.data.remote.model.responses.CollectionsResponse
import com.mirarel.data.remote.model.responses.ConsentMatrixResponse
import com.mirarel.data.remote.model.responses.GameRulesResponse
import com.mirarel.data.remote.model.responses.GameTermsResponse
import com.mirarel.data.remote.model.responses.GetCampaignResponse
import com.mirarel.data.remote.model.responses.GetConsentTypesResponse
import com.mirarel.data.remote.model.responses.GetUserParticipationsResponse
import com.mirarel.data.remote.model.responses.MerchantVisitResponse
import com.mirarel.data.remote.model.responses.OffersResponse
import com.mirarel.data.remote.model.responses.OkResponse
import com.mirarel.data.remote.model.responses.PaymentAccountsResponse
import com.mirarel.data.remote.model.responses.PrizeResponse
import com.mirarel.data.remote.model.responses.SingleCategoryResponse
import com.mirarel.data.remote.model.responses.UpdateUserConsentsResponse
import com.mirarel.data.remote.model.responses.UserClaimsResponse
import com.mirarel.data.remote.model.responses.UserDetailsResponse
import com.mirarel.data.remote.model.responses.WithdrawCashOutFundsResponse
import com.mirarel.data.remote.model.responses.WithdrawFundsResponse
import app.deactivation.DeactivateResponse

/**
 * Thin pass-through over RemoteApi. Each method forwards to exactly one RemoteApi call, at most
 * unpacking fields from a request object or mapping the result, and keeps no state between calls.
 * The class and most members are open so subclasses can override them. getBoostDetail,
 * getLoyaltyBoosts, getReceivedLoyaltyReward, getSeasonalBoosts, setDesiredReward and
 * updateAcknowledgeNewRewards are not open and cannot be overridden.
 */
open class MirarelRepository(private val mirarelAPI: MirarelApi) {

    /**
     * Passed unchanged as the only argument to getPaymentAccounts in paymentAccounts(). Both
     * account kinds are asked for in one comma-joined value, so requesting another kind means
     * editing this string rather than adding a call.
     */
    private val BACS_PAYPAL = "bacs,paypal"

    /**
     * networkName has no default but comes after the defaulted rateId. A caller that leaves out
     * rateId or voucherId must therefore use named arguments. Null ids are passed through as null,
     * not replaced.
     */
    open fun getOfferOrRateVisitLink(
        offerId: Long,
        rateId: Long? = null,
        networkName: String,
        voucherId: Long? = null
    ): e0_2<MerchantVisitResponse> =
        mirarelAPI.getOfferOrRateVisitLink(offerId, rateId, networkName, voucherId)

    /**
     * type defaults to null but sits before the required page and pageSize. Leaving it out needs
     * named arguments, for example getUserPromotions(page = 1, pageSize = 20).
     */
    open fun getUserPromotions(
        type: String? = null, page: Int, pageSize: Int
    ): e0_2<GetUserParticipationsResponse> = mirarelAPI.getUserPromotions(type, page, pageSize)

    open fun addAssignedCollectible(collectibleId: Int, assignedId: Long): e0_2<AssignedCollectibleAdded> =
        mirarelAPI.addAssignedCollectible(collectibleId, assignedId)

    open fun addFavourite(addFavouritePostDetails: AddFavouritePostDetails): e0_2<OkResponse> =
        mirarelAPI.addFavourite(addFavouritePostDetails)

    open fun canParticipateInCampaign(promotionId: String): e0_2<CanParticipateResponse> =
        mirarelAPI.canUserParticipateInPromotion(promotionId)

    open fun captureSquid(squidId: Int, captureBody: CaptureBody): e0_2<CaptureResponse> =
        mirarelAPI.captureSquid(squidId, captureBody)

    /**
     * Only sortBY and include are sent. Any other field on CategoriesGetRequest has no effect on
     * this call.
     */
    open fun categoriesRequest(request: CategoriesGetRequest): e0_2<CategoriesResponse> =
        mirarelAPI.getCategories(request.sortBY, request.include)

    open fun changeEmailRequest(emailRequest: ChangeEmailRequest): e0_2<ApiErrorsBase> =
        mirarelAPI.changeEmail(emailRequest)

    open fun changePasswordRequest(passwordDetails: ChangePasswordRequest): e0_2<ApiErrorsBase> =
        mirarelAPI.changePassword(passwordDetails)

    open fun createBACS(details: BACSDetails): e0_2<OkResponse> = mirarelAPI.createBacs(details)
    open fun createPayPalPaymentAccount(authCode: String): e0_2<OkResponse> =
        mirarelAPI.createPayPalPaymentAccount(authCode)

    open fun deactivateRequest(deactivateDetails: DeactivateRequestDetails): e0_2<DeactivateResponse> =
        mirarelAPI.deactivate(deactivateDetails)

    open fun deleteBACS(): e0_2<OkResponse> = mirarelAPI.deleteBacs()
    open fun deleteFavourite(deleteFavouritePostDetails: DeleteFavouritePostDetails): e0_2<OkResponse> =
        mirarelAPI.deleteFavourite(deleteFavouritePostDetails)

    open fun deletePayPalPaymentAccount(): e0_2<OkResponse> = mirarelAPI.deletePayPalPaymentAccount()
    /**
     * The response value is mapped to Unit and dropped. Callers can rely only on whether the call
     * completed, not on what it returned.
     */
    open fun deleteWithdrawal(requestId: Long): e0_2<Unit> =
        mirarelAPI.deleteWithdrawal(requestId).map { }

    open fun forgottenPasswordRequest(forgottenPasswordEmail: ForgottenPasswordEmail): e0_2<DefaultApiErrors> =
        mirarelAPI.forgottenPassword(forgottenPasswordEmail)

    /**
     * Only page and pageSize of the request are forwarded.
     */
    open fun getAccountStatements(request: AccountStatementRequest): e0_2<AccountStatementResponse> =
        mirarelAPI.getPaymentsHistory(request.page, request.pageSize)

    open fun getActiveGame(): e0_2<GameResponse> = mirarelAPI.getActiveGame()

    open fun getAssignedCollectibles(collectibleId: Int): e0_2<AssignedCollectibleResponse> =
        mirarelAPI.getAssignedCollectibles(collectibleId)

    open fun getAuthLink(url: String): e0_2<AuthLinkResponse> = mirarelAPI.openAuthLink(url)
    fun getBoostDetail(boostId: Int): e0_2<BoostDetailResponse> =
        mirarelAPI.getBoostDetail(boostId)

    open fun getBoosts(): e0_2<BoostsResponse> = mirarelAPI.getBoosts()
    open fun getCampaign(campaignId: String): e0_2<GetCampaignResponse> =
        mirarelAPI.getCampaignLandingPage(campaignId)

    open fun getCashOutPartnersRate(): e0_2<CashOutPartnersRateResponse> =
        mirarelAPI.getCashOutPartnerAccounts()

    open fun getClaimActivities(claimId: Long, type: String): e0_2<ClaimActivitiesResponse> =
        mirarelAPI.getClaimActivities(claimId, type)

    open fun getClaimForm(request: ClaimFormRequest): e0_2<ClaimFormResponse> =
        mirarelAPI.getClaimForm(request)

    open fun getClickId(buttonPostClickDetails: ButtonPostClickDetails): e0_2<ButtonPostClickResponse> =
        mirarelAPI.getClickId(buttonPostClickDetails)

    open fun getCollectible(collectionId: Int, collectibleId: Int): e0_2<CollectibleResponse> =
        mirarelAPI.getCollectible(collectionId, collectibleId)

    open fun getCollectionPrize(collectionId: Int, prizeId: Int): e0_2<PrizeResponse> =
        mirarelAPI.getCollectionPrize(collectionId, prizeId)

    open fun getCollections(collectionId: Int): e0_2<CollectionsResponse> = mirarelAPI.getCollections(collectionId)

    open fun getConsentMatrix(): e0_2<ConsentMatrixResponse> = mirarelAPI.getConsentMatrix()
    open fun getConsentTypes(): e0_2<GetConsentTypesResponse> = mirarelAPI.getConsentTypes()
    /**
     * Only page and pageSize of FavouriteRequest are forwarded. The singular method name still
     * returns the FavouriteMerchant result of getFavourites.
     */
    open fun getFavourite(favouriteRequest: FavouriteRequest): e0_2<FavouriteMerchant> =
        mirarelAPI.getFavourites(favouriteRequest.page, favouriteRequest.pageSize)

    open fun getGameRules(gameId: Int): e0_2<GameRulesResponse> = mirarelAPI.getGameRules(gameId)
    open fun getGameTerms(gameId: Int): e0_2<GameTermsResponse> = mirarelAPI.getGameTerms(gameId)
    open fun getHomeCarousel(userId: Long): e0_2<GetCarouselOffersResponse> =
        mirarelAPI.getHomeCarousel(userId)

    open fun getHomePromotions(userId: Long, page: Int, pageSize: Int): e0_2<GetHomePromotionsResponse> =
        mirarelAPI.getHomePromotion(userId, page, pageSize)

    fun getLoyaltyBoosts(): e0_2<MonthlyBoostResponse> = mirarelAPI.getLoyaltyBoosts()
    open fun getMerchantProfile(urlName: String): e0_2<MerchantProfileContainer> =
        mirarelAPI.getMerchantProfile(urlName)

    open fun getMerchantVisitLink(merchantId: Long): e0_2<MerchantVisitResponse> =
        mirarelAPI.getMerchantVisitLink(merchantId)

    open fun getPromotions(promotionsPageName: String): e0_2<PromotionsResponse> =
        mirarelAPI.getPromotionPage(promotionsPageName)

    fun getReceivedLoyaltyReward(): e0_2<LoyaltyRewardResponse> =
        mirarelAPI.getReceivedLoyaltyReward()

    open fun getReferralBonus(): e0_2<ReferralBonusResponse> = mirarelAPI.getReferralBonus()
    open fun getReferralDetails(): e0_2<UserReferralDetailsResponse> =
        mirarelAPI.getReferralDetails()

    fun getSeasonalBoosts(): e0_2<EltaRelResponse> = mirarelAPI.getSeasonalBoosts()
    open fun getTermsAndConditions(url: String): e0_2<TermsAndConditions> =
        mirarelAPI.termAndConditions(url)

    /**
     * page, pageSize and statuses are the only request fields sent. statuses is forwarded exactly
     * as given.
     */
    open fun getUserActivities(request: AccountActivityRequest): e0_2<AccountActivityResponse> =
        mirarelAPI.getUserActivities(request.page, request.pageSize, request.statuses)

    /**
     * Unwraps the response to its userBalance. Callers never see other fields of
     * AccountBalanceResponse, and changing this to return the whole response changes the type for
     * every caller.
     */
    open fun getUserBalance(): e0_2<AccountBalance> = mirarelAPI.getUserBalance().map { it.userBalance!! }
    /**
     * Only page and pageSize of UserClaimsRequest are forwarded.
     */
    open fun getUserClaimActivities(request: UserClaimsRequest): e0_2<UserClaimsResponse> =
        mirarelAPI.getUserClaimActivities(request.page, request.pageSize)

    open fun getUserDetails(): e0_2<UserDetailsResponse> = mirarelAPI.getUserDetails()
    open fun getUserPersonalDetails(): e0_2<UserDetailsResponse> =
        mirarelAPI.getUserPersonalDetails()

    open fun getVisitedRetailers(claimType: String): e0_2<RetailerResponse> =
        mirarelAPI.getVisitedRetailers(claimType)

    open fun getVoucherVisitLink(
        offerId: Long,
        voucherId: Long,
        networkName: String
    ): e0_2<MerchantVisitResponse> =
        mirarelAPI.getVoucherVisitLink(offerId, voucherId, networkName)

    /**
     * extra may be null and is passed to the API unchanged.
     */
    open fun isSquidOnScreen(
        squidId: Int,
        screen: String,
        extra: String?
    ): e0_2<CheckResponse> =
        mirarelAPI.isSquidOnScreen(squidId, screen, extra)

    /**
     * Calls the same mirarelAPI.login name as loginRequest. The overload is picked at compile time
     * from the argument type, here ExternalLoginDetails.
     */
    open fun loginExternalRequest(loginDetails: ExternalLoginDetails): e0_2<AuthPayload> =
        mirarelAPI.login(loginDetails)

    /**
     * Resolves to the login overload that takes LoginDetails. It shares the AuthPayload result
     * type with loginExternalRequest and registerRequest.
     */
    open fun loginRequest(loginDetails: LoginDetails): e0_2<AuthPayload> =
        mirarelAPI.login(loginDetails)

    open fun logoutRequest(): e0_2<Logout> = mirarelAPI.logout()
    open fun offers(): e0_2<OffersResponse> = mirarelAPI.getOffers()
    open fun optInUserToPromotion(request: PostParticipationRequest): e0_2<Unit> =
        mirarelAPI.optInUserToPromotion(request)

    open fun paymentAccounts(): e0_2<PaymentAccountsResponse> =
        mirarelAPI.getPaymentAccounts(BACS_PAYPAL)

    open fun registerRequest(registrationDetails: RegistrationDetails): e0_2<AuthPayload> =
        mirarelAPI.register(registrationDetails)

    open fun replaceBACS(details: BACSDetails): e0_2<OkResponse> = mirarelAPI.replaceBACS(details)
    /**
     * A null searchTerm is sent as an empty string, so searchMerchants never receives null for the
     * term. isInStore is forwarded as is.
     */
    open fun searchRequest(request: SearchRequest): e0_2<SearchResponse> =
        mirarelAPI.searchMerchants(
            request.page,
            request.pageSize,
            request.searchTerm ?: "",
            request.isInStore
        )

    fun setDesiredReward(rewardId: Int, value: Int): e0_2<BoostUpdateResponse> =
        mirarelAPI.setDesiredReward(rewardId, value)

    /**
     * The API receives sortBy.value, not the sortBy object itself. Keep the value mapping in step
     * with what getSingleCategory expects.
     */
    open fun singleCategoryRequest(request: SingleCategoryRequest): e0_2<SingleCategoryResponse> =
        mirarelAPI.getSingleCategory(
            request.page,
            request.pageSize,
            request.sortBy.value,
            request.categoryUrlName
        )

    open fun submitClaim(request: ClaimSubmitRequest): e0_2<ClaimSubmitResponse> =
        mirarelAPI.submitClaim(request)

    fun updateAcknowledgeNewRewards(rewardId: Int): e0_2<BoostUpdateResponse> =
        mirarelAPI.updateAcknowledgeNewRewards(rewardId)

    open fun updateAdultRetailerPreference(userSettings: UpdateAdultRetailer): e0_2<ApiErrorsBase> =
        mirarelAPI.updateAdultRetailerPreference(userSettings)

    open fun updateAvatar(contentType: String, file: String): e0_2<ApiErrorsBase> =
        mirarelAPI.updateAvatar(contentType, file)

    open fun updateGamblingRetailerPreference(userSettings: UpdateGamblingRetailer): e0_2<ApiErrorsBase> =
        mirarelAPI.updateGamblingRetailerPreference(userSettings)

    /**
     * Unwraps the response to its userConsent. Other fields of UpdateUserConsentsResponse are
     * dropped.
     */
    open fun updateUserConsents(userConsentDetails: UserConsentDetails): e0_2<UserConsent> =
        mirarelAPI.updateUserConsents(userConsentDetails).map(UpdateUserConsentsResponse::userConsent)

    /**
     * Returns only the user from UserDetailsResponse, unlike getUserDetails, which returns the
     * whole response.
     */
    open fun updateUserDetails(userUpdateDetails: UserUpdateDetails): e0_2<UserDetails> =
        mirarelAPI.updateUserDetails(userUpdateDetails).map { it.user!! }

    /**
     * action is sent as a free string next to the reason. This method applies no check on its
     * value.
     */
    open fun upgradeDowngradeMembership(
        action: String,
        actionReason: PutReasonDowngrade
    ): e0_2<OkResponse> =
        mirarelAPI.upgradeDowngradeMembership(action, actionReason)

    open fun withdrawCashOutFunds(withdrawCashOutFundsDetails: WithdrawCashOutFundsDetails): e0_2<WithdrawCashOutFundsResponse> =
        mirarelAPI.withdrawCashOutFunds(withdrawCashOutFundsDetails)

    /**
     * type is forwarded as a free string alongside the request body. No validation happens here.
     */
    open fun withdrawFunds(
        type: String,
        withdrawFundsRequest: WithdrawFundsRequest
    ): e0_2<WithdrawFundsResponse> =
        mirarelAPI.withdrawFunds(type, withdrawFundsRequest)
}
