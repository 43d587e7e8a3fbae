/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds an
 * implementation at runtime that turns each method's annotations into a request and parses the
 * reply body into the declared model. Every method returns an RxJava Observable, so no request is
 * sent until something subscribes, and failures arrive through the stream. Paths group by prefix:
 * /auth for sign-in, /api for account, merchant, claim, payment and consent data, /squid-game for
 * the collectible game keyed by game id, and /transaction-rules-engine for boosts. Several methods
 * share one endpoint and differ only in body type or query set.
 */
package app.api

import io.reactivex.rxjava3.core.Observable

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
import com.mirarel.data.model.UserConsentDetails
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
import com.mirarel.data.remote.model.requests.ChangeEmailRequest
import com.mirarel.data.remote.model.requests.ChangePasswordRequest
import com.mirarel.data.remote.model.requests.ClaimFormRequest
import com.mirarel.data.remote.model.requests.ClaimSubmitRequest
import com.mirarel.data.remote.model.requests.PostParticipationRequest
import com.mirarel.data.remote.model.requests.PutReasonDowngrade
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

import app.account2.ApiErrorsBase
import app.account2.DeactivateRequestDetails
import app.account2.DefaultApiErrors

import app.boost.BoostUpdateResponse

import app.deactivation.DeactivateResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import kotlin.Unit

interface MirarelApi {
    /**
     * Both login overloads post to the same endpoint, with token=true fixed in the path string.
     * Kotlin picks the overload from the argument's static type, so the body is serialized from
     * either LoginDetails or ExternalLoginDetails.
     */
    @POST("/auth/login?token=true")
    fun login(@Body loginDetails: LoginDetails): Observable<AuthPayload>

    @POST("/auth/login?token=true")
    fun login(@Body loginDetails: ExternalLoginDetails): Observable<AuthPayload>

    @POST("/auth/register-user?token=true")
    fun register(@Body registrationDetails: RegistrationDetails): Observable<AuthPayload>

    /**
     * Uses the same path as getUserPersonalDetails, but without the filter query that method adds.
     */
    @GET("/api/current-user")
    fun getUserDetails(
    ): Observable<UserDetailsResponse>

    @POST("/api/update-user")
    fun updateUserDetails(@Body userUpdateDetails: UserUpdateDetails): Observable<UserDetailsResponse>

    /**
     * This method and updateGamblingRetailerPreference send to one settings path and differ only
     * in body type, so each request carries just the fields its own model serializes.
     */
    @PUT("/api/update-user-settings ")
    fun updateAdultRetailerPreference(@Body userSettingsUpdate: UpdateAdultRetailer): Observable<ApiErrorsBase>

    @PUT("/api/update-user-settings ")
    fun updateGamblingRetailerPreference(@Body userSettingsUpdate: UpdateGamblingRetailer): Observable<ApiErrorsBase>

    @PUT("/api/update-user-email")
    fun changeEmail(@Body changeEmailRequest: ChangeEmailRequest): Observable<ApiErrorsBase>

    @PUT("/api/update-user-password")
    fun changePassword(@Body passwordDetails: ChangePasswordRequest): Observable<ApiErrorsBase>

    /**
     * The action string goes as a query parameter beside the PutReasonDowngrade body, which is
     * sent on every call whatever the action.
     */
    @PUT("/api/user/account-type")
    fun upgradeDowngradeMembership(@Query("action") action: String, @Body body: PutReasonDowngrade): Observable<OkResponse>

    @GET("/auth/logout")
    fun logout(): Observable<Logout>

    @POST("/api/reset-password-via-email")
    fun forgottenPassword(@Body email: ForgottenPasswordEmail): Observable<DefaultApiErrors>

    @GET
    fun termAndConditions(@Url url: String): Observable<TermsAndConditions>

    /**
     * Paths that begin with a slash resolve from the host root, so any path segment on the
     * configured base URL is dropped for every such method here.
     */
    @GET("/api/pages/home/carousel/{user_id}")
    fun getHomeCarousel(@Path("user_id") userId: Long): Observable<GetCarouselOffersResponse>

    @GET("/api/pages/promo-page/{pageName}")
    fun getPromotionPage(@Path("pageName") pageName: String): Observable<PromotionsResponse>

