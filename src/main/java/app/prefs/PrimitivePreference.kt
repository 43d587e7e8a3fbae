/*
 * Provides a property delegate that maps a String, Boolean, Int, Long or Float property onto one
 * SharedPreferences key. Reads and writes are routed to the typed getter or putter according to
 * the runtime type of the value.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Abstracts a primitive or String field in [SharedPreferences].
 */
class PrimitivePreference<T>(
    private val prefs: SharedPreferences,
    val key: String,
    private val defaultValue: T,
) : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T = findPreference(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = putPreference(key, value)

    private fun <T> findPreference(key: String, defaultValue: T): T {
        // The getter is picked from the default's runtime type, not from T. For example, a default
        // of false calls getBoolean(key, false). A null default or any other type throws
        // IllegalArgumentException.
        val res: Any? = when (defaultValue) {
            is String -> prefs.getString(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            else -> throw IllegalArgumentException("This type cannot be retrieved from Preferences")
        }

        @Suppress("UNCHECKED_CAST")
        return (res as T)
    }

    private fun <T> putPreference(key: String, value: T) {
        val editor = prefs.edit()
        // The putter is picked from the value's runtime type. A null value or an unsupported type
        // throws before apply runs, so nothing is written. apply updates memory at once and writes
        // to disk in the background.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
        }.apply()
    }
}
