/*
 * Builds the account screen's summary by running three use cases together and publishing the
 * result as a Loading, Success or Failure UiResult on showAccountSummary. Construction logs the
 * "Account" screen view and starts that load at once, and onRetryOrRefreshClicked repeats it. Each
 * tap handler first sends an analytics event and then posts an Event(Unit) to its own navigation
 * LiveData, which the screen observes. Calls to CsatSurveyViewModel members are forwarded to the
 * delegate passed in.
 */
package account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.core.Single

import com.mirarel.base.BaseViewModel

import claims.CsatSurveyViewModel

import usecase.AccountBalanceUseCase
import usecase.CashbackSummaryUseCase
import usecase.UserDetailsUseCase

import app.analytics.AnalyticsTracker2
import app.injection.Event
import app.injection.UiResult

import app.account2.AccountSummary

import app.api.toApiError

import autodispose2.AutoDispose.autoDisposable

/**
 * The CsatSurveyViewModel delegate is a plain constructor parameter, not a property, so it is kept
 * only by the generated forwarding and is not used anywhere else in this class.
 */
class AccountViewModel(
    private val getUserDetailsUseCase: UserDetailsUseCase,
    private val getAccountBalanceUseCase: AccountBalanceUseCase,
    private val getCashbackSummaryUseCase: CashbackSummaryUseCase,
    private val mirarelAnalytics: AnalyticsTracker2,
    csatSurveyViewModelDelegate: CsatSurveyViewModel
) : BaseViewModel(), CsatSurveyViewModel by csatSurveyViewModelDelegate {

    /**
     * Keeps the latest load state, so an observer that subscribes late still receives the current
     * Loading, Success or Failure value at once.
     */
    private val _displayAccountSummary = MutableLiveData<UiResult<AccountSummary>>()
    /**
     * The header shortcuts have their own LiveData, separate from the list rows, so the header
     * taps (balance, tracked, earned) can be routed apart from the withdraw, activity and
     * statement rows.
     */
    private val _onHeaderAvailableBalanceClicked = MutableLiveData<Event<Unit>>()
    private val _onHeaderTotalTrackedClicked = MutableLiveData<Event<Unit>>()
    private val _onHeaderTotalEarnedClicked = MutableLiveData<Event<Unit>>()
    private val _onWithdrawBalanceClicked = MutableLiveData<Event<Unit>>()
    private val _onActivityClicked = MutableLiveData<Event<Unit>>()
    private val _onFavouritesClicked = MutableLiveData<Event<Unit>>()
    private val _onStatementClicked = MutableLiveData<Event<Unit>>()
    private val _onCashbackBonusClicked = MutableLiveData<Event<Unit>>()
    private val _onClaimsClicked = MutableLiveData<Event<Unit>>()
    private val _onBoostsClicked = MutableLiveData<Event<Unit>>()
    private val _onRewardsClicked = MutableLiveData<Event<Unit>>()

    /**
     * Starting the load here means it runs once per view model instance; a screen that is
     * recreated but keeps this view model gets the stored result and does not reload.
     */
    init {
        mirarelAnalytics.trackScreen("Account")
        getAccountSummaryCalls()
    }


    val openWithdrawFromHeader: LiveData<Event<Unit>>
        get() = _onHeaderAvailableBalanceClicked

    val openActivityFromHeader: LiveData<Event<Unit>>
        get() = _onHeaderTotalTrackedClicked

    val openStatementFromHeader: LiveData<Event<Unit>>
        get() = _onHeaderTotalEarnedClicked

    val openWithdraw: LiveData<Event<Unit>>
        get() = _onWithdrawBalanceClicked

    val openActivity: LiveData<Event<Unit>>
        get() = _onActivityClicked

    val openFavourites: LiveData<Event<Unit>>
        get() = _onFavouritesClicked

    val openStatement: LiveData<Event<Unit>>
        get() = _onStatementClicked

    val openCashbackBonus: LiveData<Event<Unit>>
        get() = _onCashbackBonusClicked

    val openClaims: LiveData<Event<Unit>>
        get() = _onClaimsClicked

    val openBoosts: LiveData<Event<Unit>>
        get() = _onBoostsClicked

    val openRewards: LiveData<Event<Unit>>
        get() = _onRewardsClicked

    val showAccountSummary: LiveData<UiResult<AccountSummary>>
        get() = _displayAccountSummary



    /**
     * Runs the whole three-call load again, which first posts Loading and then a new Success or
     * Failure.
     */
    fun onRetryOrRefreshClicked() {
        this.getAccountSummaryCalls()
    }

    fun tapOnWithdrawBalance() {
        mirarelAnalytics.trackEvent("account_withdraw_balance_clicked")
        // Unlike the postValue calls in the load, assigning value must happen on the main thread,
        // which is where these tap handlers are expected to run.
        this._onWithdrawBalanceClicked.value = Event(Unit)
    }

    fun tapOnHeaderAvailableBalance() {
        mirarelAnalytics.trackEvent("account_header_balance_clicked")
        this._onHeaderAvailableBalanceClicked.value = Event(Unit)
    }

    fun tapOnHeaderTrack() {
        mirarelAnalytics.trackEvent("account_header_tracked_clicked")
        this._onHeaderTotalTrackedClicked.value = Event(Unit)
    }

    fun tapOnHeaderEarned() {
        mirarelAnalytics.trackEvent("account_header_total_earned_clicked")
        this._onHeaderTotalEarnedClicked.value = Event(Unit)
    }


    fun tapOnFavourites() {
        mirarelAnalytics.trackEvent("account_favourites_clicked")
        this._onFavouritesClicked.value = Event(Unit)
    }

    fun tapOnStatement() {
        mirarelAnalytics.trackEvent("account_statement_clicked")
        this._onStatementClicked.value = Event(Unit)
    }

    fun tapOnBonusCashback() {
        mirarelAnalytics.trackEvent("account_bonus_cashback_clicked")
        this._onCashbackBonusClicked.value = Event(Unit)
    }

    fun tapOnBoosts() {
        mirarelAnalytics.trackEvent("account_boosts_clicked")
        this._onBoostsClicked.value = Event(Unit)
    }

    fun tapOnReward() {
        mirarelAnalytics.trackEvent("MONTHLY_BONUS_account_nav_reward_clicked")
        this._onRewardsClicked.value = Event(Unit)
    }

    fun tapOnClaims() {
        mirarelAnalytics.trackEvent("account_claims_clicked")
        this._onClaimsClicked.value = Event(Unit)
    }

    fun tapOnActivity() {
        mirarelAnalytics.trackEvent("account_view_activity_clicked")
        this._onActivityClicked.value = Event(Unit)
    }



    /**
     * zip emits only when all three Singles succeed. If any of them fails, the error handler gets
     * that error and the other sources are disposed. The combiner takes userDetails.value but
     * passes the balance and cashback results in whole.
     */
    fun getAccountSummaryCalls() {
        Single.zip(
            getUserDetailsUseCase(Unit),
            getAccountBalanceUseCase(Unit),
            getCashbackSummaryUseCase(Unit)
        )
        { userDetails, accountBalance, cashbackSummary ->
            AccountSummary(userDetails.value, accountBalance, cashbackSummary)
        }.doOnSubscribe {
            // postValue is used because the callbacks may run off the main thread. Pending posted
            // values overwrite one another, so if the result arrives before the main thread
            // dispatches, Loading may never reach observers.
            _displayAccountSummary.postValue(UiResult.Loading)
        }.to(autoDisposable(this)).subscribe(
            { accountSummary ->
                _displayAccountSummary.postValue(UiResult.Success(accountSummary))
            },
            { error ->
                _displayAccountSummary.postValue(UiResult.Failure(error.toApiError()))
            }
        )
    }
}
