/*
 * Puts a search field into the host activity's toolbar and shows saved search keywords and
 * merchant results in two recycler lists, swapping their visibility as the presenter calls the
 * show methods. User actions reach the presenter as Rx streams returned by the intent methods.
 * Some come straight from view bindings and adapters, others from PublishSubjects that the clear
 * button, the search key, the dialogs and item clicks push into. The presenter is attached in
 * onCreateView once the views exist, and detached in onDestroyView. onResume uses the visibility
 * of the result list to decide whether to emit a new-search intent.
 */
package com.mirarel.features.search

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.newrelic.agent.android.instrumentation.Instrumented
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.base.MirarelAlertDialog
import com.mirarel.base.a.CombinedAdapter
import com.mirarel.base.a.HeaderFooterAdapter
import com.mirarel.c.AnalyticsTracker
import com.mirarel.data.c.Merchant
import com.mirarel.data.c.MerchantSearchResponse
import com.mirarel.data.c.SearchHistoryModel
import com.mirarel.features.categories.CategoriesActivity
import com.mirarel.features.favourites.FavouritesActivity
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.search.adapter.SearchHistoryAdapter
import com.mirarel.features.search.adapter.SearchMerchantAdapter
import com.mirarel.features.search.adapter.SearchViewHolder
import com.mirarel.utils.BindingExtensions
import com.mirarel.utils.a.KeyboardUtils
import com.mirarel.utils.view.DrawableDividerItemDecoration
import com.mirarel.utils.view.gone
import com.mirarel.utils.view.visible
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Displays a search bar together with the search history and the merchant search results.
 */
@Instrumented
class SearchFragment : LoadingAndErrorBaseFragment(), SearchPresenter.SearchView {

    /**
     * Holds the main merchant results, while the next adapter holds similar merchants. Because the
     * instance is retained, both adapters and their items outlive view re-creation, and onResume
     * reads their counts.
     */
    private val searchMerchantAdapter = SearchMerchantAdapter()
    private val similarMerchantAdapter = SearchMerchantAdapter()

    private val searchHistoryAdapter = SearchHistoryAdapter()

    /**
     * PublishSubjects deliver only to current subscribers, so anything emitted before the
     * presenter subscribes is dropped.
     */
    private val deleteSearchFromHistoryConfirmEmitter: PublishSubject<String> = PublishSubject.create()
    private val addSearchQueryToHistoryEmitter: PublishSubject<String> = PublishSubject.create()

    /**
     * Emits a bare Any() as a signal from onResume and from the clear button.
     */
    private val initiateSearchIntentEmitter: PublishSubject<Any> = PublishSubject.create()

    private lateinit var toolbar: Toolbar

    private lateinit var searchInputView: EditText

    /**
     * Nullable because it is created in initViews; the history adapter reads it through a lambda,
     * so later visible/gone calls on it take effect.
     */
    private var searchHistoryHeader: View? = null

    private lateinit var clearButton: View

    @BindView(R.id.searchRetailersLabel) lateinit var searchRetailersLabel: TextView

    @BindView(R.id.search_history_recycler_view) lateinit var searchHistoryView: RecyclerView
    @BindView(R.id.recycler_view) lateinit var searchResultsView: RecyclerView

    @BindView(R.id.favouritesCTA) lateinit var favouritesCta: View

    @BindView(R.id.categoriesCTA) lateinit var categoriesCta: View

