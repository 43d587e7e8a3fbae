/*
 * Routes the app's calls to the remote service through one open class: each method forwards its
 * arguments to the injected MirarelApi and returns the Observable that call produces. Some methods
 * first unpack a request object into separate parameters. A few reshape the stream with map: they
 * drop the body, keep a single field, or force a nullable field with !! so that a missing value
 * surfaces as an error. The only state is the injected API and one fixed string. No scheduler is
 * applied here, so callers choose threads and subscribe themselves.
 */
package app.api

import app.account2.ApiErrorsBase
import app.account2.DeactivateRequestDetails
import app.account2.DefaultApiErrors
import io.reactivex.rxjava3.core.Observable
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
 * The API object is the only collaborator. The class and most members are open, so a subclass can
 * replace single calls. Members declared without open keep this behaviour in every subclass.
 */
open class MirarelRepository(private val mirarelAPI: MirarelApi) {

    /**
     * Read only by paymentAccounts, which sends this comma-joined text as the sole argument of
     * getPaymentAccounts.
     */
    private val BACS_PAYPAL = "bacs,paypal"

    /**
     * rateId and voucherId default to null and sit between required parameters. A caller that
     * skips rateId must therefore pass networkName by name, as in getOfferOrRateVisitLink(offerId
     * = 5L, networkName = n). Null values are forwarded unchanged.
     */
    open fun getOfferOrRateVisitLink(
        offerId: Long,
        rateId: Long? = null,
        networkName: String,
        voucherId: Long? = null
    ): Observable<MerchantVisitResponse> =
        mirarelAPI.getOfferOrRateVisitLink(offerId, rateId, networkName, voucherId)

    /**
     * type defaults to null and comes before the required paging values, so omitting it needs
     * named arguments such as page = 1, pageSize = 20. No bounds check is made on page or pageSize
     * here.
     */
    open fun getUserPromotions(
        type: String? = null, page: Int, pageSize: Int
    ): Observable<GetUserParticipationsResponse> = mirarelAPI.getUserPromotions(type, page, pageSize)

    open fun addAssignedCollectible(collectibleId: Int, assignedId: Long): Observable<AssignedCollectibleAdded> =
        mirarelAPI.addAssignedCollectible(collectibleId, assignedId)

    open fun addFavourite(addFavouritePostDetails: AddFavouritePostDetails): Observable<OkResponse> =
        mirarelAPI.addFavourite(addFavouritePostDetails)

    /**
     * The API method behind this one is named canUserParticipateInPromotion, so trace the endpoint
     * under that name. The id string is passed unchanged.
     */
    open fun canParticipateInCampaign(promotionId: String): Observable<CanParticipateResponse> =
        mirarelAPI.canUserParticipateInPromotion(promotionId)

    open fun captureSquid(squidId: Int, captureBody: CaptureBody): Observable<CaptureResponse> =
        mirarelAPI.captureSquid(squidId, captureBody)

    /**
     * Only sortBY and include are read from the request and sent as two separate arguments. Any
     * other data the request carries does not reach the API.
     */
    open fun categoriesRequest(request: CategoriesGetRequest): Observable<CategoriesResponse> =
        mirarelAPI.getCategories(request.sortBY, request.include)

    open fun changeEmailRequest(emailRequest: ChangeEmailRequest): Observable<ApiErrorsBase> =
        mirarelAPI.changeEmail(emailRequest)

    open fun changePasswordRequest(passwordDetails: ChangePasswordRequest): Observable<ApiErrorsBase> =
        mirarelAPI.changePassword(passwordDetails)

    open fun createBACS(details: BACSDetails): Observable<OkResponse> = mirarelAPI.createBacs(details)
    open fun createPayPalPaymentAccount(authCode: String): Observable<OkResponse> =
        mirarelAPI.createPayPalPaymentAccount(authCode)

    open fun deactivateRequest(deactivateDetails: DeactivateRequestDetails): Observable<DeactivateResponse> =
        mirarelAPI.deactivate(deactivateDetails)

    open fun deleteBACS(): Observable<OkResponse> = mirarelAPI.deleteBacs()
    open fun deleteFavourite(deleteFavouritePostDetails: DeleteFavouritePostDetails): Observable<OkResponse> =
        mirarelAPI.deleteFavourite(deleteFavouritePostDetails)

