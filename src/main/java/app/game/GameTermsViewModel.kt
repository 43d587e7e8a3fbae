/*
 * Fetches the game terms when created and again on each refresh, and exposes the result as a
 * LiveData of Loading, Success or Failure. Updates are sent with postValue, so the request may
 * complete on any thread.
 */
package app.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import app.game.usecase.GetGameTermsUseCase
import app.injection.UiResult
import autodispose2.AutoDispose
import com.mirarel.base.BaseViewModel

/**
 * ViewModel for GameTermsFragment.
 * Fetches game terms and conditions.
 */
class GameTermsViewModel(
    private val getGameTermsUseCase: GetGameTermsUseCase
) : BaseViewModel() {

    private val _gameTermsViewState = MutableLiveData<UiResult<com.mirarel.data.remote.model.responses.Terms>>()
    val gameTermsViewState: LiveData<UiResult<com.mirarel.data.remote.model.responses.Terms>>
        get() = _gameTermsViewState

    init {
        // Fetching in init means the request is already running before the fragment starts
        // observing.
        fetchGameTerms()
    }

    private fun fetchGameTerms() {
        // Loading is posted on subscribe, and errors are converted with toApiError before being
        // wrapped in Failure. LiveData delivers only the latest of several quick posts.
        getGameTermsUseCase(Unit)
            .doOnSubscribe { _gameTermsViewState.postValue(UiResult.Loading) }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { response ->
                    // Extract Terms object from response
                    _gameTermsViewState.postValue(UiResult.Success(response.data))
                },
                { error ->
                    _gameTermsViewState.postValue(UiResult.Failure(error.toApiError()))
                }
            )
    }

    /**
     * Refresh game terms data.
     */
    fun refreshGameTerms() {
        fetchGameTerms()
    }
}
