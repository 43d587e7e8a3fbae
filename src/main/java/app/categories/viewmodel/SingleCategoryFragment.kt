/*
 * Shows a paged, pull-to-refresh list of merchants for one category, with a subcategory filter
 * header, a sort menu action and a footer spinner for loading further pages. In onViewCreated,
 * each user input stream (swipe refresh, retry, scroll to page end, item clicks, header clicks) is
 * subscribed for the view's lifetime and passed on to the view model. The view model's state
 * LiveData then decides what the adapter shows and which loading indicators are visible. The
 * header and footer views are created in setupTheAdapter, so setupRecyclerView must run before the
 * header clicks are subscribed. The chosen subcategory title survives recreation through the saved
 * instance state bundle.
 */
package app.categories.viewmodel

import android.content.DialogInterface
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
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.account2.Merchant
import app.injection.BaseGameFragment
import app.injection.SavedStateViewModelFactory
import app.list.DividerItemDecoration
import app.list.PaginationScrollListener
import app.ui.binding.RefreshableRecyclerBinding
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding4.view.clicks
import com.mirarel.R
import app.recycler.HeaderFooterAdapter
import com.mirarel.data.model.SortOption
import retailer.ui.RetailerViewHolder
import retailer.ui.RetailerAdapter
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class SingleCategoryFragment : BaseGameFragment<RefreshableRecyclerBinding>() {

    @Inject
    lateinit var singleCategoryViewModelFactory: CategoryViewModelFactory

    /**
     * Created lazily on first access, using the injected factory, this fragment as saved-state
     * owner and the fragment arguments. singleCategoryViewModelFactory must therefore be injected
     * before viewModel is first read.
     */
    private val viewModel: CategoryViewModel by viewModels { SavedStateViewModelFactory(singleCategoryViewModelFactory, this, arguments) }
    private val recycleAdapter = RetailerAdapter()
    /**
     * Attached to the recycler in setupRecyclerView; its page-end events drive
     * onLoadMoreRequested.
     */
    private val pagingScrollListener = PaginationScrollListener()

    /**
     * Both views stay null until setupTheAdapter inflates them; the adapter's creator lambdas
     * dereference them with !!.
     */
    private var pagingFooterView: View? = null
    private var filterHeaderView: View? = null

    /**
     * Assigned only in onCreateOptionsMenu, so showLoading calls made before the menu exists skip
     * the visibility update.
     */
    private var showSortsButton: MenuItem? = null
    private var subcategoryFilterTitle: TextView? = null

    /**
     * Read from the hosting activity's intent rather than the fragment arguments, falling back to
     * an empty name when the extra or the activity is missing.
     */
    private val categoryUrlName by lazy { activity?.intent?.getStringExtra("EXTRA_CATEGORY_URL_NAME") ?: "" }
    private val categoryName by lazy { activity?.intent?.getStringExtra("EXTRA_CATEGORY_NAME") ?: "" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the sort action never appears.
        setHasOptionsMenu(true)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_single_category, menu)
        showSortsButton = menu.findItem(R.id.action_sort)
        // The sort action starts hidden and becomes visible only when showLoading(false) runs.
        showSortsButton?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items other than sort and home are consumed without any action; home is handed to the
        // base class.
        return when (item.itemId) {
            R.id.action_sort -> {
                showSortChooser(viewModel.sortingMethod)
                true
            }
            android.R.id.home -> {
                super.onOptionsItemSelected(item)
            }
            else -> true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the visible header title text, not the subcategory index; onViewStateRestored
        // puts it back.
        subcategoryFilterTitle?.text?.let { outState.putString("EXTRA_KEY_SUBCATEGORY_FITER_TYPE", it.toString()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must precede the header click subscription below, because this call creates
        // filterHeaderView; with a null header the safe call would leave header clicks
        // unsubscribed.
        setupRecyclerView()

        mirarelAnalytics.trackScreen("Single Category", mapOf("category" to categoryName))

        // Swipe refreshes and retry events merge into one stream that reloads the category;
        // autodispose ends the subscription when the view lifecycle ends.
        onRefresh()
            .mergeWith(onRetryClicked())
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe(::onRefreshRequested)

        onEndOfPageReached()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe(::onLoadMoreRequested)

        recycleAdapter.observeItemClicks()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe(::handleMerchantClick)

        filterHeaderView?.clicks()?.to(autoDisposable(from(viewLifecycleOwner)))?.subscribe(::openSubcategoryChooser)

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.singleCategoryViewState.observe(viewLifecycleOwner, { handleViewState(it) })
        viewModel.hideSubcategoryFilter.observe(viewLifecycleOwner, { hideSubcategoriesFilter() })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated, so the saved title overrides the header's initial text.
        if (savedInstanceState != null && savedInstanceState.containsKey("EXTRA_KEY_SUBCATEGORY_FITER_TYPE")) {
            subcategoryFilterTitle?.text = savedInstanceState["EXTRA_KEY_SUBCATEGORY_FITER_TYPE"] as String
        }
    }

    /**
     * For example, a categoryUrlName of shoes gives category/shoes.
     */
    override val checkScreen: String get() = "category/" + categoryUrlName

    override fun showLoading(isLoading: Boolean) {
        super.showLoading(isLoading, swipeRefreshLayout = binding.swipeRefreshLayout)
        // The sort action is shown only while nothing is loading.
        showSortsButton?.isVisible = !isLoading
    }

    private fun onRefreshRequested(event: Any) {
        viewModel.refreshCategory()
    }

    private fun onLoadMoreRequested(event: Any) {
        viewModel.loadMoreCategory()
    }

    private fun handleMerchantClick(merchant: Merchant) {
        showMerchantDetails(merchant)
    }

    private fun openSubcategoryChooser(event: Any) {
        showSubcategoryChooser(viewModel.subcategoriesIndex, viewModel.getSubcategoriesChooseOptions())
    }

    /**
     * Idle drives the main refresh indicator, while Loading drives only the footer for the next
     * page. Success replaces the whole list and AppendData adds to its end. Error clears both
     * indicators before reporting.
     */
    private fun handleViewState(state: MerchantsState) {
        when (state) {
            is MerchantsState.Success -> {
                showLoading(false)
                showMerchants(state.merchants.merchants)
            }
            is MerchantsState.AppendData -> {
                showNextPageLoading(false)
                appendMerchants(state.merchants.merchants)
            }
            MerchantsState.Idle -> {
                showLoading(true)
            }
            MerchantsState.Loading -> {
                showNextPageLoading(true)
            }
            is MerchantsState.Error -> {
                showLoading(false)
                showNextPageLoading(false)
                showError(state.error)
            }
        }
    }

    /**
     * The cast holds because setupRecyclerView installs the adapter returned by setupTheAdapter.
     */
    private fun hideSubcategoriesFilter() {
        (binding.recyclerView.adapter as HeaderFooterAdapter<RetailerViewHolder>).hideHeader()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = setupTheAdapter()
            addOnScrollListener(pagingScrollListener)

            val divider = ResourcesCompat.getDrawable(resources, R.drawable.divider_light, activity?.theme)

            divider?.let {
                addItemDecoration(DividerItemDecoration(it))
            }

            // Portrait gives one column. Landscape gives two, as does a detached fragment, because
            // a null activity makes isPortrait false.
            val isPortrait = activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
            layoutManager = when (isPortrait) {
                true -> GridLayoutManager(activity, 1)
                false -> GridLayoutManager(activity, 2)
            }
        }
    }

    private fun onEndOfPageReached(): Observable<Unit> = pagingScrollListener.observePageEnds()

    private fun onRefresh() = binding.swipeRefreshLayout.refreshes()

    private fun setupTheAdapter(): HeaderFooterAdapter<RetailerViewHolder> {
        // The recycler is passed only for layout params; attachToRoot is false, so the adapter
        // adds these views itself.
        pagingFooterView = layoutInflater.inflate(R.layout.paging_footer, binding.recyclerView, false)

        filterHeaderView = layoutInflater.inflate(R.layout.view_single_category_header, binding.recyclerView, false)
        subcategoryFilterTitle = filterHeaderView?.findViewById(R.id.subcategory_filter_title)

        return HeaderFooterAdapter.withHeaderAndFooter(
            recycleAdapter,
            headerCreator = { filterHeaderView!! },
            footerCreator = { pagingFooterView!! }
        )
    }

    private fun showNextPageLoading(show: Boolean) {
        pagingFooterView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun appendMerchants(merchants: List<Merchant>) {
        recycleAdapter.appendItems(merchants)
    }

    private fun showMerchants(merchants: List<Merchant>) {
        recycleAdapter.items = merchants
    }

    private fun showSortChooser(lastSortSelected: SortOption) {
        // The ordinal doubles as the dialog index, so the labels below must follow SortOption's
        // declaration order. For example, ordinal 2 preselects the third label.
        val lastSortSelectedIndex = lastSortSelected.ordinal
        val sortingOptions = arrayOf(
                getString(R.string.category__sort_dialog_popularity),
                getString(R.string.category__sort_dialog_alphabetically),
                getString(R.string.category__sort_dialog_rate),
                getString(R.string.category__sort_dialog_currency),
                getString(R.string.category__sort_dialog_newest)
        )

        // Captured by the dialog lambdas: radio clicks update it, and the positive button reads
        // it.
        var currentSortSelection = lastSortSelectedIndex

        activity?.let {
            AlertDialog.Builder(it, R.style.DefaultAlertDialogsStyle)
                    .setTitle(makeDialogTitle(getString(R.string.category__sort_dialog_title)))
                    .setSingleChoiceItems(sortingOptions, currentSortSelection) { _: DialogInterface, which: Int ->
                        currentSortSelection = which
                    }
                    .setPositiveButton(getString(R.string.category__sort_dialog_positive_btn)) { dialog: DialogInterface, _ ->
                        val shouldInvalidateSortedData = currentSortSelection != lastSortSelectedIndex
                        // Reloads only when the choice changed. Going from index 0 to 3 refreshes
                        // with SortOption.values()[3]. Confirming the same choice, or pressing the
                        // negative button with its null listener, just closes the dialog.
                        if (shouldInvalidateSortedData) {
                            val updatedSortSelection = SortOption.values()[currentSortSelection]
                            viewModel.refreshCategoryWithSortingMethod(updatedSortSelection)
                        }

                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.category__sort_dialog_negative_btn), null)
                    .create()
                    .show()
        }
    }

    /**
     * The same strings serve as dialog labels and as the merchant type sent to the view model, so
     * index and label stay paired.
     */
    private fun showSubcategoryChooser(lastSubcategoryChooseOptionSelection: Int, subcategoryOptions: List<String>) {
        var currentChooseOptionSelection = lastSubcategoryChooseOptionSelection
        activity?.let {
            AlertDialog.Builder(it, R.style.DefaultAlertDialogsStyle)
                    .setTitle(makeDialogTitle(getString(R.string.category__subcategory_filter_title)))
                    .setSingleChoiceItems(subcategoryOptions.toTypedArray(), lastSubcategoryChooseOptionSelection) { _: DialogInterface, which: Int ->
                        currentChooseOptionSelection = which
                    }
                    .setPositiveButton(getString(R.string.category__subcategory_positive_btn)) { dialog: DialogInterface, _ ->
                        val shouldInvalidateSubcategoryData = currentChooseOptionSelection != lastSubcategoryChooseOptionSelection
                        // For example, going from index 0 to 2 sends categoryName,
                        // subcategoryOptions[2] and 2 to the view model, then shows that label in
                        // the header at once without waiting for data.
                        if (shouldInvalidateSubcategoryData) {
                            val merchantType = subcategoryOptions[currentChooseOptionSelection]
                            viewModel.onFilterBySubcategoryClicked(categoryName, merchantType, currentChooseOptionSelection)
                            subcategoryFilterTitle?.text = merchantType
                        }

                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.category__subcategory_negative_btn), null)
                    .create()
                    .show()

        }
    }

    /**
     * All three spans cover the whole title, making it 1.2 times the normal size, bold and black.
     */
    private fun makeDialogTitle(title: String): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder(title)
        spanBuilder.setSpan(RelativeSizeSpan(1.2f), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(Color.BLACK), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanBuilder
    }

    fun showMerchantDetails(merchant: Merchant) {
        // Compare merchants open the compare screen using merchantId converted to Long. All others
        // open the profile screen, with a null name or urlName passed as an empty string.
        if (merchant.isCompare) {
            CompareProductActivity.start(requireContext(), merchant.merchantId.toLong())
        } else {
            MerchantProfileActivity.start(
                requireContext(),
                merchant.merchantName.orEmpty(),
                merchant.urlName.orEmpty()
            )
        }
    }

    /**
     * This layout supplies the recyclerView and swipeRefreshLayout that the binding exposes.
     */
    override fun getContentLayoutId(): Int =
        R.layout.view_refreshable_recycler

    override fun initBinding(view: View) = RefreshableRecyclerBinding.bind(view)
}
