/*
 * Wraps the account, consent, favourite and boost calls on MirarelRepository as Singles, one
 * method or property per call, with the network object passed in at construction as the only
 * state. Most members just narrow the source with singleOrError. A few first map the response to
 * the field they need, using the static helpers in the companion object. Two calls add checks on
 * the way: addFavourite runs the OkResponse through checkIsOk, and changeEmail turns a response
 * with errors into a failed Single, so callers see those problems in the error path instead of in
 * the value.
 */
package app.account

import app.api.MirarelRepository
import app.account2.ApiError
import app.account2.ApiErrorsBase
import app.account2.DefaultApiErrors
import app.util.Optional
import app.util3.checkIsOk
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import com.mirarel.data.model.AddFavouritePostDetails
import com.mirarel.data.model.FavouriteMerchant
import com.mirarel.data.model.ForgottenPasswordEmail
import com.mirarel.data.model.UpdateAdultRetailer
import com.mirarel.data.model.UpdateGamblingRetailer
import com.mirarel.data.model.UserConsent
import com.mirarel.data.model.UserConsentDetails
import com.mirarel.data.model.UserDetails
import com.mirarel.data.model.UserUpdateDetails
import com.mirarel.data.model.monthly_bonus.BoostDetail
import com.mirarel.data.model.monthly_bonus.BoostDetailResponse
import com.mirarel.data.model.monthly_bonus.LoyaltyRewardResponse
import com.mirarel.data.model.monthly_bonus.MonthlyBoostResponse
import com.mirarel.data.model.seasonal_boost.EltaRelResponse
import com.mirarel.data.remote.model.requests.AccountActivityRequest
import com.mirarel.data.remote.model.requests.ChangeEmailRequest
import com.mirarel.data.remote.model.requests.ChangePasswordRequest
import com.mirarel.data.remote.model.requests.FavouriteRequest
import com.mirarel.data.remote.model.responses.AccountActivityResponse
import com.mirarel.data.remote.model.responses.AuthLinkResponse
import com.mirarel.data.remote.model.responses.ConsentMatrixResponse
import com.mirarel.data.remote.model.responses.GetConsentTypesResponse
import com.mirarel.data.remote.model.responses.OkResponse
import com.mirarel.data.remote.model.responses.UserDetailsResponse
import app.boost.BoostUpdateResponse

/**
 * Provides access to the user account related endpoints, maps the responses to domain models and manages error responses.
 */
class UserRepository(private val networkManager: MirarelRepository) {

    fun getFavourite(request: FavouriteRequest): Single<FavouriteMerchant> =
        networkManager.getFavourite(request).singleOrError()

    val consentMatrix: Single<ConsentMatrixResponse>
        get() = networkManager.getConsentMatrix().singleOrError()

    val consentTypes: Single<GetConsentTypesResponse>
        get() = networkManager.getConsentTypes().singleOrError()

    /**
     * Uses firstOrError, which takes the first item the source emits instead of requiring exactly
     * one, and every read of the property builds a fresh chain.
     */
    val userDetails: Single<Optional<UserDetails>>
        get() = networkManager.getUserDetails().firstOrError().map { toUserDetails(it) }

    val userPersonalDetails: Single<Optional<UserDetails>>
        get() = networkManager.getUserPersonalDetails().firstOrError().map { toUserPersonalDetails(it) }

    val seasonalBoosts: Single<EltaRelResponse>
        get() = networkManager.getSeasonalBoosts().singleOrError()

    val loyaltyBoosts: Single<MonthlyBoostResponse>
        get() = networkManager.getLoyaltyBoosts().singleOrError()

    val receivedLoyaltyRewards: Single<LoyaltyRewardResponse>
        get() = networkManager.getReceivedLoyaltyReward().singleOrError()

    /**
     * The URL field is pulled out before the stream is narrowed to a Single, so map runs on the
     * source's item.
     */
    fun getAuthLink(urlName: String): Single<String> =
        networkManager.getAuthLink(urlName).map { toAuthUrl(it) }.singleOrError()

