/*
 * Drives the sign-up screen. On creation it tracks a screen view and loads consent types, keeping
 * the GDPR and marketing entries. registerAccount checks the fields and posts field errors. It
 * then resolves an optional referral link, reads the referrer id and link type from it, and
 * registers the account. On success it stores the returned user type and sends two chained consent
 * updates, and it posts Joined or PremiumJoined whether those updates succeed or fail. Every
 * subscription is tied to this view model through AutoDispose.
 */
package app.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.analytics.AnalyticsTracker2

import app.api.toApiError

import app.dispatch.AuthManager

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.disposables.Disposable

import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.AuthPayload
import com.mirarel.data.model.ConsentType
import com.mirarel.data.model.RegistrationDetails
import com.mirarel.data.model.UserConsent
import com.mirarel.data.model.UserConsentDetails

import app.deeplink.DynamicLinkManager

import app.util3.getGdprConsent
import app.util3.getGdprMarketingConsent

import java.net.URI

import autodispose2.AutoDispose

import usecase.GetConsentTypesUseCase

import com.mirarel.data.UserType

import app.util.InputValidator
import app.util.Logger2

import io.reactivex.rxjava3.schedulers.Schedulers

class JoinViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val authDelegate: AuthManager,
    private val getConsentTypesUseCase: GetConsentTypesUseCase,
    private val updateUserConsentUseCase: UpdateUserConsentUseCase,
    private val mirarelDynamicLink: DynamicLinkManager,
    private val loggingProvider: Logger2
) : BaseViewModel() {

    /**
     * Filled by onConsentTypesLoaded. They stay null if loading fails or has not finished, and
     * updateUserConsents then sends an empty version id.
     */
    private var gdprConsent: ConsentType? = null
    private var markingConsent: ConsentType? = null

    private val _joinViewState = MutableLiveData<JoinViewState>()
    val joinViewState: LiveData<JoinViewState> get() = _joinViewState

    private val _registerFiledError: MutableLiveData<RegisterFieldError> = MutableLiveData()
    val registerFiledError: MutableLiveData<RegisterFieldError> get() = _registerFiledError

    /**
     * Defaults to BASIC and is overwritten from the registration response before sendSuccessEvent
     * reads it.
     */
    private var userType: UserType = UserType.BASIC

    init {
        mirarelAnalytics.trackScreen("Join Us")
        getConsentTypes()
    }

    private fun getConsentTypes() {
        getConsentTypesUseCase.invoke(Unit)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(::onConsentTypesLoaded, ::onGetConsentTypesFailed)
    }

    private fun onConsentTypesLoaded(consentTypes: List<ConsentType>) {
        gdprConsent = consentTypes.getGdprConsent()
        markingConsent = consentTypes.getGdprMarketingConsent()
    }

    /**
     * The failure is only logged, so both consent fields keep their null values.
     */
    private fun onGetConsentTypesFailed(throwable: Throwable) {
        loggingProvider.error(throwable)
    }

    // Reads the referrer id and the link type from a ".../raf/{id}/{type}" path
    private fun getReferralIdAndTypeFromPath(referralLink: String): Pair<Int?, String?> {
        // Example: path "/raf/123/qr" becomes "123/qr", then (123, "qr"). "/raf/123" or
        // "/raf/123/" gives (123, "link"). A non-numeric first segment makes toInt throw; inside
        // the flatMap in registerAccount, that throw becomes an error handled by onRegisterFailed.
        val uri: URI = URI(referralLink)
        val path: String = uri.path.substringAfter("raf/")
        val array: List<String> = path.split("/")
        val type = if (array.size > 1) array[1] else "link"
        return Pair(array[0].toInt(), type.ifEmpty { "link" })
    }

    private fun onRegisterStarted(disposable: Disposable) {
        _joinViewState.postValue(JoinViewState.Loading)
    }

    private fun createAccount(details: RegistrationDetails): Single<AuthPayload> {
        return authDelegate.registerAccount(details)
    }

    private fun onRegisterFailed(referralUserId: Int?, error: Throwable) {
        val apiException = error.toApiError()
        _joinViewState.postValue(JoinViewState.Error(apiException))
        // A null referralUserId is sent as the text "null", because Kotlin's toString on a null
        // value returns it.
        mirarelAnalytics.trackEvent(
            "registered_error",
            mapOf("referral_id" to referralUserId.toString())
        )
    }

    private fun sendSuccessEvent() {
        // Only PREMIUM_V2 maps to PremiumJoined; every other type, including the default BASIC,
        // posts Joined.
        when (userType) {
            UserType.PREMIUM_V2 -> _joinViewState.postValue(JoinViewState.PremiumJoined)
            else -> _joinViewState.postValue(JoinViewState.Joined)
        }
    }

    private fun updateUserConsents(termsAccepted: Boolean) {
        // When no consent types were loaded, an empty version id is sent rather than skipping the
        // update.
        val gdpr = gdprConsent?.versions?.firstOrNull()?.versionId ?: ""
        val marketConsentVersionId = markingConsent?.versions?.firstOrNull()?.versionId ?: ""
        // The GDPR consent is always sent as granted. The marketing version is sent with
        // termsAccepted only after the first call succeeds, because it runs inside flatMap.
        val consent = UserConsentDetails(gdpr, true)
        updateUserConsentUseCase.invoke(consent)
            .doOnSubscribe(::onUpdateConsentsStarted)
            .flatMap {
                val consentDetails = UserConsentDetails(marketConsentVersionId, termsAccepted)
                return@flatMap updateUserConsentUseCase.invoke(consentDetails)
            }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(::onUpdateConsentsSucceeded, ::onUpdateConsentsFailed)
    }

    private fun onUpdateConsentsSucceeded(userConsent: UserConsent) {
        sendSuccessEvent()
    }

    /**
     * The account already exists at this point, so a consent failure still posts the success state
     * and is only logged.
     */
    private fun onUpdateConsentsFailed(throwable: Throwable) {
        sendSuccessEvent()
        loggingProvider.error(throwable.toApiError())
    }

    private fun onUpdateConsentsStarted(disposable: Disposable) {
        _joinViewState.postValue(JoinViewState.Loading)
    }

    /**
     * All three checks run without stopping early, and each failure overwrites the same LiveData.
     * So the last failing check wins: a bad email plus a bad password leaves InvalidPassword.
     * LiveData.setValue must run on the main thread.
     */
    private fun validateRegistrationInfo(email: String, password: String, link: String): Boolean {
        var isEmailValid = false
        if (email.isEmpty()) {
            registerFiledError.value = RegisterFieldError.EmptyEmail
        } else if (InputValidator.isValidEmailAddress(email)) {
            isEmailValid = true
        } else {
            registerFiledError.value = RegisterFieldError.InvalidEmail
        }
        val isPasswordValid = InputValidator.isValidNewPassword(password)
        if (!isPasswordValid) {
            registerFiledError.value = RegisterFieldError.InvalidPassword
        }
        // An empty referral link is accepted because the referral is optional.
        val isRefLinkValid = if (link.isEmpty() || InputValidator.isValidReferralLink(link)) true else {
            registerFiledError.value = RegisterFieldError.InvalidReferralLink
            false
        }
        return isPasswordValid && isEmailValid && isRefLinkValid
    }

    fun registerAccount(email: String, password: String, referralLink: String, termsAccepted: Boolean) {
        mirarelAnalytics.trackEvent("register_clicked")
        // Set inside the chain so that both the success and failure callbacks can report it. It
        // stays null when there is no link or when the error happens before parsing.
        var referralUserId: Int? = null
        if (validateRegistrationInfo(email, password, referralLink)) {
            // Links that match a dynamic-link pattern are resolved through handleDynamicLink. Any
            // other link, including an empty one, passes through unchanged.
            val linkOs =
                if (InputValidator.isValidFirebaseDynamicRafLink(referralLink) ||
                    InputValidator.isValidHMSDynamicRafLink(referralLink)
                ) {
                    mirarelDynamicLink.handleDynamicLink(referralLink)
                } else {
                    Single.just(referralLink)
                }
            linkOs
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(::onRegisterStarted)
                .flatMap { link ->
                    val linkPair = if (link.isNotEmpty()) {
                        getReferralIdAndTypeFromPath(link)
                    } else {
                        // An empty link means no referral, so RegistrationDetails gets a null id
                        // and a null type.
                        Pair(null, null)
                    }
                    val refId = linkPair.first
                    referralUserId = refId
                    return@flatMap Single.just(
                        RegistrationDetails(
                            email,
                            password,
                            refId,
                            linkPair.second
                        )
                    )
                }
                .flatMap(::createAccount)
                .to(AutoDispose.autoDisposable(this))
                .subscribe({
                    // Stored before updateUserConsents runs, so the success state posted later
                    // matches the registered user type.
                    userType = it.userType
                    updateUserConsents(termsAccepted)
                    // Tracked as soon as registration succeeds, without waiting for the consent
                    // updates.
                    mirarelAnalytics.trackEvent(
                        "Registered",
                        mapOf("referral_id" to referralUserId.toString())
                    )
                }, {
                    // Receives errors from link resolution, path parsing and registration alike.
                    onRegisterFailed(referralUserId, it)
                })
        }
    }

}
