/*
 * Saves one SearchHistoryModel through JsonPreference in its own migrating preferences file, which
 * is opened lazily on first use. Reads fall back to an empty model when nothing is stored.
 */
package app.prefs

import android.content.Context
import app.security.prefs.MigratingSharedPreferences
import com.mirarel.data.model.SearchHistoryModel

class SearchHistoryPrefs(private val context: Context) {
    private val searchHistoryPref by lazy { MigratingSharedPreferences.create(context, PREFS_NAME) }

    private var _searchHistory: SearchHistoryModel?
            by JsonPreference(searchHistoryPref, PREFERENCE_KEY_SEARCH_HISTORY, null,
                SearchHistoryModel::class.java)

    fun getSearchHistory() = _searchHistory ?: SearchHistoryModel.empty()

    fun setSearchHistory(value: SearchHistoryModel) {
        _searchHistory = value
    }

    /**
     * Removes the stored key, so the next getSearchHistory returns SearchHistoryModel.empty().
     */
    fun clearSearchHistory() {
        searchHistoryPref.clear(PREFERENCE_KEY_SEARCH_HISTORY)
    }

    companion object {
        private const val PREFS_NAME = "search_history_prefs"
        const val PREFERENCE_KEY_SEARCH_HISTORY = "search_history_key"
    }
}
