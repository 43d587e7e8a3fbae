/*
 * Holds one game flag, stored under enable_game_calls in the app_prefs store. The flag defaults to
 * false.
 */
package app.prefs

import android.content.Context
import app.security.prefs.MigratingSharedPreferences

class GamePrefs(private val context: Context) {
    private val preferencesImpl by lazy { MigratingSharedPreferences.create(context, PREFS_NAME) }

    var isGameEnabled by PrimitivePreference(preferencesImpl, "enable_game_calls", false)

    companion object {
        private const val PREFS_NAME = "app_prefs"
    }
}
