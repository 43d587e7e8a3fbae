/*
 * Fetches the enable_game_calls remote config flag and saves it to GamePrefs.isGameEnabled, which
 * other game use cases check before sending requests.
 */
package app.game.usecase

import app.prefs.GamePrefs
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class EnableGameUseCase(
    private val getMirarelRemoteConfigUseCase: GetMirarelRemoteConfigUseCase<Boolean>,
    private val appStorage: GamePrefs
) : UseCase<Unit, Boolean>() {

    override fun execute(parameter: Unit): Single<Boolean> =
        getMirarelRemoteConfigUseCase(GetMirarelRemoteConfigUseCaseParams(parameterName = "enable_game_calls"))
            .doOnSuccess(::storeGameEnabled)

    /**
     * Called only on success, so a failed fetch leaves the stored flag unchanged.
     */
    private fun storeGameEnabled(isEnabled: Boolean) {
        appStorage.isGameEnabled = isEnabled
    }
}
