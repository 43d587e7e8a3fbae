/*
 * Makes a mutable set that is also LiveData. Each mutation goes through the wrapped set and, when
 * it changes the set, publishes the set as the new value to observers.
 */
package app.util

import androidx.lifecycle.LiveData

class ObservableSet<T>(private val set: MutableSet<T> = mutableSetOf()) :
    LiveData<Set<T>>(), MutableSet<T> by set {

    override val size: Int
        get() = set.size

    private inline fun actionAndUpdate(block: () -> Boolean): Boolean
        = block().also {
            if (it)
                notifyChanged()
        }

    private fun notifyChanged() {
        // Assigning value requires the main thread, and it passes the same set object rather than
        // a snapshot.
        this.value = set
    }

    override fun add(element: T) = actionAndUpdate { set.add(element) }

    override fun addAll(elements: Collection<T>) = actionAndUpdate { set.addAll(elements) }

    override fun clear(){
        set.clear()
        // Unlike the other mutations, clear notifies even when the set was already empty.
        notifyChanged()
    }

    override fun remove(element: T) = actionAndUpdate { set.remove(element) }

    override fun removeAll(elements: Collection<T>) = actionAndUpdate { set.removeAll(elements) }

    override fun retainAll(elements: Collection<T>) = actionAndUpdate { set.retainAll(elements) }
}
