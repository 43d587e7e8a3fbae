/*
 * Submits a withdrawal through WithdrawFundsUseCase and publishes its progress as LiveData of
 * UiResult: Loading on subscribe, then Success carrying the first payment request id, or Failure
 * carrying an ApiError. Each call starts a new subscription, which AutoDispose ties to this view
 * model's scope.
 */
package withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import app.injection.UiResult
import app.withdrawal.WithdrawFundsRequest
import app.withdrawal.WithdrawFundsUseCase
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.PayoutMethod
import com.mirarel.data.remote.model.responses.WithdrawFundsResponse
import autodispose2.AutoDispose

class WithdrawFundsViewModel(
    private val withdrawFundsUseCase: WithdrawFundsUseCase
) : BaseViewModel() {

    /**
     * postValue lets the Rx callbacks publish from any thread; observers receive the value on the
     * main thread.
     */
    private val _withdrawFundsViewState = MutableLiveData<UiResult<Int?>>()
    val withdrawFundsViewState: LiveData<UiResult<Int?>>
        get() = _withdrawFundsViewState

    fun withdrawFunds(type: PayoutMethod, amount: Double) {
        withdrawFundsUseCase(WithdrawFundsRequest(type, amount))
            .doOnSubscribe { _withdrawFundsViewState.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe({ response: WithdrawFundsResponse ->
                val id = response.userPaymentRequests?.firstOrNull()?.id
                // The id is null when the response has no payment requests.
                _withdrawFundsViewState.postValue(
                    UiResult.Success(id)
                )
            }, {
                // Any throwable is converted into an ApiError for the fragment's error handling.
                val error = it.toApiError()
                _withdrawFundsViewState.postValue(
                    UiResult.Failure(error)
                )
            })
    }
}
