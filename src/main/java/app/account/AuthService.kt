/*
 * Wraps login, logout, registration, offers, home-screen, search and terms requests from the
 * repository as RxJava Singles. Each method passes its arguments through unchanged and turns the
 * repository stream into a Single. That Single succeeds with one response, and it fails if the
 * stream ends empty or emits more than one item.
 */
package app.account

import app.api.MirarelRepository
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.ExternalLoginDetails
import com.mirarel.data.model.LoginDetails
import com.mirarel.data.model.RegistrationDetails
import com.mirarel.data.remote.model.requests.SearchRequest
import app.account2.DeactivateRequestDetails

class AuthService(private val networkManager: MirarelRepository) {

    /**
     * singleOrError signals NoSuchElementException when the login stream completes without a
     * response, and IllegalArgumentException when it emits a second one.
     */
    fun login(loginDetails: LoginDetails) = networkManager.loginRequest(loginDetails).singleOrError()

    fun externalLogin(externalLoginDetails: ExternalLoginDetails) = networkManager.loginExternalRequest(externalLoginDetails).singleOrError()

    /**
     * Not narrowed with singleOrError; the request is handed whole to Single.fromObservable.
     */
    fun logout() = Single.fromObservable(networkManager.logoutRequest())

    fun registerAccount(registrationDetails: RegistrationDetails) = networkManager.registerRequest(registrationDetails).singleOrError()

    fun getOffers() = networkManager.offers().singleOrError()

    /**
     * Like logout, this is converted with Single.fromObservable rather than singleOrError. The
     * Single still fails if the request stream completes without emitting anything.
     */
    fun deactivateAccount(deactivateDetails: DeactivateRequestDetails) = Single.fromObservable(networkManager.deactivateRequest(deactivateDetails))

    fun getHomeCarousel(userId: Long) =
            networkManager.getHomeCarousel(userId).singleOrError()

    fun getHomePromotions(userId: Long, page: Int, pageSize: Int) =
            networkManager.getHomePromotions(userId, page, pageSize).singleOrError()

    fun searchMerchant(request: SearchRequest) = networkManager.searchRequest(request).singleOrError()

    fun getTermsAndConditions(jsonUrl: String) = networkManager.getTermsAndConditions(jsonUrl).singleOrError()
}
