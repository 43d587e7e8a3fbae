/*
 * Loads the boosts list when created and again on each retry. It posts Loading, then either
 * Success with the list or Failure with the mapped API error, to the LiveData the screen observes.
 */
package boosts

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import app.injection.UiResult
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.responses.Boosts
import usecase.BoostsUseCase

/**
 * The subscribe result is not kept, because AutoDispose ties the subscription to this view model's
 * scope.
 */
@SuppressLint("CheckResult")
class BoostsViewModel(private val getBoostsUseCase: BoostsUseCase) : BaseViewModel() {

    private val _boostsViewState = MutableLiveData<UiResult<List<Boosts>>>()

    val boostsViewState: LiveData<UiResult<List<Boosts>>>
        get() = _boostsViewState

    init {
        fetchBoosts()
    }

    private fun fetchBoosts() {
        // Loading is posted on subscribe, before any result arrives. postValue lets the results be
        // delivered from any thread.
        getBoostsUseCase(Unit)
            .doOnSubscribe {
                _boostsViewState.postValue(UiResult.Loading)
            }.to(AutoDispose.autoDisposable(this))
            .subscribe({
                _boostsViewState.postValue(UiResult.Success(it))
            }, {
                _boostsViewState.postValue(UiResult.Failure(it.toApiError()))
            })
    }

    fun onRetryClicked() {
        fetchBoosts()
    }
}
