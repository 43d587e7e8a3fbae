/*
 * Fetches prize details and the active game together and publishes the combined result as a
 * UiResult LiveData that the fragment observes. Single.zip emits only after both sources succeed.
 * If either fails, the error goes through toApiError and is posted as Failure. Loading is posted
 * on subscribe, and AutoDispose ends each request with the view model's scope.
 */
package app.collectible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel
import app.injection.UiResult
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import app.game.usecase.GetGameUseCase
import app.game.usecase.GetPrizeDetailsUseCase

class VoucherViewModel @Inject constructor(
    private val getGameActiveUseCase: GetGameUseCase,
    private val getVoucherUseCase: GetPrizeDetailsUseCase
) : BaseViewModel() {

    private val _voucherViewState = MutableLiveData<UiResult<VoucherDetailsData>>()
    val voucherViewState: LiveData<UiResult<VoucherDetailsData>>
        get() = _voucherViewState


    /**
     * Calls are not deduplicated, so a refresh during a load starts a second request.
     */
    fun getVoucherInformation(prizeId: Int) {
        Single.zip(
            getVoucherUseCase(prizeId),
            getGameActiveUseCase(Unit),
            { prizeResponse, gameData -> VoucherDetailsData(prizeResponse, gameData) }
        )
            .doOnSubscribe { _voucherViewState.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { voucherDetails -> _voucherViewState.postValue(UiResult.Success(voucherDetails)) },
                { e -> _voucherViewState.postValue(UiResult.Failure(e.toApiError())) }
            )
    }
}
