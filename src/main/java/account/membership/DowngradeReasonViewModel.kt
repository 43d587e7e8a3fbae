/*
 * Submits a downgrade together with the user's typed reason and reports progress to the UI as
 * UiResult values: Loading on subscribe, then Success or Failure. Each call to
 * submitChangeMembership starts a separate request bound to this view model's AutoDispose scope.
 */
package account.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account2.ApiError
import app.api.toApiError
import app.injection.UiResult
import io.reactivex.rxjava3.disposables.Disposable
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.requests.ChangeMembership
import com.mirarel.data.remote.model.requests.PlanChangeType
import com.mirarel.data.remote.model.requests.PutReasonDowngrade
import com.mirarel.data.remote.model.responses.OkResponse
import autodispose2.AutoDispose
import usecase.ChangeMembershipUseCase

class DowngradeReasonViewModel(
  private val submitChangeMembershipUseCase: ChangeMembershipUseCase
) : BaseViewModel() {

  private val _reasonSubmitted = MutableLiveData<UiResult<Boolean>>()
  val onReasonSubmitted : LiveData<UiResult<Boolean>> get() = _reasonSubmitted

  fun submitChangeMembership(reasonEntered: String) {
    val reasonDowngrade = ChangeMembership(
      PlanChangeType.DOWNGRADE, PutReasonDowngrade(reasonEntered)
    )

    // doOnSubscribe runs before the request is sent, so observers see Loading first.
    submitChangeMembershipUseCase(reasonDowngrade)
      .doOnSubscribe(this::onSubmitStarted)
      .to(AutoDispose.autoDisposable(this))
      .subscribe(this::onSubmitResponse, this::onSubmitFailure)
  }

  private fun onSubmitStarted(e: Disposable) {
    _reasonSubmitted.postValue(UiResult.Loading)
  }

  private fun onSubmitResponse(response: OkResponse) {
    // Success always carries true, because it is only posted when isOk is true, while an isOk
    // false response becomes a Failure holding an ApiError built from -1 and null.
    when {
      response.isOk -> _reasonSubmitted.postValue(UiResult.Success(response.isOk))
      else -> _reasonSubmitted.postValue(UiResult.Failure(ApiError(-1, null)))
    }
  }

  private fun onSubmitFailure(e: Throwable) {
    // Thrown errors are mapped through toApiError, so observers get the same Failure type as for a
    // rejected response.
    val error = e.toApiError()
    _reasonSubmitted.postValue(UiResult.Failure(error))
  }

}
