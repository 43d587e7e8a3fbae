/*
 * Lets ComputableLazy and ValueSupplier back Kotlin delegated properties, so each read of the
 * property calls invoke().
 */
package locking

import kotlin.reflect.KProperty

operator fun <T> ComputableLazy<T>.getValue(thisRef: Any?, p: KProperty<*>): T = invoke()

operator fun <T> ValueSupplier<T>.getValue(thisRef: Any?, p: KProperty<*>): T = invoke()
