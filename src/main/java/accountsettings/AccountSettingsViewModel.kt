/*
 * Backs an account settings screen: it turns taps and dialog button results into analytics events
 * and one-shot requests on LiveData, and runs the sign-out, retailer preference, marketing consent
 * and account-loading calls through RxJava. Every subscription is bound to this view model through
 * AutoDispose. fetchAccountSettingsData loads user details and marketing preferences together and
 * stores userType, renewalDate and versionId. onAccountTypeClicked and updateMarketingPreferences
 * later read those fields, so they only behave fully after a load has succeeded. Results go out as
 * UiResult states, while dialog outcomes are always tracked before any action is taken.
 */
package accountsettings

import accountsettings.AccountSettingsEvent.AccountType
import accountsettings.AccountSettingsEvent.BankAndPayPal
import accountsettings.AccountSettingsEvent.DeactivateAccount
import accountsettings.AccountSettingsEvent.PersonalDetails
import accountsettings.AccountSettingsEvent.PushNotificationSettings
import accountsettings.AccountSettingsEvent.ShowMessage
import accountsettings.AccountSettingsEvent.SignOut
import android.content.DialogInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.ApiErrorsBase
import app.account2.MarketingPreferencesData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import com.mirarel.data.UserType
import app.common.UserPersonalDetailsUseCase
import app.dispatch.AuthManager
import app.injection.Event
import app.injection.UiResult
import app.marketing.GetMarketingPreferencesUseCase
import app.consent.UpdateUserConsentUseCase
import app.search2.ClearSearchHistoryUseCase
import app.util.Logger2
import app.util.Optional
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import com.mirarel.R
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.Logout
import com.mirarel.data.model.UpdateAdultRetailer
import com.mirarel.data.model.UpdateGamblingRetailer
import com.mirarel.data.model.UserConsent
import com.mirarel.data.model.UserConsentDetails
import com.mirarel.data.model.UserDetails
import autodispose2.AutoDispose
import io.reactivex.rxjava3.kotlin.Singles
import usecase.UpdateAdultRetailerUseCase
import usecase.UpdateGamblingRetailerUseCase

