/*
 * Drives the merchant search screen. The search bar's listener and the adapters' click streams
 * feed the view model, and the view model's state LiveData and one-shot click events come back to
 * switch lists, labels and the banner, or to start other activities. The history list has a header
 * that is made once and cached. The result list joins the merchant list, under a premium notice,
 * with the similar-merchant list under its own header. The banner last shown is kept so that a
 * click on its background can be reported.
 */
package search

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.account2.Merchant
import app.feedback.ActivityUtils
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.list.gone
import app.list.visible
import app.recycler.ConcatenatedAdapter
import app.recycler.HeaderFooterAdapter
import app.ui.binding.PremiumMemberRatesNoticeBinding
import app.ui.binding.SearchListHeaderBinding
import app.ui.binding.SearchScreenBinding
import autodispose2.androidx.lifecycle.autoDispose
import com.mirarel.R
import com.mirarel.data.model.MerchantBanner
import com.mirarel.features.categories.CategoriesActivity
import com.mirarel.features.favourites.FavouritesActivity
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import search.adapter.MerchantAdapter
import search.adapter.SearchAdapter
import android.content.DialogInterface

/**
 * Searches merchants by name. Before a search, and while the query is empty, it shows the search
 * history; a history term searches again, a long press removes it.
 */
class SearchFragment : BaseGameFragment<SearchScreenBinding>() {

    override val checkScreen: String = "search"

    private val viewModel: SearchViewModel by viewModels { viewModelFactory }

    private val searchHistoryAdapter = SearchAdapter()
    /**
     * Results and similar merchants use two adapters of the same type, so a click's position is
     * looked up in the adapter it came from.
     */
    private val merchantAdapter = MerchantAdapter()
    private val similarMerchantAdapter = MerchantAdapter()

    /**
     * Held in a field so each Done state can hide this whole part, header included, when there are
     * no similar merchants.
     */
    private val similarMerchantsWithHeader =
        HeaderFooterAdapter.withHeader(similarMerchantAdapter) { createSimilarMerchantsHeader(it) }
    /**
     * Null until the history list first asks for its header; setupLists sets it back to null, so a
     * new view builds a new header instead of reusing one from the old view.
     */
    private var searchHistoryHeader: View? = null
    /**
     * The banner from the last Done state, or null; read when the banner background is clicked.
     */
    private var merchantBanner: MerchantBanner? = null

    override fun getContentLayoutId(): Int = R.layout.layout_search_screen

    override fun initBinding(view: View) = SearchScreenBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen's own progress bar shows searches, so the base loading view is put away.
        showLoading(false)
        mirarelAnalytics.trackScreen("Search")
        setupSearchBar()
        setupLists()

        with(binding) {
            listOf(favouritesCTA, categoriesCTA, merchantBannerBackground).forEach { cta ->
                cta.setOnClickListener { onViewClicked(it) }
            }
            // Favourites belong to an account, so the shortcut shows only when signed in.
            if (viewModel.isLoggedIn()) favouritesCTA.visible() else favouritesCTA.gone()
        }

        // The adapters live as long as the fragment, but each subscription ends with the view, so
        // a recreated view does not add a second handler.
        searchHistoryAdapter.observeItemClicks().autoDispose(viewLifecycleOwner)
            .subscribe { setSearchQuery(it) }
        searchHistoryAdapter.longPressObservable.autoDispose(viewLifecycleOwner)
            .subscribe { onDeleteHistoryTerm(it) }
        merchantAdapter.observeItemClicks().autoDispose(viewLifecycleOwner)
            .subscribe { onMerchantItemClicked(it, RESULTS_COMPONENT, merchantAdapter) }
        similarMerchantAdapter.observeItemClicks().autoDispose(viewLifecycleOwner)
            .subscribe { onMerchantItemClicked(it, SIMILAR_COMPONENT, similarMerchantAdapter) }
        // Retry searches again with the bar's current trimmed text, not with the term stored by
        // the failed search.
        onRetryClicked().autoDispose(viewLifecycleOwner)
            .subscribe { viewModel.retry(getSearchQuery()) }

