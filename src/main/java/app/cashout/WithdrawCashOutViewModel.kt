/*
 * Loads the user's details into userDetailsLiveData once, when the view model is created.
 * withdrawCashOut runs the withdrawal use case and publishes its progress through
 * withdrawCashOutViewState: first Loading, then either Success with the returned payment requests
 * or Failure with an API error. A non-empty success also sends a "mobile_withdraw" analytics event
 * tagged with the first request's id. calculateGiftCardInformation is a separate pure helper that
 * splits a gift card value into the spent part and the top-up uplift, returned as display strings.
 */
package app.cashout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.UiResult
import app.util.DecimalFormatUtil
import app.util.Optional
import app.util.roundDecimal
import timber.log.Timber
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.UserDetails
import com.mirarel.data.model.WithdrawCashOutFundsDetails
import com.mirarel.data.remote.model.requests.UserPaymentRequest
import com.mirarel.data.remote.model.responses.WithdrawCashOutFundsResponse
import autodispose2.AutoDispose
import usecase.UserDetailsUseCase
import app.withdraw.WithdrawCashOutFundsUseCase
import java.math.RoundingMode

class WithdrawCashOutViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val getUserDetailsUseCase: UserDetailsUseCase,
    private val withdrawCashOutFundsUseCase: WithdrawCashOutFundsUseCase
): BaseViewModel() {

    private val _withdrawCashOutViewState = MutableLiveData<UiResult<List<UserPaymentRequest>>>()
    private val _userDetailsLiveData = MutableLiveData<UserDetails>()
    val userDetailsLiveData: LiveData<UserDetails>
        get() = _userDetailsLiveData

    val withdrawCashOutViewState: LiveData<UiResult<List<UserPaymentRequest>>>
        get() = _withdrawCashOutViewState

    /**
     * Runs once per view model instance, so user details are fetched at construction and not
     * again.
     */
    init {
        getUserDetails()
    }

    private fun getUserDetails() {
        // The subscription is tied to this view model's scope through AutoDispose, so it is
        // disposed with it.
        getUserDetailsUseCase.invoke(Unit)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(::onUserDetailsChanged, ::onUserDetailsError)
    }

    private fun onUserDetailsChanged(user: Optional<UserDetails>) {
        // An empty Optional posts nothing, so observers keep their previous value.
        user.value?.let { _userDetailsLiveData.postValue(it) }
    }

    private fun onUserDetailsError(t: Throwable) {
        Timber.w(t)
    }

    fun withdrawCashOut(withdrawDetails: WithdrawCashOutFundsDetails, trackEventData: TrackEventData) {
        // doOnSubscribe posts Loading before the request runs; postValue lets callbacks deliver
        // from any thread.
        withdrawCashOutFundsUseCase.invoke(withdrawDetails)
            .doOnSubscribe { onWithdrawStarted() }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { responseResult -> onWithdrawSuccess(responseResult, trackEventData) },
                ::onWithdrawError
            )
    }

    private fun onWithdrawStarted() {
        _withdrawCashOutViewState.postValue(UiResult.Loading)
    }

    private fun onWithdrawSuccess(response: WithdrawCashOutFundsResponse, trackEventData: TrackEventData) {
        // A null or empty list posts no result and sends no event, so the state stays at Loading.
        response.userPaymentRequests?.let { paymentRequestList ->
            if (paymentRequestList.isNotEmpty()) {
                _withdrawCashOutViewState.postValue(
                    UiResult.Success(paymentRequestList)
                )

                val paymentId = paymentRequestList.first().id

                trackEvent(paymentId, trackEventData)
            }
        }
    }

    private fun trackEvent(paymentId: Int, trackEventData: TrackEventData) {
        // Maps the caller-supplied strings onto analytics keys; the reference is the first payment
        // request's id.
        val vars = mapOf(
            "account_debited" to trackEventData.amount,
            "uplift_bonus" to trackEventData.topUpAmount,
            "reference_identifier" to paymentId.toString(),
            "partial_payment_flag" to trackEventData.spendValue
        )
        mirarelAnalytics.trackEvent("mobile_withdraw", vars)
    }

    private fun onWithdrawError(t: Throwable) {
        _withdrawCashOutViewState.postValue(UiResult.Failure(t.toApiError()))
    }

    fun calculateGiftCardInformation(giftCardValue: Double, topUpRate: Double): GiftCardData {
        // Removes the percentage uplift: with a value of 50 and a rate of 25, this gives 50 / 1.25
        // = 40.0.
        val spendValueCalculated: Double = giftCardValue / ((topUpRate / 100.toDouble()) + 1)
        val giftCardAmount: String = "%.2f".format(giftCardValue.roundDecimal(2, RoundingMode.HALF_DOWN))
        val topUpRate: String = DecimalFormatUtil.formatDouble1DigitAfterDecimal(topUpRate.toString()).toString()
        // The spend is rounded with DOWN and the top-up with UP, so any cent lost from one goes to
        // the other; in the example they are "40.00" and "10.00".
        val spendValueCalculatedFormatted: String = "%.2f".format(spendValueCalculated.roundDecimal(2, RoundingMode.DOWN))
        val topUpAmountCalculated: String = "%.2f".format((giftCardValue - spendValueCalculated).roundDecimal(2, RoundingMode.UP))

        return GiftCardData(
            giftCardAmount,
            topUpRate,
            spendValueCalculatedFormatted,
            topUpAmountCalculated
        )
    }

    /**
     * Holds preformatted strings for display, not numbers.
     */
    data class GiftCardData(
        val giftCardAmount: String,
        val topUpRate: String,
        val spendValueCalculated: String,
        val topUpAmountCalculated: String
    )

    data class TrackEventData(
        val amount: String,
        val topUpAmount: String,
        val spendValue: String
    )
}
