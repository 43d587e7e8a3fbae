/*
 * Contract for building a ViewModel of type T from a SavedStateHandle.
 */
package app.injection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface SavedStateViewModelCreator<T: ViewModel> {
    fun create(handle: SavedStateHandle): T
}
