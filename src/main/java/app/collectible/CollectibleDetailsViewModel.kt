/*
 * Loads a collectible together with the game's data and exposes the combined result as UiResult
 * LiveData. The load starts as soon as the view model is built, and onRetry runs it again. Each
 * run posts Loading when it is subscribed, then either Success with a CollectibleDetailData or
 * Failure with the error converted by toApiError.
 */
package app.collectible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.toApiError
import app.game.usecase.GetGameCollectibleUseCase
import app.game.usecase.GetGameUseCase
import app.injection.UiResult
import autodispose2.autoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.CollectibleData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class CollectibleDetailsViewModel(
        savedStateHandle: SavedStateHandle,
        private val getGameCollectibleDataUseCase: GetGameCollectibleUseCase,
        private val getGameActiveUseCase: GetGameUseCase) : BaseViewModel() {

    private val collectibleId by lazy {
        // Read once, on first use. If the key is absent, the id falls back to 0.
        savedStateHandle.get<Int>("collectibleId") ?: 0
    }

    private val _collectibleDetailsViewState = MutableLiveData<UiResult<CollectibleDetailData>>()
    val collectibleDetailsViewState: LiveData<UiResult<CollectibleDetailData>>
        get() = _collectibleDetailsViewState

    init {
        getCollectibleDetail()
    }

    private fun getCollectibleDetail() {
        // zip emits only when both use cases succeed, pairing their results. If either one errors,
        // the whole load fails and a single Failure is posted.
        Single.zip(
                getGameCollectibleDataUseCase(collectibleId),
                getGameActiveUseCase(Unit),
                BiFunction { collectible: CollectibleData, gameData: GameData ->
                    CollectibleDetailData(collectible, gameData)
                }
        )
            .doOnSubscribe { _collectibleDetailsViewState.postValue(UiResult.Loading) }
            .autoDispose(this)
            .subscribe(
                    { result -> _collectibleDetailsViewState.postValue(UiResult.Success(result)) },
                    { error ->
                        _collectibleDetailsViewState.postValue(UiResult.Failure(error.toApiError()))
                    }
            )
    }

    /**
     * Starts a fresh subscription each time it is called. autoDispose ties each subscription to
     * this view model's scope.
     */
    fun onRetry() = getCollectibleDetail()
}
