/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method maps to one
 * request whose verb, path, query keys and JSON body come from its annotations, and Retrofit
 * builds the implementation at runtime. Every call returns an RxJava Observable, which with
 * Retrofit's RxJava call adapter is cold, so the request is sent once per subscription and a
 * failed request arrives as an error. Paths start with a slash, so they resolve against the host
 * of the configured base URL and replace any path it carries. Several endpoints are shared by more
 * than one method, which then differ only in body type or query parameters.
 */
package com.mirarel.data.remote

import com.mirarel.data.c.BacsRequest
import com.mirarel.data.c.CashOutRequest
import com.mirarel.data.c.ClickRequest
import com.mirarel.data.c.DeleteFavouriteRequest
import com.mirarel.data.c.ForgottenPasswordRequest
import com.mirarel.data.c.ForgottenPasswordResponse
import com.mirarel.data.c.LoginRequest
import com.mirarel.data.c.LoginResponse
import com.mirarel.data.c.LogoutResponse
import com.mirarel.data.c.MerchantProfileResponse
import com.mirarel.data.c.MessageResponse
import com.mirarel.data.c.PromotionPageResponse
import com.mirarel.data.c.RegisterRequest
import com.mirarel.data.c.RegisterResponse
import com.mirarel.data.c.SearchMerchantsResponse
import com.mirarel.data.c.TermsResponse
import com.mirarel.data.c.TokenLoginRequest
import com.mirarel.data.c.UpdateUserConsentsRequest
import com.mirarel.data.c.UpdateUserGenderRequest
import com.mirarel.data.c.UpdateUserRequest
import com.mirarel.data.c.VisitedRetailersResponse
import com.mirarel.data.c.AddFavouriteRequest
import com.mirarel.data.c.a.HomeCarouselResponse
import com.mirarel.data.c.a.HomePromotionResponse
import com.mirarel.data.c.b.ReferralBonusResponse
import com.mirarel.data.c.FavouritesResponse
import com.mirarel.data.remote.model.b.OptInRequest
import com.mirarel.data.remote.model.b.WithdrawFundsRequest
import com.mirarel.data.remote.model.b.ChangeEmailRequest
import com.mirarel.data.remote.model.b.ChangePasswordRequest
import com.mirarel.data.remote.model.b.ClaimFormRequest
import com.mirarel.data.remote.model.b.SubmitClaimRequest
import com.mirarel.data.remote.model.b.UpgradeMembershipRequest
import com.mirarel.data.remote.model.responses.PaymentAccountsResponse
import com.mirarel.data.remote.model.responses.BaseResponse
import com.mirarel.data.remote.model.responses.CanParticipateResponse
import com.mirarel.data.remote.model.responses.CampaignLandingPageResponse
import com.mirarel.data.remote.model.responses.CashOutPartnerAccountsResponse
import com.mirarel.data.remote.model.responses.CashOutResponse
import com.mirarel.data.remote.model.responses.PaymentTypesResponse
import com.mirarel.data.remote.model.responses.CategoriesResponse
import com.mirarel.data.remote.model.responses.ClaimActivitiesResponse
import com.mirarel.data.remote.model.responses.ClaimFormResponse
import com.mirarel.data.remote.model.responses.ClickIdResponse
import com.mirarel.data.remote.model.responses.ConsentMatrixResponse
import com.mirarel.data.remote.model.responses.ConsentTypesResponse
import com.mirarel.data.remote.model.responses.MerchantVisitLinkResponse
import com.mirarel.data.remote.model.responses.OffersResponse
import com.mirarel.data.remote.model.responses.OptInResponse
import com.mirarel.data.remote.model.responses.PaymentsHistoryResponse
import com.mirarel.data.remote.model.responses.ReferralResponse
import com.mirarel.data.remote.model.responses.SingleCategoryResponse
import com.mirarel.data.remote.model.responses.UserActivitiesResponse
import com.mirarel.data.remote.model.responses.UserBalanceResponse
import com.mirarel.data.remote.model.responses.UserClaimActivitiesResponse
import com.mirarel.data.remote.model.responses.UserConsentsResponse
import com.mirarel.data.remote.model.responses.UserContactOptionsResponse
import com.mirarel.data.remote.model.responses.UserDetailsResponse
import com.mirarel.data.remote.model.responses.UserPromotionsResponse
import com.mirarel.data.remote.model.responses.SubmitClaimResponse
import com.mirarel.data.remote.model.responses.UpdateUserConsentsResponse
import com.mirarel.data.remote.model.responses.VouchersResponse
import com.mirarel.data.remote.model.responses.WithdrawFundsResponse

import io.reactivex.Observable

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

interface MirarelAPI {

