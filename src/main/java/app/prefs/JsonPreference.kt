package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Abstracts a JSON storable field in [SharedPreferences].
 */
class JsonPreference<T>(
    private val prefs: SharedPreferences,
    val key: String,
    private val defaultValue: T,
    val type: Type,
) : ReadWriteProperty<Any, T> {

    /**
     * Each instance builds its own Moshi with KotlinJsonAdapterFactory registered.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    private val adapter = moshi.adapter<T>(type)

    /**
     * Returns the preference value, or the default value if it cannot be parsed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = try {
        // A missing key yields "", which Moshi cannot parse, so the catch returns the default.
        adapter.fromJson(prefs.getString(key, "") ?: "") as T
    } catch (e: Exception) {
        // Any parse failure, including corrupted data, falls back silently and leaves the stored
        // string unchanged.
        defaultValue
    }

    /**
     * Saves a preference value
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val string = adapter.toJson(value)
        // The edit is applied asynchronously, and later reads see the new value at once.
        prefs.edit {
            putString(key, string)
        }
    }
}
