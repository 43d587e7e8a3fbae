/*
 * Reads the saved search history from SearchHistoryPrefs synchronously and returns it as a
 * SearchHistoryModel; the Unit parameter is ignored.
 */
package app.search2

import app.prefs.SearchHistoryPrefs
import com.mirarel.data.model.SearchHistoryModel
import usecase.SyncUseCase

class GetSearchHistoryUseCase(
    private val searchHistoryStorage: SearchHistoryPrefs
) : SyncUseCase<Unit, SearchHistoryModel>() {

    override fun execute(parameter: Unit): SearchHistoryModel {
        return searchHistoryStorage.getSearchHistory()
    }
}
