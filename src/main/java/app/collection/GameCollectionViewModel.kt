/*
 * Loads the active game for a logged-in user, then its assigned collectibles, and finally the
 * game's collections, posting each stage as a UiResult state. When collectibles are waiting to be
 * assigned, only the first is added before the collections load, and an Event carrying it with the
 * game is posted for the UI. The game is held in a lateinit field that the collection load needs,
 * so no collections load until the active game has arrived. Every subscription is tied to this
 * view model through AutoDispose.
 */
package app.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import app.dispatch.AuthManager
import app.game.usecase.AddAssignedCollectibleUseCase
import app.game.usecase.GetAssignedCollectiblesUseCase
import app.game.usecase.GetGameCollectionsUseCase
import app.game.usecase.GetGameUseCase
import app.injection.Event
import app.injection.UiResult
import timber.log.Timber
import autodispose2.AutoDispose.autoDisposable
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.AssignedCollectible
import com.mirarel.data.remote.model.responses.CollectionsResponse
import io.reactivex.rxjava3.core.Single

class GameCollectionViewModel(
    authDelegate: AuthManager,
    getGameActiveUseCase: GetGameUseCase,
    private val getGameCollectionsUseCase: GetGameCollectionsUseCase,
    private val getAssignedCollectiblesUseCase: GetAssignedCollectiblesUseCase,
    private val addAssignedCollectibleUseCase: AddAssignedCollectibleUseCase,
) : BaseViewModel() {

    private lateinit var gameData: GameData

    private val _collectionsGameViewState = MutableLiveData<UiResult<CollectionsGameData>>()
    val collectionsGameViewState: LiveData<UiResult<CollectionsGameData>> =
        _collectionsGameViewState

    private val _showGameTransactionEvent = MutableLiveData<Event<GameTransactionData>>()
    val showGameTransactionEvent: LiveData<Event<GameTransactionData>> =
        _showGameTransactionEvent

    init {
        if (authDelegate.isLoggedIn) {
            getGameActiveUseCase(Unit)
                .flatMap(this::onGameActiveLoaded)
                .to(autoDisposable(this))
                .subscribe(this::onAssignedCollectiblesLoaded, this::onActiveGameError)
        }
    }

    private fun onGameActiveLoaded(gameResponse: GameData): Single<List<AssignedCollectible>> {
        gameData = gameResponse
        // The game is stored before this check, so a game id of 0 halts the chain with a Single
        // that never emits. Even then, onRetry can still load collections afterwards.
        return if (gameResponse.gameId == 0) Single.never() else getAssignedCollectiblesUseCase(Unit)
    }

    private fun onAssignedCollectiblesLoaded(assignedCollectibles: List<AssignedCollectible>) {
        // Only the first assigned collectible is added in this pass; an empty list goes straight
        // to loading the collections.
        if (assignedCollectibles.isEmpty()) getGameCollection() else addAssignedCollectible(
            assignedCollectibles.first(),
            gameData
        )
    }

    /**
     * Shared by the game, assigned-collectible and add-collectible steps, so a failure in any of
     * them surfaces as the same Failure state.
     */
    private fun onActiveGameError(e: Throwable) {
        _collectionsGameViewState.postValue(UiResult.Failure(e.toApiError()))
        Timber.e(e)
    }

    private fun addAssignedCollectible(
        assignedCollectible: AssignedCollectible,
        gameData: GameData
    ) {
        addAssignedCollectibleUseCase(assignedCollectible.assignedCollectibleId)
            .to(autoDisposable(this))
            .subscribe({ this.onCollectibleAdded(gameData, it) }, this::onActiveGameError)
    }

    private fun onCollectibleAdded(
        gameData: GameData,
        assignedCollectible: AssignedCollectible
    ) {
        getGameCollection()
        _showGameTransactionEvent.postValue(Event(GameTransactionData(assignedCollectible, gameData)))
    }

    private fun getGameCollection() {
        // Does nothing until the active game has been stored, for example when the user is logged
        // out or the game is still loading. An early call to onRetry therefore has no effect.
        if (::gameData.isInitialized) {
            getGameCollectionsUseCase(Unit)
                .doOnSubscribe { _collectionsGameViewState.postValue(UiResult.Loading) }
                .to(autoDisposable(this))
                .subscribe(this::onCollectionsResponse, this::onCollectionsError)
        }
    }

    private fun onCollectionsResponse(collectionsGame: CollectionsResponse) {
        // An empty list is posted as a success as well, so observers leave the Loading state.
        _collectionsGameViewState.postValue(
            UiResult.Success(
                CollectionsGameData(
                    gameData,
                    collectionsGame
                )
            )
        )
    }

    private fun onCollectionsError(e: Throwable) {
        _collectionsGameViewState.postValue(UiResult.Failure(e.toApiError()))
    }

    fun onRetry() {
        getGameCollection()
    }

}
