/*
 * Builds CollectibleDetailsViewModel from a SavedStateHandle plus two injected use cases, so the
 * view model can read its saved arguments.
 */
package app.collectible

import androidx.lifecycle.SavedStateHandle
import app.game.usecase.GetGameCollectibleUseCase
import app.game.usecase.GetGameUseCase
import app.injection.SavedStateViewModelCreator
import javax.inject.Inject

class CollectibleDetailsViewModelFactory @Inject constructor(
        private val getGameCollectibleDataUseCase: GetGameCollectibleUseCase,
        private val getGameActiveUseCase: GetGameUseCase
) : SavedStateViewModelCreator<CollectibleDetailsViewModel> {

    /**
     * A new view model is created for each handle passed in, and the same injected use cases are
     * reused.
     */
    override fun create(handle: SavedStateHandle): CollectibleDetailsViewModel {
        return CollectibleDetailsViewModel(handle, getGameCollectibleDataUseCase,
                getGameActiveUseCase)
    }
}
