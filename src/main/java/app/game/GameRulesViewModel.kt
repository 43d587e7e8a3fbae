/*
 * Loads the game rules once on creation and again on each refresh, and publishes Loading, then
 * Success or Failure, as a UiResult through LiveData.
 */
package app.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import app.game.usecase.GetGameRulesUseCase
import app.injection.UiResult
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.responses.Rules

class GameRulesViewModel(private val getGameRulesUseCase: GetGameRulesUseCase) : BaseViewModel() {

    private val _gameRulesViewState = MutableLiveData<UiResult<Rules>>()
    val gameRulesViewState: LiveData<UiResult<Rules>> get() = _gameRulesViewState

    init {
        fetchGameRules()
    }

    private fun fetchGameRules() {
        // postValue allows emission from any thread; if several values are posted before the main
        // thread runs, observers get only the last one.
        getGameRulesUseCase(Unit)
            .doOnSubscribe { _gameRulesViewState.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { _gameRulesViewState.postValue(UiResult.Success(it.data)) },
                { _gameRulesViewState.postValue(UiResult.Failure(it.toApiError())) })
    }

    fun refreshGameRules() {
        fetchGameRules()
    }
}