    /**
     * Must be assigned before onCreateView runs, or its first use throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SearchPresenter

    /**
     * In the shown code it holds only the search-key subscription made in initSearchBar.
     */
    private val subscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The search layout is inflated into the base view's stub first, so ButterKnife can then
        // find the @BindView targets inside it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(view, R.layout.layout_search_screen)
        ButterKnife.bind(this, view)
        // The fragment object, with its adapters and subjects, survives configuration changes
        // while its views are rebuilt.
        retainInstance = true
        AnalyticsTracker.reportSearchShortcutUsed()
        // Both init calls run before attach, so the lateinit views are set by the time the
        // presenter can use the intent methods.
        initSearchBar()
        initViews()
        showLoading(false)
        // If the fragment has no activity here, the presenter is never attached and no screen
        // event is sent.
        activity?.let {
            presenter.attach(this)
            Analytics.with(it).screen(getString(R.string.segment_search_label), Properties())
        }
        return view
    }

    private fun initViews() {
        // A null drawable means neither list gets dividers.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.divider_light,
                activity?.theme)
        if (drawable != null) {
            searchResultsView.addItemDecoration(DrawableDividerItemDecoration(drawable))
            searchHistoryView.addItemDecoration(DrawableDividerItemDecoration(drawable))
        }

        // One column in portrait and two otherwise, so a landscape device lays results out as a
        // 2-span grid.
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            searchResultsView.layoutManager = GridLayoutManager(activity, 1)
            searchHistoryView.layoutManager = GridLayoutManager(activity, 1)
        } else {
            searchResultsView.layoutManager = GridLayoutManager(activity, 2)
            searchHistoryView.layoutManager = GridLayoutManager(activity, 2)
        }
        searchResultsView.visibility = View.GONE
        // Any scroll state change, including the start of a drag, hides the keyboard.
        searchResultsView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboard()
            }
        })
        val inflater = LayoutInflater.from(activity)
        val header = inflater.inflate(R.layout.previous_searches_header, searchResultsView, false)
        // The dialog result is turned into a stream that emits Unit only when the user confirms;
        // cancelling emits nothing. A new stream is handed to the presenter on each tap.
        header.findViewById<TextView>(R.id.clearAllCta)
                .setOnClickListener { presenter.onClearSearchHistoryConfirmed(
                        MirarelAlertDialog.show(it.context,
                            header.context.getString(R.string.clear_search_alert_title),
                            getString(R.string.clear_search_alert_message),
                            R.string.confirm_clear, R.string.cancel,
                            ResourcesCompat.getColor(header.resources, R.color.red,
                                header.context?.theme))
                    .filter { confirmed -> confirmed }
                    .map { Unit })
                }
        searchHistoryHeader = header
        // History rows are shown below the header built above.
        searchHistoryView.adapter = HeaderFooterAdapter
                .withHeader(searchHistoryAdapter, { searchHistoryHeader })
        searchHistoryView.visibility = View.VISIBLE
        searchHistoryView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboard()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // With no results in either adapter, the field takes focus and the keyboard opens after
        // 100 ms. The activity is checked again inside the runnable because the fragment may have
        // detached by then. With results on screen, the keyboard is hidden instead.
        if (searchMerchantAdapter.itemCount <= 0 && similarMerchantAdapter.itemCount <= 0) {
            searchInputView.requestFocus()
            searchInputView.postDelayed(object : Runnable {
                override fun run() {
                    activity?.let {
                        KeyboardUtils.showKeyboard(it, searchInputView)
                    }
                }
            }, 100)
        } else {
            activity?.let { KeyboardUtils.hideKeyboard(it) }
        }

        // Hidden results mean the screen is in history mode, so the label is shown and a
        // new-search signal is sent.
        if (searchResultsView.visibility != View.VISIBLE) {
            searchRetailersLabel.visibility = View.VISIBLE
            initiateSearchIntentEmitter.onNext(Any())
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun showSearchHistory(searchHistoryModel: SearchHistoryModel) {
        // An empty history hides the header and clears the rows but leaves the label as it is. A
        // non-empty history hides the label. Both paths switch to the history list and hide any
        // error.
        if (searchHistoryModel.searchHistoryKeywords.isEmpty()) {
            searchHistoryHeader?.gone()
            searchHistoryAdapter.clear()
        } else {
            searchHistoryHeader?.visible()
            searchRetailersLabel.visibility = View.GONE
            searchHistoryAdapter.setItems(searchHistoryModel.searchHistoryKeywords)
        }
        searchResultsView.visibility = View.GONE
        searchHistoryView.visibility = View.VISIBLE
        hideError()
    }

    /**
     * When similar is null or empty, only the main list is attached. Otherwise the two lists are
     * joined. The span lookup is always taken from the adapter actually attached, since positions
     * differ once the lists are combined.
     */
    private fun setupSearchResultsView(searchMerchants: MerchantSearchResponse, gridLayoutManager: GridLayoutManager) {
        val mainAdapter = createMerchantAdapter()
        if (searchMerchants.similar == null || searchMerchants.similar?.isEmpty() == true) {
            searchResultsView.adapter = mainAdapter
            gridLayoutManager.spanSizeLookup = mainAdapter.getSpanSizeLookup(gridLayoutManager.spanCount)
        } else {
            val similarAdapter = createSimilarAdapter()
            val combinedAdapter = CombinedAdapter(mainAdapter, similarAdapter)
            searchResultsView.adapter = combinedAdapter
            gridLayoutManager.spanSizeLookup = combinedAdapter.getSpanSizeLookup(gridLayoutManager.spanCount)
        }
    }

    /**
     * Each call wraps the same underlying adapter in a new HeaderFooterAdapter.
     */
    private fun createMerchantAdapter(): HeaderFooterAdapter<SearchViewHolder> {
        return HeaderFooterAdapter.withoutHeaderOrFooter(searchMerchantAdapter)
    }

    private fun createSimilarAdapter(): HeaderFooterAdapter<SearchViewHolder> {
        return HeaderFooterAdapter.withoutHeaderOrFooter(similarMerchantAdapter)
    }

    private fun initSearchBar() {
        activity?.setTitle(null)
        // The host activity must have a Toolbar with this id; otherwise the cast throws.
        toolbar = activity?.findViewById<View>(R.id.toolbar) as Toolbar

        val inflater = LayoutInflater.from(activity)
        val layout = inflater.inflate(R.layout.view_toolbar_search, toolbar, false) as FrameLayout
        searchInputView = layout.findViewById<View>(R.id.search_edit_text) as EditText
        clearButton = layout.findViewById<View>(R.id.clear_button) as ImageView

        toolbar.addView(layout)

        // Showing the soft input is posted so that it runs after the focus change has been
        // handled.
        searchInputView.onFocusChangeListener = View.OnFocusChangeListener({ _, hasFocus ->
            if (hasFocus) {
                searchInputView.post(object : Runnable {
                    override fun run() {
                        val inputMethodManager = toolbar.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(searchInputView, InputMethodManager.SHOW_IMPLICIT)
                    }
                })
            }
        })
        // Resets the screen to a fresh search. Emptying both adapters makes onResume open the
        // keyboard again on the next return.
        clearButton.setOnClickListener {
            searchInputView.setText("")
            searchInputView.requestFocus()
            KeyboardUtils.showKeyboard(it.context, searchInputView)
            searchRetailersLabel.visibility = View.VISIBLE
            initiateSearchIntentEmitter.onNext(Any())
            searchMerchantAdapter.clear()
            similarMerchantAdapter.clear()
        }
        // Pressing the search key with empty text does nothing. Otherwise the typed text is queued
        // for the search history. This subscription is disposed in onDestroyView.
        subscriptions.add(BindingExtensions.searchButtonClicks(searchInputView)
                .map { searchInputView.text.toString() }
                .filter { it.isNotEmpty() }
                .doOnNext { hideKeyboard() }
                .doOnNext { addSearchQueryToHistoryEmitter.onNext(it) }
                .subscribe())
    }

    /**
     * Every text change toggles the clear button, and only text of three or more characters
     * reaches the presenter. For example, "ab" shows the clear button but emits nothing, "abc" is
     * emitted, and "" hides the button. The toggle runs only while something subscribes.
     */
    override fun onDynamicSearchIntent(): Observable<String> {
        return BindingExtensions.textChangesAsString(searchInputView)
                .doOnNext {
                    if (it.isNotEmpty()) {
                        clearButton.visibility = View.VISIBLE
                    } else {
                        clearButton.visibility = View.GONE
                    }
                }
                .filter { it.length >= 3 }
    }


    /**
     * Called from both scroll listeners, onPause and the search key, and when a history keyword is
     * chosen.
     */
    fun hideKeyboard() {
        searchInputView.clearFocus()
        toolbar.isFocusableInTouchMode = true
        activity?.let {
            KeyboardUtils.hideKeyboard(it)
        }
    }

    /**
     * The presenter's cache is cleared before it detaches. clear() disposes the subscriptions but
     * keeps the container usable, so the retained fragment can add a new one when its view is
     * rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.clearSearchCache()
        presenter.detach()
        subscriptions.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
    }

    /**
     * The search term fills the placeholder in the no-retailers text, and the retry option is
     * hidden.
     */
    override fun showNothingFound(searchTerm: String) {
        this.showRetryOption(false)
        val error = String.format(getString(R.string.no_retailers_error), searchTerm)
        showNoResults(error, getString(R.string.no_results))
    }

    /**
     * Gson serializes the property names as they stand, so the JSON keys are merchant_id and name.
     */
    class MerchantEntry(val merchant_id: String, val name: String?)


    override fun onInitiateNewSearchIntent(): Observable<Any> {
        return initiateSearchIntentEmitter
    }

    /**
     * Clicks from both result lists are merged. Each click queues the merchant's name for the
     * history, or an empty string if the name is null.
     */
    override fun onChooseSearchItemIntent(): Observable<Merchant> {
        return searchMerchantAdapter.observeItemClicks()
                .mergeWith(similarMerchantAdapter.observeItemClicks())
                .doOnNext { addSearchQueryToHistoryEmitter.onNext(it?.merchantName.orEmpty()) }
    }


    /**
     * The chosen keyword is placed in the field with the caret at its end, and the keyboard
     * closes.
     */
    override fun onChooseFromHistorySearchIntent(): Observable<String> {
        return searchHistoryAdapter.observeItemClicks()
                .doOnNext({
                    searchInputView.setText(it)
                    searchInputView.setSelection(searchInputView.text.length)
                    hideKeyboard()
                })
    }


    /**
     * Each map entry becomes a MerchantEntry with its Int key as a string. For example, {12 →
     * "Shop"} is sent as [{"merchant_id":"12","name":"Shop"}].
     */
    override fun sendEventToSegment(searchTerm: String, searchStrategy: String, searchResults: Map<Int, String?>, page: String) {
        val properties = Properties()
        properties.putValue("search_term", searchTerm)
        properties.putValue("label", "Merchant")
        val gson = Gson()
        properties.putValue("merchants", gson.toJson(searchResults.map { MerchantEntry(it.key.toString(), it.value) }))
        properties.putValue("search_strategy", searchStrategy)
        properties.putValue("page", page)
        Analytics.with(activity).track(getString(R.string.segment_merchant_search_viewed), properties)
    }

    override fun showMerchant(merchant: Merchant) {
        sendEventMerchantSelectedToSegment(merchant)
        activity?.let { MerchantProfileActivity.start(it, merchant.merchantName ?: "", merchant.urlName ?: "") }
    }

    /**
     * Looks in the main list first and falls back to the similar list. The index is made 1-based,
     * so index 0 is reported as 1. A merchant found in neither list reports NO_POSITION (-1) plus
     * one, which is 0.
     */
    private fun sendEventMerchantSelectedToSegment(merchant: Merchant) {
        val listToCheck: String
        var position: Int
        if (searchMerchantAdapter.getItemPosition(merchant) != RecyclerView.NO_POSITION) {
            listToCheck = "Search Result List"
            position = searchMerchantAdapter.getItemPosition(merchant)
        } else {
            listToCheck = "Similar Merchants"
            position = similarMerchantAdapter.getItemPosition(merchant)
        }
        position++

        val properties = Properties()
        properties.putValue("merchant_id", merchant.merchantId)
        properties.putValue("component", listToCheck)
        properties.putValue("label", "Merchant")
        properties.putValue("event_source", "Search Page")
        properties.putValue("name", merchant.merchantName)
        properties.putValue("position", position)
        val gson = Gson()
        // The best rates are sent as a JSON string rather than as nested properties.
        properties.putValue("rate", gson.toJson(merchant.bestRates))
        Analytics.with(activity).track(getString(R.string.segment_merchant_search_result_clicked), properties)
    }

    override fun showSearchResults(searchMerchants: MerchantSearchResponse) {
        // Both adapters are filled before the view is set up. The cast relies on initViews having
        // installed a GridLayoutManager.
        searchMerchantAdapter.setItems(searchMerchants.merchants)
        similarMerchantAdapter.setItems(searchMerchants.similar)
        setupSearchResultsView(searchMerchants, searchResultsView.layoutManager as GridLayoutManager)

        searchHistoryView.visibility = View.GONE
        searchRetailersLabel.visibility = View.GONE
        searchResultsView.visibility = View.VISIBLE
    }

    override fun onDeleteHistorySearchTermIntent(): Observable<String> {
        return searchHistoryAdapter.getLongPressObservable()
    }

    override fun onDeleteHistorySearchTermConfirmIntent(): Observable<String> {
        return deleteSearchFromHistoryConfirmEmitter
    }

    override fun addSearchQueryToHistoryIntent(): Observable<String> {
        return addSearchQueryToHistoryEmitter
    }

    /**
     * Reached after a long press on a history row, through the presenter. Yes sends the term to
     * the confirm subject and No only dismisses the dialog.
     */
    override fun showConfirmDeleteHistorySearchTerm(searchHistoryItem: String) {
        val inflater = LayoutInflater.from(activity)
        val dialogTitle = inflater.inflate(R.layout.alert_dialog_title, null, false) as TextView
        dialogTitle.setText(R.string.clear_search_history)

        val dialogMessage = inflater.inflate(R.layout.alert_dialog, null, false) as TextView
        dialogMessage.setText(R.string.clear_search_item_msg)

        AlertDialog.Builder(activity)
                .setCustomTitle(dialogTitle)
                .setView(dialogMessage)
                .setPositiveButton(activity?.getString(R.string.yes)) { _, _ ->
                    deleteSearchFromHistoryConfirmEmitter.onNext(searchHistoryItem)
                }
                .setNegativeButton(activity?.getString(R.string.no)
                ) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * RxBinding emits Unit once per click.
     */
    override fun onFavouriteSelected(): Observable<Unit> {
        return favouritesCta.clicks()
    }

    override fun onCategoriesSelected(): Observable<Unit> {
        return categoriesCta.clicks()
    }

    /**
     * Opens the favourites screen and closes the keyboard, but only while an activity is present.
     */
    override fun showFavouritesScreen() {
        activity?.let {
            FavouritesActivity.start(it)
            KeyboardUtils.hideKeyboard(it)
        }
    }

    override fun showCategoriesScreen() {
        activity?.let {
            CategoriesActivity.start(it)
            KeyboardUtils.hideKeyboard(it)
        }
    }

    override fun showFavouriteCta() {
        favouritesCta.visible()
    }

    override fun hideFavouriteCta() {
        favouritesCta.gone()
    }
}