    fun updateAcknowledgeNewRewards(boostId: Int): Single<BoostUpdateResponse> =
        networkManager.updateAcknowledgeNewRewards(boostId).singleOrError()

    fun changePassword(request: ChangePasswordRequest): Single<ApiErrorsBase> =
        networkManager.changePasswordRequest(request).singleOrError()

    fun forgottenPassword(request: ForgottenPasswordEmail): Single<DefaultApiErrors> =
        networkManager.forgottenPasswordRequest(request).singleOrError()

    fun updateUserName(userUpdateDetails: UserUpdateDetails): Single<UserDetails> =
        networkManager.updateUserDetails(userUpdateDetails).singleOrError()

    fun updateUserConsents(request: UserConsentDetails): Single<UserConsent> =
        networkManager.updateUserConsents(request).singleOrError()

    fun updateGamblingRetailerPreference(userSettings: UpdateGamblingRetailer): Single<ApiErrorsBase> =
        networkManager.updateGamblingRetailerPreference(userSettings).singleOrError()

    fun updateAdultRetailerPreference(userSettings: UpdateAdultRetailer): Single<ApiErrorsBase> =
        networkManager.updateAdultRetailerPreference(userSettings).singleOrError()

    /**
     * The content type passed alongside the file string is fixed as text/plain.
     */
    fun updateUserAvatar(file: String): Single<ApiErrorsBase> =
        networkManager.updateAvatar("text/plain", file).singleOrError()

    /**
     * doOnSuccess leaves the value unchanged, but an exception thrown from verifyOk is delivered
     * to the subscriber as an error instead of the success.
     */
    fun addFavourite(request: AddFavouritePostDetails): Single<OkResponse> =
        networkManager.addFavourite(request)
            .singleOrError()
            .doOnSuccess { verifyOk(it) }

    /**
     * flatMap lets toChangeEmailResult choose between a success and a failure for the same
     * response.
     */
    fun changeEmail(request: ChangeEmailRequest): Single<ApiErrorsBase> =
        networkManager.changeEmailRequest(request)
            .singleOrError()
            .flatMap { toChangeEmailResult(it) }

    fun getUserActivities(request: AccountActivityRequest): Single<AccountActivityResponse> =
        networkManager.getUserActivities(request).singleOrError()

    fun setDesiredReward(boostId: Int, rewardId: Int): Single<BoostUpdateResponse> =
        networkManager.setDesiredReward(boostId, rewardId).singleOrError()

    fun getBoostDetail(boostId: Int): Single<BoostDetail> =
        networkManager.getBoostDetail(boostId).map { toBoostDetail(it) }.singleOrError()

    companion object {

        // Both user mappers wrap the same user field, and the personal-details call differs only
        // in which endpoint produced the response.
        @JvmStatic
        fun toUserDetails(response: UserDetailsResponse): Optional<UserDetails> {
            return Optional(response.user)
        }

        @JvmStatic
        fun toUserPersonalDetails(response: UserDetailsResponse): Optional<UserDetails> {
            return Optional(response.user)
        }

        @JvmStatic
        fun toAuthUrl(response: AuthLinkResponse): String {
            return response.url
        }

        // Used only for its side effect, so whatever checkIsOk throws becomes the error of the
        // addFavourite Single.
        @JvmStatic
        fun verifyOk(response: OkResponse) {
            response.checkIsOk()
        }

        // A null or empty errors list counts as success and passes the response through. Otherwise
        // only the first entry is reported. For example, with errors holding two entries, the
        // caller gets ApiError(-1, first.message) and the second entry is dropped.
        @JvmStatic
        fun toChangeEmailResult(response: ApiErrorsBase): SingleSource<ApiErrorsBase> {
            return if (response.errors == null || response.errors.isEmpty()) {
                Single.just(response)
            } else {
                // The entry is cast to the model Error type to read its message. If it is some
                // other type, the cast throws inside flatMap and that exception becomes the error
                // instead.
                val error = response.errors[0] as com.mirarel.data.model.Error
                Single.error(ApiError(-1, error.message))
            }
        }

        @JvmStatic
        fun toBoostDetail(response: BoostDetailResponse): BoostDetail {
            return response.data
        }
    }
}
