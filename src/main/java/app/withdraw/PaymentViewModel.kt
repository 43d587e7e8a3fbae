/*
 * Drives a payment-methods screen by turning reactive use-case calls into PaymentViewState values,
 * exposed as LiveData. Construction starts a combined load of the user's payment account and the
 * cash-out partner rates. After a PayPal or bank account is added or removed successfully, only
 * the payment account is reloaded. Each request posts Loading on subscribe and then a result or
 * error state, and every subscription is bound to this view model's lifecycle through AutoDispose.
 */
package app.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.account2.CashOutPartners

import app.api.toApiError

import app.analytics.AnalyticsTracker2

import app.payment.CreatePayPalPaymentAccountUseCase
import app.payment.DeleteBACSUseCase
import app.payment.DeletePayPalPaymentAccountUseCase
import app.payment.GetCashOutPartnersRateUseCase
import app.payment.GetPaymentAccountUseCase

import io.reactivex.rxjava3.core.Single

import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.PaymentMethods
import com.mirarel.data.remote.model.responses.CashOutPartnersRateResponse

import autodispose2.AutoDispose

class PaymentViewModel(
        private val mirarelAnalytics: AnalyticsTracker2,
        private val getPaymentAccountUseCase: GetPaymentAccountUseCase,
        private val getCashOutPartnersRateUseCase: GetCashOutPartnersRateUseCase,
        private val deleteBACSUseCase: DeleteBACSUseCase,
        private val createPayPalPaymentAccountUseCase: CreatePayPalPaymentAccountUseCase,
        private val deletePayPalPaymentAccountUseCase: DeletePayPalPaymentAccountUseCase
) : BaseViewModel() {
    private val _paymentViewStateLiveData = MutableLiveData<PaymentViewState>()
    val paymentViewStateLiveData: LiveData<PaymentViewState>
        get() = _paymentViewStateLiveData

    /**
     * Sent as the attributes of every analytics event from this class. Each event reads the value
     * current when it fires, so the empty default sends no attributes.
     */
    var screenAttribute: Map<String, String> = mapOf()

    /**
     * The first load runs as soon as the view model is built, so observers get Loading or a later
     * state without calling anything.
     */
    init {
        getPaymentViewInfo()
    }

    /**
     * Single.zip emits only when both requests succeed. If either one fails, Error is posted and
     * no partial data reaches the screen.
     */
    private fun getPaymentViewInfo() {
        // Loads the payment account and the cash-out partner rates together
        Single.zip(
                getPaymentAccountUseCase.invoke(Unit),
                getCashOutPartnersRateUseCase.invoke(Unit),
                { paymentAccount: PaymentMethods, cashOutPartnerRes: CashOutPartnersRateResponse ->
                    buildPaymentViewInfo(paymentAccount, cashOutPartnerRes)
                })
                .doOnSubscribe { _paymentViewStateLiveData.postValue(PaymentViewState.Loading) }
                .to(AutoDispose.autoDisposable(this)).subscribe({
                    _paymentViewStateLiveData.postValue(PaymentViewState.Success(it))
                }, {
                    _paymentViewStateLiveData.postValue(PaymentViewState.Error(it.toApiError()))
                })
    }

    /**
     * Packs the account data with the response's highestRate, and with a CashOutPartners built
     * from the whole response.
     */
    private fun buildPaymentViewInfo(paymentMethods: PaymentMethods, cashOutPartnersRateResponse: CashOutPartnersRateResponse): PaymentViewData {
        return PaymentViewData(
                paymentMethods,
                cashOutPartnersRateResponse.highestRate,
                CashOutPartners(cashOutPartnersRateResponse)
        )
    }

    /**
     * Reloads only the account and posts it as UserPaymentAccount rather than Success, so this
     * state carries no rate data.
     */
    private fun getPaymentAccount() {
        getPaymentAccountUseCase.invoke(Unit)
                .doOnSubscribe { _paymentViewStateLiveData.postValue(PaymentViewState.Loading) }
                .to(AutoDispose.autoDisposable(this)).subscribe({
                    _paymentViewStateLiveData.postValue(PaymentViewState.UserPaymentAccount(it))
                }, {
                    _paymentViewStateLiveData.postValue(PaymentViewState.Error(it.toApiError()))
                })
    }

    fun createPayPalAccount(authToken: String) {
        createPayPalPaymentAccountUseCase.invoke(authToken)
                .doOnSubscribe { _paymentViewStateLiveData.postValue(PaymentViewState.Loading) }
                .to(AutoDispose.autoDisposable<Any>(this)).subscribe({
                    // The success event is tracked right after the reload starts, not after it
                    // finishes, so a failed reload still records paypal_successfully_added.
                    getPaymentAccount()
                    mirarelAnalytics.trackEvent("paypal_successfully_added", screenAttribute)
                }, {
                    // A failed action posts SubmitError, which is kept apart from the Error used
                    // for failed loads.
                    _paymentViewStateLiveData.postValue(PaymentViewState.SubmitError(it.toApiError()))
                })
    }

    /**
     * Follows the same flow as createPayPalAccount: Loading, then on success an account reload and
     * a removal event, or SubmitError on failure.
     */
    fun deleteBankAccount() {
        deleteBACSUseCase.invoke(Unit)
                .doOnSubscribe { _paymentViewStateLiveData.postValue(PaymentViewState.Loading) }
                .to(AutoDispose.autoDisposable<Any>(this)).subscribe({
                    getPaymentAccount()
                    mirarelAnalytics.trackEvent("bank_account_successfully_removed", screenAttribute)
                }, {
                    _paymentViewStateLiveData.postValue(PaymentViewState.SubmitError(it.toApiError()))
                })
    }

    fun deletePayPalAccount() {
        deletePayPalPaymentAccountUseCase.invoke(Unit)
                .doOnSubscribe { _paymentViewStateLiveData.postValue(PaymentViewState.Loading) }
                .to(AutoDispose.autoDisposable<Any>(this)).subscribe({
                    getPaymentAccount()
                    mirarelAnalytics.trackEvent("paypal_successfully_removed", screenAttribute)
                }, {
                    _paymentViewStateLiveData.postValue(PaymentViewState.SubmitError(it.toApiError()))
                })
    }

    /**
     * Repeats the full combined load, so the rates are fetched again along with the account.
     */
    fun onRefresh() {
        getPaymentViewInfo()
    }

    /**
     * Reloads only the account, without the rates.
     */
    fun updateBACS() {
        getPaymentAccount()
    }

    /**
     * The click-tracking methods send their event at once and start no request.
     */
    fun trackAddBACSClicked() {
        mirarelAnalytics.trackEvent("bank_account_add_clicked", screenAttribute)
    }

    fun trackAddPaypalClicked() {
        mirarelAnalytics.trackEvent("paypal_add_clicked", screenAttribute)
    }

    fun trackRemoveBACSClicked() {
        mirarelAnalytics.trackEvent("bank_account_remove_clicked", screenAttribute)

    }

    fun trackReplaceBACSClicked() {
        mirarelAnalytics.trackEvent("bank_account_bank_replace_clicked", screenAttribute)
    }

    fun trackUnlinkPaypalClicked() {
        mirarelAnalytics.trackEvent("paypal_remove_clicked", screenAttribute)
    }
}
