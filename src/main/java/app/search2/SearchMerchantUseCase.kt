/*
 * Searches merchants by query string: the query is wrapped in a SearchRequest and sent through
 * AuthService.searchMerchant, and the resulting Single is returned without being subscribed.
 */
package app.search2

import app.account.AuthService
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.SearchResponse
import com.mirarel.data.remote.model.requests.SearchRequest
import usecase.UseCase

class SearchMerchantUseCase(
    private val appRepository: AuthService
) : UseCase<String, SearchResponse>() {

    companion object {
        private const val SEARCH_STRATEGY = "most_relevant"
        private const val SEARCH_IN_STORE = 0
    }

    /**
     * Only the query comes from the caller; the leading 1 and 20 and both companion constants are
     * the same on every call.
     */
    override fun execute(parameter: String): Single<SearchResponse> = appRepository.searchMerchant(
        SearchRequest(
            1,
            20,
            parameter,
            SEARCH_STRATEGY,
            SEARCH_IN_STORE
        )
    )
}