    /**
     * Paging uses page and page_size here. getFavourites, getUserClaimActivities,
     * getUserPromotions and getUserActivities name the size per_page instead, so the parameter
     * name is fixed per endpoint and not chosen by callers.
     */
    @GET("/api/pages/home/promotions/{user_id}")
    fun getHomePromotion(
        @Path("user_id") userId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Observable<GetHomePromotionsResponse>

    @GET("/api/offers")
    fun getOffers(): Observable<OffersResponse>

    @POST("/api/user/favourites")
    fun addFavourite(@Body addFavouritePostDetails: AddFavouritePostDetails): Observable<OkResponse>

    /**
     * include_best_rate has a Kotlin default of true, so callers that omit it still send
     * include_best_rate=true.
     */
    @GET("/api/user/favourites")
    fun getFavourites(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("include_best_rate") bestRate: Boolean = true,
    ): Observable<FavouriteMerchant>

    @HTTP(method = "DELETE", path = "/api/user/favourites", hasBody = true)
    fun deleteFavourite(@Body deleteFavouritePostDetails: DeleteFavouritePostDetails): Observable<OkResponse>

    @GET("/api/pages/merchant")
    fun getMerchantProfile(
        @Query("url_name") urlName: String,
        @Query("include_vouchers") includeVouchers: Boolean = true
    ): Observable<MerchantProfileContainer>

    /**
     * Three methods hit the same visit endpoint with different query sets; this one adds voucher
     * and network to merchant_id.
     */
    @GET("/api/mobile/merchant/visit")
    fun getVoucherVisitLink(
        @Query("merchant_id") merchantId: Long,
        @Query("voucher") voucherId: Long,
        @Query("network") networkName: String,
    ): Observable<MerchantVisitResponse>

    @GET("/api/mobile/merchant/visit")
    fun getMerchantVisitLink(
        @Query("merchant_id") merchantId: Long
    ): Observable<MerchantVisitResponse>

    /**
     * offer and rate are nullable, and Retrofit skips a null query value. For example, merchantId
     * 5, offerId null, networkName "n" and rate 7 send merchant_id=5&network=n&rate=7 with no
     * offer parameter.
     */
    @GET("/api/mobile/merchant/visit")
    fun getOfferOrRateVisitLink(
        @Query("merchant_id") merchantId: Long,
        @Query("offer") offerId: Long?,
        @Query("network") networkName: String,
        @Query("rate") rate: Long?
    ): Observable<MerchantVisitResponse>

    /**
     * The claim type string sent here is the same kind of value getClaimActivities sends as its
     * type query.
     */
    @GET("/api/claim/merchants")
    fun getVisitedRetailers(
        @Query("type") claimType: String
    ): Observable<RetailerResponse>

    @GET("/api/claim/activities")
    fun getClaimActivities(
        @Query("merchant_id") merchantId: Long,
        @Query("type") type: String
    ): Observable<ClaimActivitiesResponse>

    /**
     * Despite its name this is a POST: the ClaimFormRequest goes in the body, and a
     * ClaimFormResponse is parsed from the reply.
     */
    @POST("/api/claim/activity")
    fun getClaimForm(@Body claimFormRequest: ClaimFormRequest): Observable<ClaimFormResponse>

    @POST("/api/claim")
    fun submitClaim(@Body request: ClaimSubmitRequest): Observable<ClaimSubmitResponse>

    @GET("/api/claim")
    fun getUserClaimActivities(@Query("page") page: Int, @Query("per_page") pageSize: Int): Observable<UserClaimsResponse>

    @GET("/api/user/referral-bonus")
    fun getReferralBonus(): Observable<ReferralBonusResponse>

    @GET("/api/user/referral-details")
    fun getReferralDetails(): Observable<UserReferralDetailsResponse>

    @GET("/api/user-ledger")
    fun getPaymentsHistory(@Query("page") page: Int, @Query("page_size") pageSize: Int): Observable<AccountStatementResponse>

    @GET("/api/user-accounts")
    fun getPaymentAccounts(@Query("payment_type") paymentType: String): Observable<PaymentAccountsResponse>

    /**
     * Wrapping the result in Response keeps the status code and headers. A non-2xx reply is
     * emitted as a Response value rather than as an error, so the caller has to check isSuccessful
     * itself.
     */
    @DELETE("/api/user-ledger/{requestId}")
    fun deleteWithdrawal(@Path("requestId") requestId: Long): Observable<Response<Int>>

    /**
     * encoded = true inserts the path value as given, without percent-encoding. The caller must
     * therefore pass an already-encoded string, or a raw space or ampersand would alter the query.
     */
    @GET("/api/authenticate/link")
    fun openAuthLink(@Query("path", encoded = true) url: String): Observable<AuthLinkResponse>

    @GET("/squid-game/games/{game_id}/rules")
    fun getGameRules(@Path("game_id") game: Int): Observable<GameRulesResponse>

    @GET("/squid-game/games/active")
    fun getActiveGame(
    ): Observable<GameResponse>

    @GET("/squid-game/games/{game_id}/terms")
    fun getGameTerms(@Path("game_id") game: Int): Observable<GameTermsResponse>

    /**
     * screen is also sent unencoded. link_hash defaults to null, which Retrofit omits, so gameId 3
     * with screen "home" requests /squid-game/games/3/check?screen=home.
     */
    @GET("/squid-game/games/{game_id}/check")
    fun isSquidOnScreen(
        @Path("game_id") gameId: Int,
        @Query("screen", encoded = true) screen: String,
        @Query("link_hash", encoded = true) hash: String? = null,
    ): Observable<CheckResponse>

    /**
     * The game id goes in the path, and the CaptureBody is serialized as the POST body.
     */
    @POST("/squid-game/games/{game_id}/capture")
    fun captureSquid(@Path("game_id") gameId: Int, @Body captureBody: CaptureBody): Observable<CaptureResponse>

    @GET("/squid-game/games/{game_id}/assigned_collectibles")
    fun getAssignedCollectibles(@Path("game_id") game: Int): Observable<AssignedCollectibleResponse>

    @POST("/squid-game/games/{game_id}/assigned_collectibles/{assigned_collectible_id}/claim")
    fun addAssignedCollectible(
        @Path("game_id") game: Int,
        @Path("assigned_collectible_id") id: Long
    ): Observable<AssignedCollectibleAdded>

    @GET("/squid-game/games/{game_id}/collections")
    fun getCollections(@Path("game_id") game: Int): Observable<CollectionsResponse>

    @GET("/squid-game/games/{game_id}/collectibles/{collectible_id}")
    fun getCollectible(
        @Path("game_id") game: Int,
        @Path("collectible_id") collectibleId: Int
    ): Observable<CollectibleResponse>

    @GET("/squid-game/games/{game_id}/prize/{collection_id}")
    fun getCollectionPrize(
        @Path("game_id") game: Int,
        @Path("collection_id") collectionId: Int
    ): Observable<PrizeResponse>

    /**
     * in_store is a nullable Int defaulting to 0, so in_store=0 is sent unless the caller passes
     * another value; passing null drops it. include_app_to_app defaults to true.
     */
    @GET("/api/pages/search")
    fun searchMerchants(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("search_term") searchTerm: String,
        @Query("in_store") isInStore: Int? = 0,
        @Query("include_app_to_app") includeAppToApp: Boolean = true,
    ): Observable<SearchResponse>

    /**
     * The withdrawal type travels as a query parameter, separate from the amount details in the
     * WithdrawFundsRequest body.
     */
    @POST("/api/withdraw-amount")
    fun withdrawFunds(
        @Query("type") type: String,
        @Body withdrawFundsRequest: WithdrawFundsRequest
    ): Observable<WithdrawFundsResponse>

    @POST("/api/bacs-domestic")
    fun createBacs(@Body request: BACSDetails): Observable<OkResponse>

    @PUT("/api/bacs-domestic")
    fun replaceBACS(@Body request: BACSDetails): Observable<OkResponse>

    /**
     * A GET carries the PayPal authorization code as the code query value; the reply is parsed as
     * an OkResponse.
     */
    @GET("/api/create-paypal/callback")
    fun createPayPalPaymentAccount(@Query("code") authCode: String): Observable<OkResponse>

    /**
     * Like deletePayPalPaymentAccount, this delete carries no id in its path, query or body.
     */
    @DELETE("/api/bacs")
    fun deleteBacs(): Observable<OkResponse>

    @DELETE("/api/delete-paypal")
    fun deletePayPalPaymentAccount(): Observable<OkResponse>

    @GET("/api/pages/categories")
    fun getCategories(
        @Query("sort_by") sortBy: String,
        @Query("include") include: String
    ): Observable<CategoriesResponse>

    @GET("/api/pages/category/merchants")
    fun getSingleCategory(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("sort_by") sortBy: String,
        @Query("category_url_name") urlName: String
    ):Observable<SingleCategoryResponse>

    @GET("/api/incentives/participations")
    fun getUserPromotions(
        @Query("promotion_id") promotionId: String?,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int
    ): Observable<GetUserParticipationsResponse>

    /**
     * A List query repeats the parameter once per element, so listOf("a", "b") becomes
     * statuses[]=a&statuses[]=b. A null list sends no statuses parameter at all.
     */
    @GET("/api/user-activities")
    fun getUserActivities(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("statuses[]") statuses: List<String>?
    ): Observable<AccountActivityResponse>

    @GET("/api/user-balance")
    fun getUserBalance(): Observable<AccountBalanceResponse>

    @POST("/api/click")
    fun getClickId(@Body buttonPostClickDetails: ButtonPostClickDetails): Observable<ButtonPostClickResponse>

    @GET("/api/user/consent-matrix")
    fun getConsentMatrix(): Observable<ConsentMatrixResponse>

    /**
     * page_size=50 is sent unless the caller passes another size.
     */
    @GET("/api/consent-types")
    fun getConsentTypes(@Query("page_size") pageSize: Int = 50): Observable<GetConsentTypesResponse>

    @POST("/api/user/consents")
    fun updateUserConsents(@Body consentDetails: UserConsentDetails): Observable<UpdateUserConsentsResponse>

    /**
     * Shares /api/current-user with getUserDetails and adds filter=personal_details by default,
     * parsing the reply into the same UserDetailsResponse model.
     */
    @GET("/api/current-user")
    fun getUserPersonalDetails(@Query("filter") filter: String = "personal_details"): Observable<UserDetailsResponse>

    @GET("/api/incentives/can-participate")
    fun canUserParticipateInPromotion(@Query("promotion_id") promotionId: String): Observable<CanParticipateResponse>

    @GET("/api/incentives/landing-page/campaign/{campaign_id}")
    fun getCampaignLandingPage(@Path("campaign_id") campaignId: String): Observable<GetCampaignResponse>

    /**
     * The reply is typed as Unit, so no participation model is parsed; subscribers learn only
     * whether the call succeeded or failed.
     */
    @POST("/api/incentives/participations")
    fun optInUserToPromotion(@Body request: PostParticipationRequest): Observable<Unit>

    @POST("/api/cashout/payment-request")
    fun withdrawCashOutFunds(@Body withdrawFundsRequest: WithdrawCashOutFundsDetails): Observable<WithdrawCashOutFundsResponse>

    /**
     * The caller sets the Content-Type header on each call, and the avatar travels as a String
     * body. How that string is written depends on the converters registered on the Retrofit
     * instance.
     */
    @PUT("/api/user/avatar")
    fun updateAvatar(
        @Header("Content-Type") contentType: String,
        @Body file: String
    ): Observable<ApiErrorsBase>

    @GET("/api/cashout/rates")
    fun getCashOutPartnerAccounts(
        @Query("include_denominations") include_denominations: Boolean = true
    ): Observable<CashOutPartnersRateResponse>

    @PUT("/api/user/deactivate")
    fun deactivate(@Body deactivateDetails:DeactivateRequestDetails):Observable<DeactivateResponse>

    /**
     * Boost endpoints sit under /transaction-rules-engine rather than /api, but they are still
     * resolved from the host root of the base URL.
     */
    @GET("/transaction-rules-engine/user/boost/loyalty/progress")
    fun getLoyaltyBoosts():Observable<MonthlyBoostResponse>

    @GET("/transaction-rules-engine/user/boost/rewards/received/grouped")
    fun getBoosts():Observable<BoostsResponse>

    @GET("/transaction-rules-engine/user/boost/loyalty/rewards/received")
    fun getReceivedLoyaltyReward():Observable<LoyaltyRewardResponse>

    @GET("/transaction-rules-engine/user/boost/{boost_id}")
    fun getBoostDetail(@Path("boost_id") boostId: Int) : Observable<BoostDetailResponse>

    @GET("/transaction-rules-engine/user/boosts/campaigns/current/progress")
    fun getSeasonalBoosts() : Observable<EltaRelResponse>

    /**
     * This PUT has both ids in the path and no body, so Retrofit sends an empty request body. As
     * with updateAcknowledgeNewRewards, the reply is parsed into BoostUpdateResponse.
     */
    @PUT("/transaction-rules-engine/user/boost/{boost_id}/rewards/{reward_id}")
    fun setDesiredReward(
        @Path("boost_id") boostId: Int,
        @Path("reward_id") rewardId: Int
    ): Observable<BoostUpdateResponse>

    @POST("/transaction-rules-engine/user/boost/{boost_id}/acknowledge-new-rewards")
    fun updateAcknowledgeNewRewards(
        @Path("boost_id") boostId: Int
    ): Observable<BoostUpdateResponse>
}
