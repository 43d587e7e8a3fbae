/*
 * Clears the saved search history through SearchHistoryPrefs, synchronously, with no input and no
 * result.
 */
package app.search2

import app.prefs.SearchHistoryPrefs
import usecase.SyncUseCase

class ClearSearchHistoryUseCase(
    private val searchHistoryStorage: SearchHistoryPrefs
) : SyncUseCase<Unit, Unit>() {

    override fun execute(parameter: Unit) {
        searchHistoryStorage.clearSearchHistory()
    }
}
