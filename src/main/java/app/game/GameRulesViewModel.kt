package app.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import app.game.usecase.GetGameRulesUseCase
import app.injection.UiResult as ViewState
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.responses.Rules

class GameRulesViewModel(private val getGameRulesUseCase: GetGameRulesUseCase) : BaseViewModel() {

    private val _gameRulesViewState = MutableLiveData<ViewState<Rules>>()
    val gameRulesViewState: LiveData<ViewState<Rules>> get() = _gameRulesViewState

    init {
        // Fetching starts on creation, so the first observer gets Loading or a result without
        // asking.
        fetchGameRules()
    }

    private fun fetchGameRules() {
        getGameRulesUseCase(Unit)
            .doOnSubscribe { _gameRulesViewState.postValue(ViewState.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { _gameRulesViewState.postValue(ViewState.Success(it.data)) },
                { _gameRulesViewState.postValue(ViewState.Failure(it.toApiError())) })
    }

    /**
     * Each call starts a new request without disposing an earlier one.
     */
    fun refreshGameRules() {
        fetchGameRules()
    }
}
