/*
 * Builds ViewModels of type V through the given SavedStateViewModelCreator, passing it the
 * SavedStateHandle that AbstractSavedStateViewModelFactory prepares for the owner and defaultArgs.
 */
package app.injection

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateViewModelFactory<V : ViewModel>(
    private val viewModelFactory: SavedStateViewModelCreator<V>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The key and modelClass are ignored, so every request gets whatever the creator returns,
        // cast to T.
        return viewModelFactory.create(handle) as T
    }
}
