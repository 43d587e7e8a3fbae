/*
 * Shows one category's merchants in a grid with pull-to-refresh, paging, a subcategory filter
 * header and a sort menu, acting as the view half of SingleCategoryPresenter. User actions reach
 * the presenter as Observables: refresh swipes, header clicks, menu taps, item clicks, page-end
 * scrolls, and the indices chosen in dialogs, which go out through PublishSubjects. The presenter
 * calls back into the show, append and hide methods to update the adapter, footer, header and
 * dialogs. onCreateView inflates the header and footer before attaching the presenter, and
 * onDestroyView detaches it.
 */
package com.mirarel.features.categories.single_category

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.base.adapter.HeaderFooterAdapter
import com.mirarel.data.model.Merchant
import com.mirarel.features.categories.single_category.adapter.MerchantViewHolder
import com.mirarel.features.categories.single_category.adapter.SingleCategoryAdapter
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.utils.view.HeaderDecoration
import com.mirarel.utils.view.PagingScrollListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Bundle key under which the visible subcategory filter title is saved and restored across
 * recreation.
 */
private const val EXTRA_KEY_SUBCATEGORY_FITER_TYPE = "EXTRA_KEY_SUBCATEGORY_FITER_TYPE"

class SingleCategoryFragment : LoadingAndErrorBaseFragment(), SingleCategoryView {

    /**
     * Must be assigned before onCreateView, which calls attach on it.
     */
    lateinit var presenter: SingleCategoryPresenter

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Set only once the options menu is inflated, so showLoading calls made earlier leave the sort
     * item untouched.
     */
    private var showSortsButton: MenuItem? = null
    private var pagingFooterView: View? = null
    private var filterHeaderView: View? = null
    private var subcategoryFilterTitle: TextView? = null
    /**
     * Kept as a field so item clicks and merchant lists reach the inner adapter directly, not
     * through the header/footer wrapper.
     */
    private val recycleAdapter: SingleCategoryAdapter = SingleCategoryAdapter()
    private val pagingScrollListener = PagingScrollListener()
    /**
     * PublishSubjects pass on only events emitted while the presenter is subscribed; a dialog
     * choice made with no subscriber is dropped.
     */
    private val filterBySubcategoryIntentEmitter: PublishSubject<Int> =
            PublishSubject.create()
    private val sortIntentEmitter: PublishSubject<Int> = PublishSubject.create()
    private val presentSortDialogIntentEmitter: PublishSubject<Any> = PublishSubject.create()
    var categoryUrlName: String = ""

