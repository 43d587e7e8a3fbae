/*
 * Hands the given SearchHistoryModel to SearchHistoryPrefs.setSearchHistory synchronously and
 * returns nothing.
 */
package app.search2

import app.prefs.SearchHistoryPrefs
import com.mirarel.data.model.SearchHistoryModel
import usecase.SyncUseCase

class SetSearchHistoryUseCase(
    private val searchHistoryStorage: SearchHistoryPrefs
) : SyncUseCase<SearchHistoryModel, Unit>() {

    override fun execute(parameter: SearchHistoryModel) {
        searchHistoryStorage.setSearchHistory(parameter)
    }
}
