/*
 * Coordinates sign-in, registration, sign-out and account deactivation by wrapping each use case's
 * Single and applying local side effects in doOnSuccess, only after the call succeeds. A
 * successful authentication stores the user id and token, identifies the user to Intercom,
 * analytics and Button, then posts true. Sign-out and deactivation instead wipe the stores,
 * caches, cookies and SDK sessions, then post false.
 */
package app.dispatch

import app.account2.ApiError
import app.account2.DeactivateRequestDetails
import app.analytics.AnalyticsTracker2
import app.di.factory.HashLinkHolder
import app.prefs.BannerPrefs
import app.prefs.BonusPrefs
import app.prefs.TokenPrefs
import app.prefs.UserPrefsStore
import app.search2.ClearSearchHistoryUseCase
import app.shortcuts.AppShortcuts
import app.util.DeviceInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.auth.DeactivateAccountUseCase
import app.auth.ExternalLoginUseCase
import app.auth.LoginUseCase
import app.auth.LogoutUseCase

import io.reactivex.rxjava3.core.Single

import com.facebook.login.LoginManager
import com.mirarel.data.model.AuthPayload
import com.mirarel.data.model.ExternalLoginDetails
import com.mirarel.data.model.LoginDetails
import com.mirarel.data.model.Logout
import com.mirarel.data.model.RegistrationDetails
import com.usebutton.sdk.Button

import app.deactivation.DeactivateResponse

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

import app.register.RegisterAccountUseCase

class AuthManager(
    private val logoutUseCase: LogoutUseCase,
    private val loginUseCase: LoginUseCase,
    private val deactivateUseCase: DeactivateAccountUseCase,
    private val externalLoginUseCase: ExternalLoginUseCase,
    private val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
    private val registerAccountUseCase: RegisterAccountUseCase,
    private val tokenStorage: TokenPrefs,
    private val userStorage: UserPrefsStore,
    private val bannerStorage: BannerPrefs,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val boostStorage: BonusPrefs,
    private val squidGameHashLinkCache: HashLinkHolder

)  {

  /**
   * The Single may succeed off the main thread, so values arrive through postValue. If several are
   * posted before the main thread runs, observers see only the latest.
   */
  private val _loginStatusChanged = MutableLiveData<Boolean>()
  val loginStatusChanged: LiveData<Boolean> get() = _loginStatusChanged

  /**
   * This teardown is shared by signOut and deactivateAccount. False is posted last, so observers
   * react only after tokens, prefs, caches, cookies and SDK sessions are already cleared.
   */
  private fun clearAppData() {
    tokenStorage.clear()
    userStorage.clear()
    bannerStorage.clear("userBanner")
    boostStorage.clear()
    squidGameHashLinkCache.clear()
    Button.clearAllData()
    clearSearchHistoryUseCase(Unit)
    removeTheAccountShortcut()
    logoutFromIntercom()
    logoutFromFacebook()
    clearCookies()
    mirarelAnalytics.reset()
    updateLoginStatus(false)
  }

  private fun clearCookies() {
    DeviceInfo.deleteCookies()
  }

  /**
   * A payload without a token is rejected before any state is written, so storage stays untouched.
   * Because ApiError is thrown inside doOnSuccess, the caller's Single ends in an error instead of
   * a success. The identifier is null for external login, the username for login and the email for
   * registration.
   */
  private fun handleOnSuccessfullyAuth(payload: AuthPayload, identifier: String?) {
    if (payload.token == null) throw ApiError()
    userStorage.userId = payload.userId
    saveToken(payload)
    registerIntercom(payload.userId)
    setupMirarelAnalytics(payload.userId, identifier)
    Button.user().setIdentifier(payload.userId.toString())
    updateLoginStatus(true)
  }

  private fun updateLoginStatus(loggedIn: Boolean) {
    _loginStatusChanged.postValue(loggedIn)
  }

  private fun removeTheAccountShortcut() {
    AppShortcuts.removeAccountShortcut()
  }

  private fun saveToken(payload: AuthPayload) {
    tokenStorage.setToken(payload)
  }

  private fun setupMirarelAnalytics(userId: Long, identifier: String?) {
    mirarelAnalytics.identify(userId.toString(), identifier)
    mirarelAnalytics.setUserProperty("mirarel_user_id", userId.toString())
  }

  private fun registerIntercom(userId: Long) {
    Intercom.client().registerIdentifiedUser(Registration.create().withUserId(userId.toString()))
  }

  private fun logoutFromIntercom() {
    // Logging out the identified user and then registering an unidentified one lets Intercom carry
    // on anonymously after sign-out.
    Intercom.client().logout()
    Intercom.client().registerUnidentifiedUser()
  }

  private fun logoutFromFacebook() {
    LoginManager.getInstance().logOut()
  }

  fun signOut(): Single<Logout> {
    // Local data is cleared only when the server logout succeeds, so an error leaves the session
    // intact.
    return logoutUseCase(Unit).doOnSuccess {
      clearAppData()
    }
  }

  fun deactivateAccount(deactivateDetails: DeactivateRequestDetails): Single<DeactivateResponse> {
    return deactivateUseCase(deactivateDetails).doOnSuccess {
      clearAppData()
    }
  }

  fun externalLogin(externalLoginDetails: ExternalLoginDetails): Single<AuthPayload> {
    return externalLoginUseCase(externalLoginDetails).doOnSuccess {
      handleOnSuccessfullyAuth(it,null)
    }
  }

  fun login(loginDetails: LoginDetails): Single<AuthPayload> {
    return loginUseCase(loginDetails).doOnSuccess {
      handleOnSuccessfullyAuth(it, loginDetails.username)
    }
  }

  fun registerAccount(registrationDetails: RegistrationDetails): Single<AuthPayload> {
    return registerAccountUseCase(registrationDetails).doOnSuccess {
      handleOnSuccessfullyAuth(it, registrationDetails.email)
    }
  }

  /**
   * Each access reads token storage directly and does not depend on loginStatusChanged.
   */
  val isLoggedIn: Boolean
    get() = tokenStorage.hasValidToken()

  fun signOutForSwitchHost() {
  }
}