    override fun onAttach(context: Context) {
        // Read before super.onAttach; it stays empty when there is no activity or the intent lacks
        // the extra.
        categoryUrlName = activity?.intent?.getStringExtra(SingleCategoryActivity.EXTRA_CATEGORY_URL_NAME) ?: ""
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(view, R.layout.view_refreshable_recycler)
        ButterKnife.bind(this, view)
        // Needed for onCreateOptionsMenu to run and add the sort item.
        setHasOptionsMenu(true)
        setupRecyclerView()
        // setupRecyclerView has already inflated filterHeaderView by this point, so
        // onPresentSubcategoryChooserIntent can return header clicks rather than Observable.never.
        activity?.let {
            presenter.attach(this)
            Analytics.with(it)
                    .screen(getString(R.string.segment_single_category_label), Properties())
        }
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_single_category, menu)
        showSortsButton = menu.findItem(R.id.action_sort)
        // Hidden at first; showLoading(false) makes it visible once loading ends.
        showSortsButton?.isVisible = false

    }

    override fun onOptionsItemSelected(item: MenuItem)  = when (item.itemId) {
        // Every id other than home, homeAsUp and action_sort falls to the else branch and is
        // reported as handled without doing anything.
        R.id.home, R.id.homeAsUp -> super.onOptionsItemSelected(item)
        R.id.action_sort -> {
            presentSortDialogIntentEmitter.onNext(Any())
            true
        }

        else -> true
    }

    private fun setupRecyclerView() {
        val columnCount = resources.getInteger(R.integer.columns_single_category)
        // This grid uses the column count from resources, but the orientation check below replaces
        // the layout manager with a 1- or 2-column grid.
        val layoutManagerGrid = GridLayoutManager(activity, columnCount)
        recyclerView.layoutManager = layoutManagerGrid
        val adapter = setupTheAdapter()
        // The lookup lets header and footer rows span the whole width while merchant cells take
        // one column each.
        layoutManagerGrid.spanSizeLookup = adapter.getSpanSizeLookup(columnCount)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(pagingScrollListener)
        // The divider drawable is added as a decoration only if it resolves; a null result adds
        // nothing.
        ResourcesCompat.getDrawable(resources, R.drawable.divider_light, activity?.theme)?.let {
            recyclerView.addItemDecoration(HeaderDecoration(it))
        }
        // One column in portrait, two otherwise
        val configuration = activity?.resources?.configuration
        if (configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.layoutManager = GridLayoutManager(activity, 1).also { it.spanSizeLookup = adapter.getSpanSizeLookup(1) }
        } else {
            recyclerView.layoutManager = GridLayoutManager(activity, 2).also { it.spanSizeLookup = adapter.getSpanSizeLookup(2) }
        }
    }

    private fun setupTheAdapter(): HeaderFooterAdapter<MerchantViewHolder> {
        val layoutInflater = LayoutInflater.from(activity)
        // Inflated with the RecyclerView as parent for layout params but not attached; the
        // wrapping adapter supplies these views as its header and footer.
        pagingFooterView = layoutInflater.inflate(R.layout.paging_footer, recyclerView as ViewGroup, false)
        filterHeaderView = layoutInflater.inflate(R.layout.view_single_category_header, recyclerView as ViewGroup, false)
        // Kept so the dialog and state restore can change the header's label without going through
        // the adapter.
        subcategoryFilterTitle = filterHeaderView?.findViewById(R.id.subcategory_filter_title) as TextView?
        return HeaderFooterAdapter.withHeaderAndFooter(recycleAdapter,
                { _: ViewGroup -> filterHeaderView },
                { _: ViewGroup -> pagingFooterView })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onRefresh(): Observable<Unit> = swipeRefreshLayout.refreshes()

    override fun onFilterBySubcategoryIntent(): Observable<Int> = filterBySubcategoryIntentEmitter

    override fun onSortIntent(): Observable<Int> = sortIntentEmitter

    /**
     * Each header click becomes a plain signal; with no header it returns an Observable that never
     * emits.
     */
    override fun onPresentSubcategoryChooserIntent(): Observable<Any> = filterHeaderView?.clicks()?.map { Any() }
            ?: Observable.never()

    override fun onPresentSortChooserIntent(): Observable<Any> = presentSortDialogIntentEmitter

    override fun onMerchantClicked(): Observable<Merchant> = recycleAdapter.observeItemClicks()

    override fun onEndOfPageReached(): Observable<Unit> = pagingScrollListener.observePageEnds()

    override fun showMerchantDetails(merchant: Merchant) {
        // Missing merchant name or URL name are passed on as empty strings.
        activity?.let { MerchantProfileActivity.start(it, merchant.merchantName ?: "", merchant.urlName ?: "") }
    }

    override fun showLoading(loading: Boolean) {
        super.showLoading(loading, swipeRefreshLayout)
        // The sort item is hidden while a full load is shown and visible otherwise.
        showSortsButton?.isVisible = !loading
    }

    override fun showMerchants(merchants: List<Merchant>) {
        recycleAdapter.setItems(merchants)
    }

    override fun appendMerchants(merchants: List<Merchant>) {
        recycleAdapter.appendItems(merchants)
    }

    override fun showNextPageLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the footer takes no space when no page is loading.
        pagingFooterView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showSubcategoryChooser(selectedSubcategoryIndex: Int, subcategories: Array<String>) {
        // Holds the radio selection until OK is pressed, so Cancel or dismissal leaves the filter
        // unchanged.
        var currentSubcategorySelection: Int = selectedSubcategoryIndex
        activity?.let {
            AlertDialog.Builder(it)
                    .setTitle(makeDialogTitle(getString(R.string.filter_by_category_dialog_title)))
                    .setSingleChoiceItems(subcategories, selectedSubcategoryIndex, {
                        _, chosenIndex -> currentSubcategorySelection = chosenIndex
                    })
                    .setPositiveButton(getString(R.string.ok)) {
                        dialogInterface, _ ->
                        if (currentSubcategorySelection != selectedSubcategoryIndex) {
                            filterBySubcategoryIntentEmitter.onNext(currentSubcategorySelection)
                            subcategoryFilterTitle?.text = subcategories[currentSubcategorySelection]
                        }
                        dialogInterface.dismiss()
                    }
                    .setNegativeButton(getString(R.string.button_text_cancel), null)
                    .create()
                    .show()
        }
    }

    /**
     * Same flow as the subcategory dialog; the subcategories parameter holds the sort option
     * labels here.
     */
    override fun showSortChooser(selectedSortIndex: Int, subcategories: Array<String>) {
        var currentSortSelection: Int = selectedSortIndex
        activity?.let {
            AlertDialog.Builder(it)
                    .setTitle(makeDialogTitle(getString(R.string.sort_dialog_title)))
                    .setSingleChoiceItems(subcategories, selectedSortIndex, {
                        _, chosenIndex -> currentSortSelection = chosenIndex
                    })
                    .setPositiveButton(getString(R.string.ok)) {
                        dialogInterface, _ ->
                        if (currentSortSelection != selectedSortIndex) {
                            sortIntentEmitter.onNext(currentSortSelection)
                        }
                        dialogInterface.dismiss()
                    }
                    .setNegativeButton(getString(R.string.button_text_cancel), null)
                    .create()
                    .show()
        }
    }

    /**
     * Relies on the adapter set in setupRecyclerView being the HeaderFooterAdapter wrapper.
     */
    override fun hideSubcategoriesFilter() {
        (recyclerView.adapter as HeaderFooterAdapter<MerchantViewHolder>).hideHeader()
    }

    /**
     * Every span covers the whole string, giving a title 1.2 times the normal size, bold and
     * black.
     */
    private fun makeDialogTitle(text: String): SpannableStringBuilder? {
        val stringBuilder = SpannableStringBuilder(text)
        stringBuilder.setSpan(RelativeSizeSpan(1.2f), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(ForegroundColorSpan(Color.BLACK), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the label currently shown, so a chosen subcategory survives recreation without
        // asking the presenter again.
        outState.putString(EXTRA_KEY_SUBCATEGORY_FITER_TYPE, subcategoryFilterTitle?.text as String)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onCreateView has inflated the header again, so the restored label lands on
        // the new TextView.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_KEY_SUBCATEGORY_FITER_TYPE)) {
            subcategoryFilterTitle?.let {
                it.text = savedInstanceState.get(EXTRA_KEY_SUBCATEGORY_FITER_TYPE) as String
            }
        }
    }
}
