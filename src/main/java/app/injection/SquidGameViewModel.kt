/*
 * Drives a game banner and capture flow for one screen, exposing results through LiveData.
 * checkGameEnabled stores the screen name and loads a Boolean into gameCallEnableLiveData;
 * getGameActive, when given true, loads GameData into showGameBanner and then checks the screen
 * against the held hash link. onBottomGameBannerClicked sends a capture request. Screen checks and
 * captures post Event-wrapped UiEvents to squidGameViewEvent, and the screen field and
 * HashLinkHolder are state shared by these calls.
 */
package app.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.factory.HashLinkHolder
import app.game.usecase.CaptureSquidUseCase
import app.game.usecase.EnableGameUseCase
import app.game.usecase.GetGameUseCase
import app.game.usecase.IsSquidOnScreenUseCase
import app.game.usecase.CheckIsSquidOnScreenUseCaseParams
import app.util.Logger2
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.GameData
import com.mirarel.data.remote.model.responses.CaptureBody
import autodispose2.AutoDispose

class SquidGameViewModel(
    private val loggingProvider: Logger2,
    private val squidGameHashLinkCache: HashLinkHolder,
    private val getGameCallsConfigUseCase: EnableGameUseCase,
    private val getGameActiveUseCase: GetGameUseCase,
    private val checkIsSquidOnScreenUseCase: IsSquidOnScreenUseCase,
    private val updateCaptureGameUseCase: CaptureSquidUseCase
    ) : BaseViewModel() {

    private val _gameCallEnableLiveData = MutableLiveData<Boolean>()
    val gameCallEnableLiveData: LiveData<Boolean>
        get() = _gameCallEnableLiveData

    private val _showGameBanner = MutableLiveData<GameData>()
    val showGameBanner: LiveData<GameData>
        get() = _showGameBanner

    /**
     * Wrapped in Event so observers using EventObserver act only on content not yet handled, once
     * per snackbar or dialog.
     */
    private val _squidGameViewEvent = MutableLiveData<Event<UiEvent>>()
    val squidGameViewEvent: LiveData<Event<UiEvent>>
        get() = _squidGameViewEvent

    /**
     * Empty until checkGameEnabled runs; the screen check and capture request read it, so they
     * send the real screen name only after that call.
     */
    private var screen : String = ""

    private fun getHashLink() = squidGameHashLinkCache.hashLink

    private fun getGameCallsConfig() {
        // AutoDispose ties the subscription to this ViewModel's lifecycle, and postValue lets the
        // result arrive from any thread.
        getGameCallsConfigUseCase(Unit)
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { _gameCallEnableLiveData.postValue(it) },
                { loggingProvider.error(it) }
            )
    }

    private fun checkIsSquidOnScreen(game: GameData){
        checkIsSquidOnScreenUseCase(
            CheckIsSquidOnScreenUseCaseParams(
                screen,
                getHashLink()
            )
        )
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                {
                    _squidGameViewEvent.postValue(Event(
                        UiEvent.ShowCatchSnackBar(
                            it,
                            game
                        )
                    ))
                },
                {
                    // A failed screen check drops the held hash link, so later checks and captures
                    // read the cleared holder.
                    loggingProvider.error(it)
                    clearHashLink()
                }
            )
    }

    fun clearHashLink() = squidGameHashLinkCache.clear()

    fun checkGameEnabled(screen : String) {
        // Stored before the config load so onRefresh can repeat the flow for the same screen.
        this.screen = screen
        getGameCallsConfig()
    }

    fun onBottomGameBannerClicked(captureId: Int, gameData: GameData) {
        // The body's screen and hash link are read when this method is called, before
        // doOnSubscribe clears the link.
        updateCaptureGameUseCase(CaptureBody(collectible = captureId, screen = screen, hashLink = getHashLink()))
            // The hash link is consumed as soon as the capture request starts
            .doOnSubscribe { clearHashLink() }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { captureCollectibleResponse ->
                    _squidGameViewEvent.postValue(Event(
                        UiEvent.ShowGameCaptureDialog(
                            captureCollectibleResponse,
                            gameData
                        )
                    ))
                },
                { loggingProvider.error(it) }
            )
    }

    fun getGameActive(isSquidGameEnabled: Boolean) {
        // A false flag does nothing: no banner, no screen check and no event.
        if (isSquidGameEnabled) {
            getGameActiveUseCase(Unit).to(AutoDispose.autoDisposable(this))
                .subscribe(
                    {
                        _showGameBanner.postValue(it)
                        // The screen check runs only after GameData arrives, since the snackbar
                        // event carries that game.
                        checkIsSquidOnScreen(it)
                    },
                    { loggingProvider.error(it) }
                )
        }
    }

    fun onRetry(click: Unit) = onRefresh()

    fun onRefresh() {
        // Reuses the last stored screen, which is still empty if checkGameEnabled was never
        // called.
        checkGameEnabled(screen)
    }
}