    /**
     * The token=true flag is fixed in the path rather than passed as a parameter; this overload
     * sends credentials in a LoginRequest body.
     */
    @POST("/auth/login?token=true")
    fun login(@Body loginRequest: LoginRequest): Observable<LoginResponse>

    /**
     * Same endpoint and flag as the credential login, but Kotlin picks this overload by argument
     * type and Retrofit serializes a TokenLoginRequest body instead.
     */
    @POST("/auth/login?token=true")
    fun login(@Body tokenLoginRequest: TokenLoginRequest): Observable<LoginResponse>

    @GET("/auth/logout")
    fun logout(): Observable<LogoutResponse>

    /**
     * Registration also carries token=true in its path, matching the two login calls.
     */
    @POST("/auth/register-user?token=true")
    fun register(@Body registerRequest: RegisterRequest): Observable<RegisterResponse>

    @POST("/api/reset-password-via-email")
    fun forgottenPassword(@Body request: ForgottenPasswordRequest): Observable<ForgottenPasswordResponse>

    @PUT("/api/update-user-password")
    fun changePassword(@Body request: ChangePasswordRequest): Observable<MessageResponse>

    @PUT("/api/update-user-email")
    fun changeEmail(@Body request: ChangeEmailRequest): Observable<MessageResponse>

    // ---------------------------- Pages endpoints --------------------------------

    @GET("/api/pages/home/carousel/{user_id}")
    fun getHomeCarousel(@Path("user_id") id: Long): Observable<HomeCarouselResponse>

    @GET("/api/pages/home/promotions/{user_id}")
    fun getHomePromotion(@Path("user_id") id: Long): Observable<HomePromotionResponse>

    /**
     * Both query values are required non-null strings, so sort_by and include are appended on
     * every request.
     */
    @GET("/api/pages/categories")
    fun getCategories(
            @Query("sort_by") sortBy: String,
            @Query("include") include: String
    ): Observable<CategoriesResponse>

    /**
     * Paged category listing: page and page_size select the slice, the argument named filters is
     * sent under sort_by, and name goes out as category_url_name.
     */
    @GET("/api/pages/category/merchants")
    fun getSingleCategory(
            @Query("page") page: Int,
            @Query("page_size") perPage: Int,
            @Query("sort_by") filters: String,
            @Query("category_url_name") name: String
    ): Observable<SingleCategoryResponse>

    // ---------------------------- FAVOURITES Pages endpoints --------------------------------

