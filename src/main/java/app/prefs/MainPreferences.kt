package app.prefs

import android.content.Context
import androidx.core.content.edit

/**
 * Convenience class for accessing Shared Preferences using delegates. Function
 * [pref] is used for creating delegates encasing these preferences.
 */
class MainPreferences(private val context: Context) {

    /**
     * The file is opened on first use; MODE_PRIVATE keeps it readable only by this app.
     */
    private val prefs by lazy {
        context.getSharedPreferences("main_preference_file", Context.MODE_PRIVATE)
    }

    /**
     * Clears all the data in these preferences.
     */
    fun clear() {
        // Wipes every key in main_preference_file, including those used by BonusPrefsImpl and
        // CsatSurveyPrefsImpl.
        prefs.edit {
            clear()
        }
    }

    /**
     * Used for creating a [PrimitivePreference] for the specified [key] with
     * default value of [value].
     */
    fun <T> pref(key: String, value: T) = PrimitivePreference(prefs, key, value)

    /**
     * Removes the value stored for the specified [key].
     */
    fun clear(key: String) {
        // After removal, reads return whatever default the key's delegate was given.
        prefs.edit {
            remove(key)
        }
    }
}
