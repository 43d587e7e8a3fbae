/*
 * Creates ViewModels from an injected map of class to Provider. An exact class match is tried
 * first; otherwise the first registered class assignable to the requested type is used. An unknown
 * class throws IllegalArgumentException.
 */
package app.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators : Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)  : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator : Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            // When several registered subclasses match, map iteration order decides which one is
            // used.
            for((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null)
            throw IllegalArgumentException("Unknown model class " + modelClass)
        try {
            return creator.get() as T
        } catch(e: RuntimeException) {
            throw RuntimeException(e)
        }
    }
}