    @GET("/api/user/favourites")
    fun getFavourites(
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Observable<FavouritesResponse>

    /**
     * Adding and deleting a favourite share one path; only the HTTP verb tells the server which
     * action is meant.
     */
    @POST("/api/user/favourites")
    fun addFavourite(@Body addFavourite: AddFavouriteRequest): Observable<BaseResponse>

    /**
     * Uses the generic HTTP annotation because Retrofit rejects a request body on a method marked
     * with plain DELETE; hasBody = true lets the DeleteFavouriteRequest be serialized.
     */
    @HTTP(method = "DELETE", path = "/api/user/favourites", hasBody = true)
    fun deleteFavourite(@Body deleteFavorite: DeleteFavouriteRequest): Observable<BaseResponse>

    /**
     * The argument named status is sent under the payment_type key, so it selects accounts by
     * payment type.
     */
    @GET("/api/user-accounts")
    fun getPaymentAccounts(
            @Query("payment_type") status: String
    ): Observable<PaymentAccountsResponse>

    //---------------------- Vouchers ----------------------------------------------

    @GET("/api/voucher")
    fun getVouchers(@Query("merchant_id") merchantId: Long): Observable<VouchersResponse>

    // ---------------------------- Payments endpoints --------------------------------------

    @GET("/api/user-balance")
    fun getUserBalance(
            @Query("id") userId: Long
    ): Observable<UserBalanceResponse>

    /**
     * Sends the filter twice: once as a single status string and once as statuses[], where
     * Retrofit repeats the key for each array element, so an array of two values yields
     * statuses[]=a&statuses[]=b. An empty array adds no statuses[] keys at all.
     */
    @GET("/api/user-activities")
    fun getUserActivities(
            @Query("page") page: Int,
            @Query("per_page") perPage: Int,
            @Query("id") userId: Long,

            @Query("status") statuses: String,
            @Query("statuses[]") statusesList: Array<String>
    ): Observable<UserActivitiesResponse>

    /**
     * Page size goes out as page_size here, while the activities call above uses per_page, so the
     * two paged payment endpoints do not share key names.
     */
    @GET("/api/user-ledger")
    fun getPaymentsHistory(
            @Query("page") page: Int,
            @Query("page_size") perPage: Int,
            @Query("id") userId: Long
    ): Observable<PaymentsHistoryResponse>

    /**
     * The withdrawal type travels in the query string while the amount details go in the
     * WithdrawFundsRequest body.
     */
    @POST("/api/withdraw-amount")
    fun withdrawFunds(
            @Query("type") type: String,
            @Body withdrawRequest: WithdrawFundsRequest
    ): Observable<WithdrawFundsResponse>

    /**
     * Returns the raw Retrofit Response so the caller can read the status code; with the RxJava
     * adapter a non-2xx reply is emitted as a value rather than as an error, and only network or
     * conversion failures reach onError.
     */
    @DELETE("/api/user-ledger/{requestId}")
    fun deleteWithdrawal(
            @Path("requestId") withdrawalId: Long
    ): Observable<Response<Int>>

    // ---------------------------- PayPal endpoints --------------------------------

    @GET("/api/create-paypal/callback")
    fun createPayPalPaymentAccount(@Query("code") code: String): Observable<BaseResponse>

    /**
     * Takes no identifier or body; the request consists of the verb and path alone, as with
     * deleteBacs below.
     */
    @DELETE("/api/delete-paypal")
    fun deletePayPalPaymentAccount(): Observable<BaseResponse>

    // ---------------------------- BACS endpoints --------------------------------

    @POST("/api/bacs-domestic")
    fun createBacs(@Body bacsRequest: BacsRequest): Observable<BaseResponse>

    @DELETE("/api/bacs")
    fun deleteBacs(): Observable<BaseResponse>

    // ---------------------------- Cash Out Partners endpoints --------------------------------

    @GET("/api/cashout/rates")
    fun getCashOutPartnerAccounts(
            @Query("userid") userId: Long
    ): Observable<CashOutPartnerAccountsResponse>

    /**
     * Fetches cash-out partner payment types; it pairs with the rates call above, which keys the
     * user by userid without an underscore.
     */
    @GET("/api/payment-types")
    fun getCashOutPartnersPaymentType(): Observable<PaymentTypesResponse>

    // ---------------------------- Cash Out endpoints --------------------------------

    @POST("/api/cashout/payment-request")
    fun withdrawCashOutFunds(
            @Body withdrawRequest: CashOutRequest
    ): Observable<CashOutResponse>

    // ---------------------------- Update account endpoints --------------------------------

    @POST("/api/update-user")
    fun updateUserDetails(@Body updateUserRequest: UpdateUserRequest): Observable<UserDetailsResponse>

    /**
     * Posts to the same update-user path as updateUserDetails, but sends only a gender payload and
     * names the user through the id query parameter.
     */
    @POST("/api/update-user")
    fun updateUserGender(
            @Body updateUserGenderRequest: UpdateUserGenderRequest,
            @Query("id") id: Long
    ): Observable<UserDetailsResponse>

    @GET("/api/user")
    fun getUserDetails(@Query("id") id: Long): Observable<UserDetailsResponse>

    @GET
    fun termAndConditions(@Url url: String): Observable<TermsResponse>

    /**
     * The action query value is sent alongside the UpgradeMembershipRequest body on a PUT to the
     * account-type path.
     */
    @PUT("/api/user/account-type")
    fun upgradeDowngradeMembership(@Query("action") action: String,
                                   @Body upgradeMembershipRequest: UpgradeMembershipRequest):
            Observable<BaseResponse>

    // ---------------------------- Referral and Referral Bonus endpoints --------------------------------

    @POST("/api/user/referral-campaign")
    fun getReferral(@Query("user_bonus") userBonus: Double,
                    @Query("welcome_bonus") welcomeBonus: Double
    ): Observable<ReferralResponse>

    @GET("/api/user/referral-bonus")
    fun getReferralBonus(): Observable<ReferralBonusResponse>

    /**
     * Declared with Any, so the converter produces an untyped object and callers must inspect its
     * shape themselves.
     */
    @GET("/api/user/referral-stats")
    fun getReferralStats(): Observable<Any>

    // ---------------------------- Claim Activity endpoints --------------------------------

    @GET("/api/claim")
    fun getUserClaimActivities(
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Observable<UserClaimActivitiesResponse>


    /**
     * The Kotlin parameter names differ from the keys: retailer is sent as merchant_id and
     * transType as type.
     */
    @GET("/api/claim/activities")
    fun getClaimActivities(
            @Query("merchant_id") retailer: Long,
            @Query("type") transType: String
    ): Observable<ClaimActivitiesResponse>

    /**
     * Although named as a getter this is a POST, because the form lookup needs a ClaimFormRequest
     * body.
     */
    @POST("/api/claim/activity")
    fun getClaimForm(@Body request: ClaimFormRequest): Observable<ClaimFormResponse>

    @POST("/api/claim")
    fun submitClaim(@Body submitClaimRequest: SubmitClaimRequest): Observable<SubmitClaimResponse>

    @GET("/api/claim/merchants")
    fun getVisitedRetailers(): Observable<VisitedRetailersResponse>

    // ---------------------------- Merchant Page and other retailer page endpoints -------------

    @GET("/api/pages/merchant")
    fun getMerchantProfile(@Query("url_name") merchantUrlName: String): Observable<MerchantProfileResponse>

    /**
     * in_store is an Int rather than a Boolean, so callers pass a number that is sent as its
     * decimal text.
     */
    @GET("/api/pages/search")
    fun searchMerchants(
            @Query("page") page: Int,
            @Query("page_size") perPage: Int,
            @Query("search_term") searchTerm: String,
            @Query("in_store") inStore: Int
    ): Observable<SearchMerchantsResponse>

    // ---------------------------- CLICK and VISIT endpoints -----------------------------------

    @POST("/api/click")
    fun getClickId(@Body request: ClickRequest): Observable<ClickIdResponse>

    /**
     * Three methods share this visit endpoint; this one sends only merchant_id, taken from the
     * argument named trackingId.
     */
    @GET("/api/mobile/merchant/visit")
    fun getMerchantVisitLink(
            @Query("merchant_id") trackingId: Long
    ): Observable<MerchantVisitLinkResponse>

    /**
     * offer and rate are nullable, and Retrofit leaves a null query parameter out of the URL, so
     * passing only rateId yields merchant_id, network and rate with no offer key.
     */
    @GET("/api/mobile/merchant/visit")
    fun getOfferOrRateVisitLink(
            @Query("merchant_id") merchantId: Long,
            @Query("offer") offerId: Long?,
            @Query("network") network: String,
            @Query("rate") rateId: Long?
    ): Observable<MerchantVisitLinkResponse>

    /**
     * Voucher variant of the visit link: all three parameters are non-null, so merchant_id,
     * voucher and network are always sent.
     */
    @GET("/api/mobile/merchant/visit")
    fun getVoucherVisitLink(
            @Query("merchant_id") merchantId: Long,
            @Query("voucher") voucherId: Long,
            @Query("network") network: String
    ): Observable<MerchantVisitLinkResponse>

    // ---------------------------- INCENTIVES endpoints -----------------------------------

    @GET("/api/incentives/landing-page/campaign/{campaign_id}")
    fun getCampaignLandingPage(
            @Path("campaign_id") campaignId: String
    ): Observable<CampaignLandingPageResponse>


    /**
     * The page name fills the path segment and Retrofit percent-encodes it, so characters such as
     * spaces do not break the URL.
     */
    @GET("/api/pages/promo-page/{pageName}")
    fun getPromotionPage(@Path("pageName") pageName: String): Observable<PromotionPageResponse>

    @GET("/api/incentives/can-participate")
    fun canUserParticipateInPromotion(@Query("promotion_id") promotionId: String):
            Observable<CanParticipateResponse>

    @POST("/api/incentives/participations")
    fun optInUserToPromotion(@Body request: OptInRequest): Observable<OptInResponse>

    /**
     * Paged list of the user's participations in one promotion, using per_page as the size key.
     */
    @GET("/api/incentives/participations")
    fun getUserPromotions(
            @Query("promotion_id") promotionId: String,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Observable<UserPromotionsResponse>

    // ---------------------------- OFFERS endpoints -----------------------------------

    @GET("/api/offers")
    fun getOffers(

    ): Observable<OffersResponse>

    // ---------------------------- Contact choices endpoints -----------------------------------

    @GET("/api/user/contact-options")
    fun getUserContactOptions(
            @Query("user_id") userId: Long
    ): Observable<UserContactOptionsResponse>

    /**
     * The default of 50 applies to Kotlin callers, which go through the interface's generated
     * default-argument helper so Retrofit still receives an explicit page_size value; Java callers
     * must pass it.
     */
    @GET("/api/consent-types")
    fun getConsentTypes(
            @Query("page_size") pageSize: Int = 50
    ): Observable<ConsentTypesResponse>

    /**
     * Same page_size default as the consent types call, so both lists request 50 entries unless a
     * caller overrides it.
     */
    @GET("/api/user/consents")
    fun getUserConsents(
            @Query("page_size") pageSize: Int = 50
    ): Observable<UserConsentsResponse>

    @GET("/api/user/consent-matrix")
    fun getConsentMatrix(): Observable<ConsentMatrixResponse>

    /**
     * Posts consent changes to the same path that getUserConsents reads with GET.
     */
    @POST("/api/user/consents")
    fun updateUserConsents(
            @Body updateUserConsents: UpdateUserConsentsRequest): Observable<UpdateUserConsentsResponse>

    // ---------------------------- User Avatar endpoints -----------------------------------

    @PUT("/api/user/avatar")
    fun updateAvatar(@Header("Content-Type") contentType: String,
                     @Body body: String): Observable<MessageResponse>
}
