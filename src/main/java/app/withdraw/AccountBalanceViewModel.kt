/*
 * Fetches the account balance through a use case and publishes each outcome as a one-shot event
 * that wraps either a success or a failure.
 */
package app.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import app.injection.Event
import app.injection.UiResult
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.AccountBalance
import autodispose2.AutoDispose
import usecase.AccountBalanceUseCase

class AccountBalanceViewModel(private val getAccountBalanceUseCase: AccountBalanceUseCase) : BaseViewModel() {
    private val _accountBalanceData = MutableLiveData<Event<UiResult<AccountBalance>>>()
    val accountBalanceData: LiveData<Event<UiResult<AccountBalance>>>
        get() = _accountBalanceData

    fun getAccountBalance() {
        // AutoDispose binds the subscription to this view model, so it is disposed when that scope
        // ends.
        getAccountBalanceUseCase.invoke(Unit)
                .to(AutoDispose.autoDisposable(this))
                .subscribe(
                        {
                            // postValue lets the result arrive on any thread, and LiveData
                            // delivers it on the main thread.
                            _accountBalanceData.postValue(Event(UiResult.Success(it)))
                        },
                        {
                            // Errors are mapped to an API error before the failure is posted.
                            val apiError = it.toApiError()
                            _accountBalanceData.postValue(
                                    Event(UiResult.Failure(apiError))
                            )
                        }
                )
    }
}
