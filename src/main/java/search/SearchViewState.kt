package search

import app.account2.ApiError
import app.account2.Merchant
import com.mirarel.data.model.MerchantBanner
import com.mirarel.data.model.SearchHistoryModel

/**
 * What the search screen shows: the history, a search in progress, its results, no results, or an
 * error.
 */
sealed class SearchViewState {
    data class SearchHistory(val searchHistory: SearchHistoryModel) : SearchViewState()
    object Loading : SearchViewState()
    data class Done(
        val searchTerm: String,
        val merchants: List<Merchant>,
        val similarMerchants: List<Merchant>,
        val merchantBanner: MerchantBanner?
    ) : SearchViewState()
    data class NoResults(val searchTerm: String) : SearchViewState()
    data class Error(val error: ApiError) : SearchViewState()
}
