/*
 * Declares a keyed cache lookup that takes a compute function to supply the value when the key is
 * absent.
 */
package locking

interface ComputeCache<K, V> {
    fun computeIfAbsent(key: K, compute: () -> V): V
}