    open fun deletePayPalPaymentAccount(): Observable<OkResponse> = mirarelAPI.deletePayPalPaymentAccount()
    /**
     * The empty lambda turns every emitted item into Unit, so subscribers learn only that the call
     * succeeded. Errors bypass map and arrive unchanged.
     */
    open fun deleteWithdrawal(requestId: Long): Observable<Unit> =
        mirarelAPI.deleteWithdrawal(requestId).map { }

    open fun forgottenPasswordRequest(forgottenPasswordEmail: ForgottenPasswordEmail): Observable<DefaultApiErrors> =
        mirarelAPI.forgottenPassword(forgottenPasswordEmail)

    /**
     * Calls getPaymentsHistory and passes only page and pageSize from the request.
     */
    open fun getAccountStatements(request: AccountStatementRequest): Observable<AccountStatementResponse> =
        mirarelAPI.getPaymentsHistory(request.page, request.pageSize)

    open fun getActiveGame(): Observable<GameResponse> = mirarelAPI.getActiveGame()

    open fun getAssignedCollectibles(collectibleId: Int): Observable<AssignedCollectibleResponse> =
        mirarelAPI.getAssignedCollectibles(collectibleId)

    /**
     * The url goes to openAuthLink exactly as given; nothing is encoded or checked here.
     */
    open fun getAuthLink(url: String): Observable<AuthLinkResponse> = mirarelAPI.openAuthLink(url)
    /**
     * Declared without open, so a subclass cannot override it. The same holds for
     * getLoyaltyBoosts, getReceivedLoyaltyReward, getSeasonalBoosts, setDesiredReward and
     * updateAcknowledgeNewRewards.
     */
    fun getBoostDetail(boostId: Int): Observable<BoostDetailResponse> =
        mirarelAPI.getBoostDetail(boostId)

    open fun getBoosts(): Observable<BoostsResponse> = mirarelAPI.getBoosts()
    /**
     * The API method called is getCampaignLandingPage, which receives the id string as is.
     */
    open fun getCampaign(campaignId: String): Observable<GetCampaignResponse> =
        mirarelAPI.getCampaignLandingPage(campaignId)

    /**
     * The API method called is getCashOutPartnerAccounts, and no argument is sent.
     */
    open fun getCashOutPartnersRate(): Observable<CashOutPartnersRateResponse> =
        mirarelAPI.getCashOutPartnerAccounts()

    open fun getClaimActivities(claimId: Long, type: String): Observable<ClaimActivitiesResponse> =
        mirarelAPI.getClaimActivities(claimId, type)

    open fun getClaimForm(request: ClaimFormRequest): Observable<ClaimFormResponse> =
        mirarelAPI.getClaimForm(request)

    open fun getClickId(buttonPostClickDetails: ButtonPostClickDetails): Observable<ButtonPostClickResponse> =
        mirarelAPI.getClickId(buttonPostClickDetails)

    open fun getCollectible(collectionId: Int, collectibleId: Int): Observable<CollectibleResponse> =
        mirarelAPI.getCollectible(collectionId, collectibleId)

    open fun getCollectionPrize(collectionId: Int, prizeId: Int): Observable<PrizeResponse> =
        mirarelAPI.getCollectionPrize(collectionId, prizeId)

    open fun getCollections(collectionId: Int): Observable<CollectionsResponse> = mirarelAPI.getCollections(collectionId)

    open fun getConsentMatrix(): Observable<ConsentMatrixResponse> = mirarelAPI.getConsentMatrix()
    open fun getConsentTypes(): Observable<GetConsentTypesResponse> = mirarelAPI.getConsentTypes()
    /**
     * Reads page and pageSize from the request and calls getFavourites, whose stream type is
     * FavouriteMerchant.
     */
    open fun getFavourite(favouriteRequest: FavouriteRequest): Observable<FavouriteMerchant> =
        mirarelAPI.getFavourites(favouriteRequest.page, favouriteRequest.pageSize)

    open fun getGameRules(gameId: Int): Observable<GameRulesResponse> = mirarelAPI.getGameRules(gameId)
    open fun getGameTerms(gameId: Int): Observable<GameTermsResponse> = mirarelAPI.getGameTerms(gameId)
    /**
     * The user id must be supplied by the caller because the repository keeps no session state of
     * its own.
     */
    open fun getHomeCarousel(userId: Long): Observable<GetCarouselOffersResponse> =
        mirarelAPI.getHomeCarousel(userId)