        // A new observer gets the latest state at once, which redraws a recreated view; click
        // events go through EventObserver instead.
        viewModel.searchViewState.observe(viewLifecycleOwner) { onSearchStateChanged(it) }
        viewModel.searchViewClickEvent.observe(viewLifecycleOwner, EventObserver { onSearchClickEvent(it) })
    }

    override fun onPause() {
        super.onPause()
        lifecycleActivity?.let { ActivityUtils.hideKeyboard(it) }
    }

    private fun setupSearchBar() = with(binding.searchBar) {
        // The overlay that opens search from home is not needed on the search screen itself.
        clickable.gone()
        // Keeps the field expanded instead of collapsing to an icon.
        searchview.setIconifiedByDefault(false)
        searchview.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Blank submissions do nothing, but true is returned in every case, so SearchView
                // never runs its own default submit handling.
                if (query.isNotBlank()) {
                    lifecycleActivity?.let { ActivityUtils.hideKeyboard(it) }
                    viewModel.searchMerchant(query.trim())
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only text that becomes blank changes the screen, switching back to history;
                // typing never starts a search by itself.
                onSearchTextChanged(newText)
                return true
            }
        })
    }

    private fun setupLists() = with(binding) {
        searchHistoryRecyclerView.layoutManager = LinearLayoutManager(lifecycleActivity)
        searchHistoryHeader = null
        searchHistoryRecyclerView.adapter =
            HeaderFooterAdapter.withHeader(searchHistoryAdapter) { provideSearchHistoryHeader(it) }

        searchResultRecyclerView.layoutManager = LinearLayoutManager(lifecycleActivity)
        // Shows the merchants, under their premium notice, first, and the similar-merchant part
        // after them.
        searchResultRecyclerView.adapter = ConcatenatedAdapter(
            HeaderFooterAdapter.withHeader(merchantAdapter) { createPremiumNotice(it) },
            similarMerchantsWithHeader
        )
    }

    /**
     * The history header carries the "clear all" action, which asks before clearing.
     */
    private fun provideSearchHistoryHeader(parent: ViewGroup): View =
        searchHistoryHeader ?: layoutInflater.inflate(R.layout.previous_searches_header, parent, false).also { header ->
            header.findViewById<View>(R.id.clearAllCta)?.setOnClickListener {
                // Only the positive button clears the history; any other result is filtered out.
                AlertDialogs.show(
                    requireContext(),
                    title = getString(R.string.clear_search_alert_title),
                    message = getString(R.string.clear_search_alert_message),
                    positiveText = getString(R.string.confirm_clear),
                    negativeText = getString(R.string.cancel)
                ).filter { it == DialogInterface.BUTTON_POSITIVE }
                    .autoDispose(viewLifecycleOwner)
                    .subscribe { viewModel.clearSearchHistory() }
            }
            // A header made while the list is still empty starts hidden; later history states show
            // or hide it.
            if (searchHistoryAdapter.itemCount == 0) header.gone()
            // Cached so that later calls return this same view, which onSearchStateChanged can
            // then show or hide.
            searchHistoryHeader = header
        }

    private fun createPremiumNotice(parent: ViewGroup): View =
        PremiumMemberRatesNoticeBinding.inflate(layoutInflater, parent, false).root

    private fun createSimilarMerchantsHeader(parent: ViewGroup): View =
        SearchListHeaderBinding.inflate(layoutInflater, parent, false).apply {
            titleTextView.setText(R.string.search__similar_merchants)
        }.root

    /**
     * Trimmed like a submitted query, so a retry sends what a submit would.
     */
    private fun getSearchQuery(): String = binding.searchBar.searchview.query.toString().trim()

    private fun setSearchQuery(searchTerm: String) {
        // Submitting the query runs the search, as the search key would.
        binding.searchBar.searchview.setQuery(searchTerm, true)
    }

    private fun onSearchTextChanged(text: CharSequence) {
        if (text.isBlank()) viewModel.showSearchHistory()
    }

    private fun onDeleteHistoryTerm(searchTerm: String) {
        // The long-pressed term is removed only after the positive button.
        AlertDialogs.show(
            requireContext(),
            title = getString(R.string.clear_search_history),
            message = getString(R.string.clear_search_item_msg),
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.no)
        ).filter { it == DialogInterface.BUTTON_POSITIVE }
            .autoDispose(viewLifecycleOwner)
            .subscribe { viewModel.deleteSearchHistoryItem(searchTerm) }
    }

    /**
     * Reports the merchant, the list it was clicked in, and its index in that adapter plus one;
     * index 0 goes out as 1.
     */
    private fun onMerchantItemClicked(merchant: Merchant, component: String, adapter: MerchantAdapter) {
        // Positions are reported one-based.
        viewModel.onMerchantClick(merchant, component, adapter.getItemPosition(merchant) + 1)
    }

    private fun onViewClicked(view: View) {
        // Only the three views given this handler in onViewCreated reach here; a banner click with
        // no banner shown does nothing.
        when (view.id) {
            R.id.favouritesCTA -> viewModel.onFavouriteClick()
            R.id.categoriesCTA -> viewModel.onCategoriesClick()
            R.id.merchant_banner_background -> merchantBanner?.let { viewModel.onMerchantBannerClick(it) }
        }
    }

    private fun onSearchStateChanged(state: SearchViewState) {
        with(binding) {
            // Each state starts from progress and no-result hidden, so Loading only adds the
            // progress bar and leaves the lists as they were.
            searchProgressBar.gone()
            noResultView.gone()
            when (state) {
                is SearchViewState.SearchHistory -> {
                    val keywords = state.searchHistory.searchHistoryKeywords
                    searchHistoryAdapter.items = keywords.toList()
                    // With no history the header is hidden and the "search retailers" label shows.
                    searchHistoryHeader?.let { if (keywords.isEmpty()) it.gone() else it.visible() }
                    if (keywords.isEmpty()) searchRetailersLabel.visible() else searchRetailersLabel.gone()
                    showMerchantBanner(null)
                    searchResultRecyclerView.gone()
                    searchHistoryRecyclerView.visible()
                }
                SearchViewState.Loading -> searchProgressBar.visible()
                is SearchViewState.Done -> {
                    merchantAdapter.items = state.merchants
                    similarMerchantAdapter.items = state.similarMerchants
                    // The "similar merchants" header shows only above similar merchants.
                    similarMerchantsWithHeader.setHideAllItems(state.similarMerchants.isEmpty())
                    // A null banner in the results hides the banner, as the other states do.
                    showMerchantBanner(state.merchantBanner)
                    searchRetailersLabel.gone()
                    searchHistoryRecyclerView.gone()
                    searchResultRecyclerView.visible()
                }
                is SearchViewState.NoResults -> {
                    showMerchantBanner(null)
                    searchResultRecyclerView.gone()
                    searchHistoryRecyclerView.gone()
                    noResultView.text = getString(R.string.no_retailers_error, state.searchTerm)
                    noResultView.visible()
                }
                is SearchViewState.Error -> showError(state.error)
            }
        }
    }

    private fun showMerchantBanner(banner: MerchantBanner?) = with(binding) {
        // Stored even when null, so a background click after the banner is hidden has nothing to
        // report.
        merchantBanner = banner
        if (banner == null) {
            merchantBannerBackground.gone()
            return@with
        }
        // The banner's colours come from the server as "#RRGGBB" text.
        merchantBannerContent.text = banner.content
        // Color.parseColor throws IllegalArgumentException on text it cannot read, so an
        // unreadable colour ends here in that exception.
        merchantBannerContent.setTextColor(Color.parseColor(banner.textColor))
        merchantBannerBackground.setBackgroundColor(Color.parseColor(banner.backgroundColor))
        merchantBannerBackground.visible()
    }

    private fun onSearchClickEvent(event: SearchClickEvent) {
        // Events that arrive while the fragment has no activity are dropped.
        val activity = lifecycleActivity ?: return
        // Merchant clicks pass a missing name or url name as an empty string, and compare-product
        // clicks widen the merchant id to a long.
        when (event) {
            SearchClickEvent.FavouritesClick -> FavouritesActivity.start(activity)
            SearchClickEvent.CategoriesClick -> CategoriesActivity.start(activity)
            is SearchClickEvent.MerchantBannerClick ->
                MerchantProfileActivity.start(activity, event.banner.name, event.banner.urlName)
            is SearchClickEvent.MerchantClick ->
                MerchantProfileActivity.start(activity, event.merchant.merchantName.orEmpty(), event.merchant.urlName.orEmpty())
            is SearchClickEvent.CompareProductClick ->
                CompareProductActivity.start(activity, event.merchant.merchantId.toLong())
        }
    }

    companion object {
        /**
         * These component names go with each merchant click and tell the result list from the
         * similar list.
         */
        private const val RESULTS_COMPONENT = "Search Result List"
        private const val SIMILAR_COMPONENT = "Similar Merchants"
    }
}
