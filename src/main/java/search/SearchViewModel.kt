/*
 * Drives the search screen: each keyword runs the merchant search use case, turns the response
 * into a list of direct merchant matches and a deduplicated list of similar merchants, and posts
 * Loading, Done, NoResults or Error states through searchViewState. Search history is loaded once
 * at construction, shown at once, extended after each successful search and saved through the set
 * or clear use cases. Click handlers log an analytics event, then emit an Event on
 * searchViewClickEvent for the screen to navigate. A new search disposes the previous subscription
 * before starting.
 */
package search

import app.analytics.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dispatch.AuthManager
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.BestRates
import com.mirarel.data.model.MerchantBanner
import com.mirarel.data.model.Search
import com.mirarel.data.model.SearchResponse
import com.squareup.moshi.Moshi
import autodispose2.autoDispose
import io.reactivex.rxjava3.disposables.Disposable
import app.account2.Merchant
import app.api.toApiError
import app.injection.Event
import usecase.MerchantBannerUseCase
import app.search2.ClearSearchHistoryUseCase
import app.search2.GetSearchHistoryUseCase
import app.search2.SearchMerchantUseCase
import app.search2.SetSearchHistoryUseCase

class SearchViewModel(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val authDelegate: AuthManager,
    private val searchMerchantUseCase: SearchMerchantUseCase,
    private val getMerchantBannerUseCase: MerchantBannerUseCase,
    private val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
    private val setSearchHistoryUseCase: SetSearchHistoryUseCase,
    getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val moshi: Moshi
) : BaseViewModel() {

    private val _searchViewState = MutableLiveData<SearchViewState>()
    val searchViewState: LiveData<SearchViewState> get() = _searchViewState

    private val _searchViewClickEvent = MutableLiveData<Event<SearchClickEvent>>()
    val searchViewClickEvent: LiveData<Event<SearchClickEvent>> get() = _searchViewClickEvent

    /**
     * Keyword of the latest searchMerchant call, reused for result states, history and analytics,
     * so it is set before the subscription can emit.
     */
    private var lastSearchTerm = ""
    /**
     * Kept so that a newer search can dispose an in-flight one and a stale response never replaces
     * newer results.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Read once; this in-memory collection is what every later change edits and then writes back
     * in full through setSearchHistoryUseCase.
     */
    private val searchHistory = getSearchHistoryUseCase.invoke(Unit)

    init {
        // postValue delivers the history state to observers asynchronously rather than during
        // construction.
        showSearchHistory()
    }

    private fun addToSearchHistory(searchTerm: String) {
        searchHistory.add(searchTerm)
        setSearchHistoryUseCase.invoke(searchHistory)
    }

    fun clearSearchHistory() {
        mirarelAnalytics.trackEvent("clear_search_history_clicked", mapOf("label" to "search"))
        searchHistory.clear()
        // The persisted history is cleared through its own use case, then the now-empty collection
        // is posted so the screen shows it.
        clearSearchHistoryUseCase.invoke(Unit)
        _searchViewState.postValue(SearchViewState.SearchHistory(searchHistory))
    }

    fun deleteSearchHistoryItem(searchTerm: String) {
        searchHistory.remove(searchTerm)
        setSearchHistoryUseCase.invoke(searchHistory)
        _searchViewState.postValue(SearchViewState.SearchHistory(searchHistory))
    }

    /**
     * Returns the configured banner only when its urlName matches a merchant in either result
     * list, so a banner for a merchant absent from the current results is hidden; returns null
     * when no banner is configured.
     */
    private fun getAvailableMerchantBanner(
        merchants: List<Merchant>,
        similarMerchants: List<Merchant>
    ): MerchantBanner? {
        /* check whether merchant banner is selected and
        available to show in the search page */
        val merchantBanner: MerchantBanner = getMerchantBannerUseCase.invoke(Unit)
            ?: return null

        var isMerchantAvailable =
            merchants.any { merchantBanner.urlName == it.urlName }

        // Similar merchants are searched only when no direct match was found.
        if (!isMerchantAvailable) {
            isMerchantAvailable =
                similarMerchants.any { merchantBanner.urlName == it.urlName }
        }

        return if (isMerchantAvailable) merchantBanner else null
    }

    /**
     * Builds at most one merchant from a search hit and none for an in-store hit; a hit without
     * bestRates gets false for both flags and a null rates summary.
     */
    private fun getMerchantList(search: Search): ArrayList<Merchant> {
        val merchantList: ArrayList<Merchant> = ArrayList()
        if (!search.isInStore) {
            val merchant = Merchant(
                search.merchantId,
                search.merchantName,
                search.bestRates?.userRatesSummary,
                search.urlName,
                search.bestRates?.isExclusive ?: false,
                search.bestRates?.isIncreased ?: false,
                search.bestRates,
                getRelatedMerchants(search),
                search.isCompare
            )
            merchantList.add(merchant)
        }
        return merchantList
    }

    /**
     * Keeps similar merchants in order, skipping any that are already direct matches or already
     * kept, and stops adding at MAX_NUMBER_OF_RESULTS. Example: direct [A] and similar [A, B, B,
     * C] give [B, C]. Both checks use contains, so they rely on Merchant equality.
     */
    private fun getReducedSimilarList(
        merchants: List<Merchant>,
        similarMerchants: List<Merchant>
    ): List<Merchant> {
        val reducedList = arrayListOf<Merchant>()
        similarMerchants.forEach {
            // Every element is still visited after the cap is reached; only the adding stops.
            if (reducedList.size < MAX_NUMBER_OF_RESULTS) {
                if (!merchants.contains(it) && !reducedList.contains(it)) {
                    reducedList.add(it)
                }
            }
        }
        return reducedList
    }

    /**
     * Related merchants are attached only to online hits with an EXACT_MATCH strategy, compared
     * case-insensitively; they get null for their own related list, so nesting stops at one level.
     */
    private fun getRelatedMerchants(search: Search): ArrayList<Merchant> {
        val merchants: ArrayList<Merchant> = ArrayList()

        if (!search.isInStore && EXACT_STRATEGY.equals(search.strategy, true)) {
            val relatedCurrent = search.related
            if (!relatedCurrent.isNullOrEmpty()) {
                relatedCurrent.filter { !it.isInStore() }.forEach {
                    val merchant = Merchant(
                        it.merchantId,
                        it.merchantName,
                        it.bestRates?.userRatesSummary,
                        it.urlName,
                        it.bestRates?.isExclusive ?: false,
                        it.bestRates?.isIncreased ?: false,
                        it.bestRates,
                        null,
                        it.isCompare
                    )
                    merchants.add(merchant)
                }
            }
        }

        return merchants
    }

    /**
     * Similar merchants come from online EXACT_MATCH hits or from any PREFIX_MATCH hit, even an
     * in-store one; in-store entries inside searchSimilar are always dropped.
     */
    private fun getSimilarMerchants(search: Search): ArrayList<Merchant> {
        val merchants = arrayListOf<Merchant>()

        if ((!search.isInStore && EXACT_STRATEGY.equals(
                search.strategy,
                true
            )) || PREFIX_STRATEGY.equals(search.strategy, true)
        ) {
            search.searchSimilar.filter {
                !it.isInStore()
            }.forEach {
                val merchant = Merchant(
                    it.merchantId,
                    it.merchantName,
                    it.bestRates?.userRatesSummary,
                    it.urlName,
                    it.bestRates?.isExclusive ?: false,
                    it.bestRates?.isIncreased ?: false,
                    it.bestRates,
                    null,
                    it.isCompare
                )

                merchants.add(merchant)
            }
        }
        return merchants
    }

    private fun handleSuccessSearchResponse(response: SearchResponse) {
        val result = processSearchResponse(response)
        val merchants = result.first
        val similarMerchants = result.second
        // NoResults is chosen only when both lists are empty, which also happens when every hit is
        // in store and no online similar entries exist.
        if (merchants.isEmpty() && similarMerchants.isEmpty()) {
            _searchViewState.postValue(SearchViewState.NoResults(lastSearchTerm))
        } else {
            val availableMerchantBanner = getAvailableMerchantBanner(merchants, similarMerchants)
            _searchViewState.postValue(
                SearchViewState.Done(
                    lastSearchTerm,
                    merchants,
                    similarMerchants,
                    availableMerchantBanner
                )
            )
        }
    }

    /**
     * Only the first MAX_NUMBER_OF_RESULTS hits are read; each adds at most one direct merchant
     * plus its online similar entries. Example: 25 hits are cut to 20, and a pooled similar list
     * of 40 is reduced to at most 20 merchants that are neither duplicates nor direct matches.
     */
    private fun processSearchResponse(response: SearchResponse): Pair<List<Merchant>, List<Merchant>> {
        val merchantList: ArrayList<Merchant> = arrayListOf()
        val similarMerchants: ArrayList<Merchant> = arrayListOf()

        for (search in response.results.take(MAX_NUMBER_OF_RESULTS)) {
            merchantList.addAll(getMerchantList(search))
            similarMerchants.addAll(getSimilarMerchants(search))
        }

        val finalSimilarMerchants = getReducedSimilarList(merchantList, similarMerchants)
        return Pair(merchantList, finalSimilarMerchants)
    }

    fun isLoggedIn() = authDelegate.isLoggedIn

    fun onCategoriesClick() {
        mirarelAnalytics.trackEvent(action = "search_categories_clicked")
        // The value is set directly rather than posted, so these handlers must be called on the
        // main thread; each click gets a fresh Event.
        _searchViewClickEvent.value = Event(SearchClickEvent.CategoriesClick)
    }

    fun onFavouriteClick() {
        mirarelAnalytics.trackEvent(action = "search_favourites_clicked")
        _searchViewClickEvent.value = Event(SearchClickEvent.FavouritesClick)
    }

    fun onMerchantBannerClick(merchantBanner: MerchantBanner) {
        mirarelAnalytics.trackEvent(
            action = "merchant_banner_clicked",
            attributes = mapOf(
                "label" to "Merchant Banner",
                "screen" to "search",
                "merchant_name" to merchantBanner.name,
                "position" to merchantBanner.merchantId
            )
        )
        _searchViewClickEvent.value = Event(SearchClickEvent.MerchantBannerClick(merchantBanner))
    }

    fun onMerchantClick(merchant: Merchant, component: String, position: Int) {
        // The merchant's rates are serialized to JSON with Moshi so they fit into a string
        // attribute.
        val merchantRates = moshi.adapter(BestRates::class.java).toJson(merchant.bestRates)
        mirarelAnalytics.trackEvent(
            action = "Merchant Clicked",
            attributes = mapOf(
                "merchant_ID" to merchant.merchantId.toString(),
                "component" to component,
                "label" to "Merchant",
                "event_source" to "Search Page",
                "name" to (merchant.merchantName ?: ""),
                "position" to position.toString(),
                "rate" to merchantRates
            )
        )
        // isCompare decides whether the screen receives a comparison event or an ordinary merchant
        // event.
        if (merchant.isCompare) {
            _searchViewClickEvent.value = Event(SearchClickEvent.CompareProductClick(merchant))
        } else {
            _searchViewClickEvent.value = Event(SearchClickEvent.MerchantClick(merchant))
        }
    }

    fun retry(keyword: String) {
        // Runs a full new search, including disposing any search still running.
        searchMerchant(keyword)
    }

    fun searchMerchant(keyword: String) {
        // The earlier search is disposed first so its late result cannot overwrite this one.
        searchDisposable?.dispose()
        lastSearchTerm = keyword
        // Loading is posted when the subscription starts, and autoDispose binds the subscription
        // to this view model as its scope.
        searchDisposable = searchMerchantUseCase.invoke(keyword)
            .doOnSubscribe { _searchViewState.postValue(SearchViewState.Loading) }
            .autoDispose(this)
            .subscribe({ response ->
                handleSuccessSearchResponse(response)
                // History and analytics are updated only after a successful response;
                // lastSearchTerm still equals this keyword because a newer search would have
                // disposed this subscription.
                addToSearchHistory(lastSearchTerm)
                trackSearchMerchantEvent()
            }, {
                // Failures are mapped with toApiError into an Error state and leave the history
                // untouched.
                _searchViewState.postValue(SearchViewState.Error(it.toApiError()))
            })
    }

    fun showSearchHistory() {
        // Posts the current in-memory history as the screen state, replacing any results shown.
        _searchViewState.postValue(SearchViewState.SearchHistory(searchHistory))
    }

    private fun trackSearchMerchantEvent() {
        mirarelAnalytics.trackEvent(action = "Merchant Search Results Viewed",
            attributes = mapOf(
                "search_term" to lastSearchTerm,
                "label" to "Merchant",
                "search_strategy" to "most_relevant",
                "page" to "1"
            )
        )
    }

    companion object {
        /**
         * Caps both the number of response hits read and the number of similar merchants kept.
         */
        private const val MAX_NUMBER_OF_RESULTS = 20
        /**
         * Strategy names are matched against Search.strategy ignoring case.
         */
        private const val EXACT_STRATEGY = "EXACT_MATCH"
        private const val PREFIX_STRATEGY = "PREFIX_MATCH"
    }
}