    /**
     * Calls getHomePromotion with the user id, page and pageSize in the same order they arrive.
     */
    open fun getHomePromotions(userId: Long, page: Int, pageSize: Int): Observable<GetHomePromotionsResponse> =
        mirarelAPI.getHomePromotion(userId, page, pageSize)

    fun getLoyaltyBoosts(): Observable<MonthlyBoostResponse> = mirarelAPI.getLoyaltyBoosts()
    open fun getMerchantProfile(urlName: String): Observable<MerchantProfileContainer> =
        mirarelAPI.getMerchantProfile(urlName)

    open fun getMerchantVisitLink(merchantId: Long): Observable<MerchantVisitResponse> =
        mirarelAPI.getMerchantVisitLink(merchantId)

    open fun getPromotions(promotionsPageName: String): Observable<PromotionsResponse> =
        mirarelAPI.getPromotionPage(promotionsPageName)

    fun getReceivedLoyaltyReward(): Observable<LoyaltyRewardResponse> =
        mirarelAPI.getReceivedLoyaltyReward()

    open fun getReferralBonus(): Observable<ReferralBonusResponse> = mirarelAPI.getReferralBonus()
    open fun getReferralDetails(): Observable<UserReferralDetailsResponse> =
        mirarelAPI.getReferralDetails()

    fun getSeasonalBoosts(): Observable<EltaRelResponse> = mirarelAPI.getSeasonalBoosts()
    open fun getTermsAndConditions(url: String): Observable<TermsAndConditions> =
        mirarelAPI.termAndConditions(url)

    /**
     * Sends page, pageSize and statuses from the request as three separate arguments, in that
     * order.
     */
    open fun getUserActivities(request: AccountActivityRequest): Observable<AccountActivityResponse> =
        mirarelAPI.getUserActivities(request.page, request.pageSize, request.statuses)

    /**
     * The !! throws NullPointerException inside map when the response lacks userBalance. RxJava
     * turns an exception thrown in map into onError. So a response with userBalance = null emits
     * no item and ends in an error.
     */
    open fun getUserBalance(): Observable<AccountBalance> = mirarelAPI.getUserBalance().map { it.userBalance!! }
    /**
     * Only page and pageSize from the request reach the API.
     */
    open fun getUserClaimActivities(request: UserClaimsRequest): Observable<UserClaimsResponse> =
        mirarelAPI.getUserClaimActivities(request.page, request.pageSize)

    open fun getUserDetails(): Observable<UserDetailsResponse> = mirarelAPI.getUserDetails()
    /**
     * Returns the same response type as getUserDetails but calls a separate API method, so the two
     * are not interchangeable.
     */
    open fun getUserPersonalDetails(): Observable<UserDetailsResponse> =
        mirarelAPI.getUserPersonalDetails()

    open fun getVisitedRetailers(claimType: String): Observable<RetailerResponse> =
        mirarelAPI.getVisitedRetailers(claimType)

    /**
     * Unlike getOfferOrRateVisitLink, voucherId is required here and networkName comes last. Keep
     * the argument order in mind when switching between the two.
     */
    open fun getVoucherVisitLink(
        offerId: Long,
        voucherId: Long,
        networkName: String
    ): Observable<MerchantVisitResponse> =
        mirarelAPI.getVoucherVisitLink(offerId, voucherId, networkName)

    /**
     * extra may be null and is forwarded without change, alongside the id and screen name.
     */
    open fun isSquidOnScreen(
        squidId: Int,
        screen: String,
        extra: String?
    ): Observable<CheckResponse> =
        mirarelAPI.isSquidOnScreen(squidId, screen, extra)

    /**
     * Calls the same mirarelAPI.login name as loginRequest. The overload is picked at compile time
     * from the argument type, here ExternalLoginDetails.
     */
    open fun loginExternalRequest(loginDetails: ExternalLoginDetails): Observable<AuthPayload> =
        mirarelAPI.login(loginDetails)

    open fun loginRequest(loginDetails: LoginDetails): Observable<AuthPayload> =
        mirarelAPI.login(loginDetails)