class AccountSettingsViewModel(
    private val getUserPersonalDetailUseCase: UserPersonalDetailsUseCase,
    private val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
    private val authDelegate: AuthManager,
    private val updateGamblingRetailerUseCase: UpdateGamblingRetailerUseCase,
    private val updateAdultRetailerUseCase: UpdateAdultRetailerUseCase,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val loggingProvider: Logger2,
    private val getMarketingPreferencesUseCase: GetMarketingPreferencesUseCase,
    private val updateUserConsentUseCase: UpdateUserConsentUseCase
) : BaseViewModel() {

    /**
     * Written only by the combined load: Loading when it subscribes, then Success with the user
     * details or Failure with the converted API error.
     */
    private val _accountSettingsViewState = MutableLiveData<UiResult<UserDetails>>()
    val accountSettingsViewState: LiveData<UiResult<UserDetails>>
        get() = _accountSettingsViewState

    /**
     * Navigation and message requests are set with value rather than postValue, so the methods
     * that write here must run on the main thread.
     */
    private val _accountSettingsEvent = MutableLiveData<Event<AccountSettingsEvent>>()
    val accountSettingsEvent: LiveData<Event<AccountSettingsEvent>>
        get() = _accountSettingsEvent

    private val _gamblingPreferenceViewState = MutableLiveData<UiResult<Unit>>()
    val gamblingPreferenceViewState: LiveData<UiResult<Unit>>
        get() = _gamblingPreferenceViewState

    private val _adultRetailersPreferenceViewState = MutableLiveData<UiResult<Unit>>()
    val adultRetailersPreferenceViewState: LiveData<UiResult<Unit>>
        get() = _adultRetailersPreferenceViewState

    /**
     * Stays null unless a successful load finds a non-empty renewal date; it then holds the
     * formatted date, not the raw one.
     */
    private var renewalDate: String? = null
    private var userType: UserType? = null
    /**
     * Shared and overwritten by each click handler just before tracking, so it only ever holds the
     * most recent handler's map.
     */
    private var attribute: Map<String, String> = emptyMap()
    /**
     * Replaced by the version id from each successful load and sent with every consent update.
     */
    private var versionId: String = ""

    /**
     * Starts off until loaded preferences or a consent result replace it.
     */
    private val _marketingSwitchState: MutableLiveData<Boolean> = MutableLiveData(false)
    val marketingSwitchState: LiveData<Boolean>
        get() = _marketingSwitchState

    private val _showMarketingSwitchError: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showMarketingSwitchError: LiveData<Event<Unit>>
        get() = _showMarketingSwitchError

    // Events:
    fun onPersonalDetailsClicked() {
        mirarelAnalytics.trackEvent("personal_details_clicked")
        _accountSettingsEvent.value = Event(PersonalDetails)
    }

    fun onBankAccountAndPayPalClicked() {
        attribute = mapOf("label" to "settings")
        mirarelAnalytics.trackEvent("bank_paypal_clicked", attribute)
        _accountSettingsEvent.value = Event(BankAndPayPal)
    }

    fun onAccountTypeClicked() {
        mirarelAnalytics.trackEvent("account_type_clicked")
        // The click is tracked even when no load has set userType yet; in that case no navigation
        // event is sent.
        userType?.let { _accountSettingsEvent.value = Event(AccountType(it, renewalDate)) }
    }

    fun onClearHistoryClicked(which: Int) {
        // Only the positive button counts as confirm; negative, neutral or any other value is
        // tracked as cancel.
        val isClickedConfirm = (which == DialogInterface.BUTTON_POSITIVE)
        val attributes = mutableMapOf("label" to "settings")
        if (isClickedConfirm) {
            attributes["action"] = "confirm"
        } else {
            attributes["action"] = "cancel"
        }
        mirarelAnalytics.trackEvent("clear_search_history_clicked", attributes)
        if (isClickedConfirm) {
            clearSearchHistoryUseCase.invoke(Unit)
            // The success message is posted right after the use case is invoked, without waiting
            // for any result from it.
            _accountSettingsEvent.value = Event(ShowMessage(R.string.settings__clear_search_success))
        }
    }

    fun onGotoPushNotificationSettings(which: Int) {
        val isClickedConfirm = (which == DialogInterface.BUTTON_POSITIVE)
        attribute = if (isClickedConfirm) {
            mapOf("action" to "confirm")
        } else {
            mapOf("action" to "cancel")
        }
        mirarelAnalytics.trackEvent("push_notifications_clicked", attribute)
        if (isClickedConfirm) {
            _accountSettingsEvent.value = Event(PushNotificationSettings)
        }
    }

    fun signOut(which: Int) {
        val isClickedConfirm = (which == DialogInterface.BUTTON_POSITIVE)
        attribute = if (isClickedConfirm) {
            mapOf("action" to "confirm")
        } else {
            mapOf("action" to "cancel")
        }
        mirarelAnalytics.trackEvent("sign_out_clicked", attribute)
        if (isClickedConfirm) {
            // SignOut is emitted only after the sign-out call succeeds; on failure the user stays
            // on this screen and only the error message is logged.
            authDelegate.signOut()
                .to(AutoDispose.autoDisposable(this))
                .subscribe(::onSignOutConfirmed, ::onSignOutError)
        }
    }

    fun updateGamblingRetailerPreference(isEnabled: Boolean) {
        updateGamblingRetailerUseCase.invoke(UpdateGamblingRetailer(isEnabled))
            .to(AutoDispose.autoDisposable(this))
            .subscribe(::onGamblingRetailerUpdated, ::onGamblingRetailerUpdateError)
    }

    fun updateAdultRetailerPreference(isEnabled: Boolean) {
        updateAdultRetailerUseCase.invoke(UpdateAdultRetailer(isEnabled))
            .to(AutoDispose.autoDisposable(this))
            .subscribe(::onAdultRetailerUpdated, ::onAdultRetailerUpdateError)
    }

    fun updateMarketingPreferences(isAgree: Boolean) {
        val eventName = if (isAgree) {
            "marketing_prefs_toggle_on"
        } else {
            "marketing_prefs_toggle_off"
        }
        mirarelAnalytics.trackEvent(eventName)
        // Sends the versionId from the last load, so a consent sent before any load goes out with
        // the initial value.
        updateUserConsentUseCase.invoke(UserConsentDetails(versionId, isAgree))
            .to(AutoDispose.autoDisposable(this))
            .subscribe(::onMarketingConsentReceived, {
                loggingProvider.error(it)
                // Posting the opposite of the requested value puts the switch back where it was;
                // for example, a failed opt-in (true) posts false.
                _marketingSwitchState.postValue(!isAgree) // revert switch back to previous pos
                _showMarketingSwitchError.postValue(Event(Unit))
            })
    }

    /**
     * The response body is ignored, so any successful emission counts as success.
     */
    private fun onAdultRetailerUpdated(apiErrorsBase: ApiErrorsBase) {
        _adultRetailersPreferenceViewState.postValue(UiResult.Success(Unit))
    }

    private fun onGamblingRetailerUpdated(apiErrorsBase: ApiErrorsBase) {
        _gamblingPreferenceViewState.postValue(UiResult.Success(Unit))
    }


    private fun onAdultRetailerUpdateError(throwable: Throwable) {
        loggingProvider.error(throwable)
        _adultRetailersPreferenceViewState.postValue(UiResult.Failure(throwable.toApiError()))
    }

    private fun onGamblingRetailerUpdateError(throwable: Throwable) {
        loggingProvider.error(throwable)
        _gamblingPreferenceViewState.postValue(UiResult.Failure(throwable.toApiError()))
    }

    private fun onSignOutConfirmed(logout: Logout) {
        _accountSettingsEvent.value = Event(SignOut)
    }

    private fun onSignOutError(throwable: Throwable) {
        // Errors without a message are not logged at all.
        throwable.message?.let { loggingProvider.error(it) }
    }

    /**
     * Account Details
     */

    fun fetchAccountSettingsData() {
        // zip emits once both calls succeed. Marketing preference failures are swapped for a
        // default, so only a user details failure reaches onFetchAccountSettingsError.
        Singles.zip(getUserDetails(), getMarketingPreferences())
            .doOnSubscribe { _accountSettingsViewState.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(::onAccountDetailsLoaded, ::onFetchAccountSettingsError)
    }

    fun deactivateAccount(which: Int) {
        // -1 is the value of DialogInterface.BUTTON_POSITIVE, so only a positive button press
        // starts deactivation.
        if (which == -1) _accountSettingsEvent.value = Event(DeactivateAccount)
    }

    private fun getUserDetails(): Single<UserDetails> =
        getUserPersonalDetailUseCase
            .invoke(Unit)
            .flatMap(::toUserDetailsSingle)

    private fun getMarketingPreferences(): Single<MarketingPreferencesData> =
        getMarketingPreferencesUseCase
            .invoke(Unit)
            .onErrorReturn {
                _showMarketingSwitchError.postValue(Event(Unit))
                MarketingPreferencesData("", false)
            }

    private fun toUserDetailsSingle(optionalUser: Optional<UserDetails>): SingleSource<UserDetails> {
        // An empty Optional becomes an error, which makes the whole account load post Failure.
        return optionalUser.value?.let {
            Single.just(it)
        } ?: Single.error(Throwable("Cannot get user details"))
    }

    private fun onMarketingConsentReceived(userConsent: UserConsent) {
        // The switch follows the consent state the server returns, not the value that was
        // requested.
        _marketingSwitchState.postValue(userConsent.consentGiven)
    }

    private fun onAccountDetailsLoaded(pair: Pair<UserDetails, MarketingPreferencesData>) {
        val (userDetails, marketingPreferences) = pair
        userType = userDetails.userType
        versionId = marketingPreferences.versionId

        // A null or empty renewal date leaves renewalDate at its previous value, which may be left
        // over from an earlier load.
        userDetails.renewalDate?.let {
            if (it.isNotEmpty())
                renewalDate = userDetails.dateFormatted
        }

        _accountSettingsViewState.postValue(UiResult.Success(userDetails))
        _marketingSwitchState.postValue(marketingPreferences.isAgree)
    }

    private fun onFetchAccountSettingsError(throwable: Throwable) {
        // Only the account view state is set to Failure; the marketing switch keeps its last
        // value.
        _accountSettingsViewState.postValue(UiResult.Failure(throwable.toApiError()))
    }
}