    open fun logoutRequest(): Observable<Logout> = mirarelAPI.logout()
    open fun offers(): Observable<OffersResponse> = mirarelAPI.getOffers()
    /**
     * The API already yields Observable<Unit>, so no mapping is needed, unlike deleteWithdrawal.
     */
    open fun optInUserToPromotion(request: PostParticipationRequest): Observable<Unit> =
        mirarelAPI.optInUserToPromotion(request)

    /**
     * Always sends BACS_PAYPAL, so a caller cannot pass a different value through this method.
     */
    open fun paymentAccounts(): Observable<PaymentAccountsResponse> =
        mirarelAPI.getPaymentAccounts(BACS_PAYPAL)

    open fun registerRequest(registrationDetails: RegistrationDetails): Observable<AuthPayload> =
        mirarelAPI.register(registrationDetails)

    open fun replaceBACS(details: BACSDetails): Observable<OkResponse> = mirarelAPI.replaceBACS(details)
    /**
     * A null searchTerm becomes an empty string, so the API never receives null in the third
     * argument. page, pageSize and isInStore pass through unchanged.
     */
    open fun searchRequest(request: SearchRequest): Observable<SearchResponse> =
        mirarelAPI.searchMerchants(
            request.page,
            request.pageSize,
            request.searchTerm ?: "",
            request.isInStore
        )

    fun setDesiredReward(rewardId: Int, value: Int): Observable<BoostUpdateResponse> =
        mirarelAPI.setDesiredReward(rewardId, value)

    /**
     * The request's sortBy is not sent itself; its value field is. The argument order is page,
     * pageSize, sort value, categoryUrlName.
     */
    open fun singleCategoryRequest(request: SingleCategoryRequest): Observable<SingleCategoryResponse> =
        mirarelAPI.getSingleCategory(
            request.page,
            request.pageSize,
            request.sortBy.value,
            request.categoryUrlName
        )

    open fun submitClaim(request: ClaimSubmitRequest): Observable<ClaimSubmitResponse> =
        mirarelAPI.submitClaim(request)

    fun updateAcknowledgeNewRewards(rewardId: Int): Observable<BoostUpdateResponse> =
        mirarelAPI.updateAcknowledgeNewRewards(rewardId)

    open fun updateAdultRetailerPreference(userSettings: UpdateAdultRetailer): Observable<ApiErrorsBase> =
        mirarelAPI.updateAdultRetailerPreference(userSettings)

    /**
     * Both strings go to updateAvatar untouched; the repository neither reads nor converts the
     * file text.
     */
    open fun updateAvatar(contentType: String, file: String): Observable<ApiErrorsBase> =
        mirarelAPI.updateAvatar(contentType, file)

    open fun updateGamblingRetailerPreference(userSettings: UpdateGamblingRetailer): Observable<ApiErrorsBase> =
        mirarelAPI.updateGamblingRetailerPreference(userSettings)

    /**
     * The method reference keeps only the userConsent property of each response and discards the
     * rest of UpdateUserConsentsResponse.
     */
    open fun updateUserConsents(userConsentDetails: UserConsentDetails): Observable<UserConsent> =
        mirarelAPI.updateUserConsents(userConsentDetails).map(UpdateUserConsentsResponse::userConsent)

    /**
     * As in getUserBalance, the !! makes a response whose user is null end in onError instead of
     * emitting an item.
     */
    open fun updateUserDetails(userUpdateDetails: UserUpdateDetails): Observable<UserDetails> =
        mirarelAPI.updateUserDetails(userUpdateDetails).map { it.user!! }

    /**
     * The action string is sent first and the reason object second, both exactly as given.
     */
    open fun upgradeDowngradeMembership(
        action: String,
        actionReason: PutReasonDowngrade
    ): Observable<OkResponse> =
        mirarelAPI.upgradeDowngradeMembership(action, actionReason)

    open fun withdrawCashOutFunds(withdrawCashOutFundsDetails: WithdrawCashOutFundsDetails): Observable<WithdrawCashOutFundsResponse> =
        mirarelAPI.withdrawCashOutFunds(withdrawCashOutFundsDetails)

    /**
     * The type string and request are forwarded in that order, and the response comes back
     * unmapped.
     */
    open fun withdrawFunds(
        type: String,
        withdrawFundsRequest: WithdrawFundsRequest
    ): Observable<WithdrawFundsResponse> =
        mirarelAPI.withdrawFunds(type, withdrawFundsRequest)
}
