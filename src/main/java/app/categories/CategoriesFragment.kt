/*
 * Shows the top-level categories in a pull-to-refresh list with a footer view, and opens a
 * single-category screen when one is tapped. A swipe calls the view model's refresh(), and every
 * result posted to allCategoriesViewState is handled in handleCategoriesState, which toggles the
 * spinner and fills the adapter or shows an error. A tap goes to the view model first, which logs
 * it and emits an Event on categoryClickEvent; the fragment observes that Event and only then
 * starts SingleCategoryActivity. All subscriptions and observers are bound to viewLifecycleOwner,
 * so none outlive the fragment's view.
 */
package app.categories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.categories2.CategoryListAdapter
import app.feedback.ActivityUtils
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.UiResult
import app.recycler.ClickableViewHolder
import app.recycler.HeaderFooterAdapter
import app.ui.binding.RefreshableRecyclerBinding
import autodispose2.androidx.lifecycle.autoDispose
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.model.Category
import com.mirarel.features.categories.single_category.SingleCategoryActivity

class CategoriesFragment : BaseGameFragment<RefreshableRecyclerBinding>() {

    override val checkScreen: String get() = "browse"
    override fun getContentLayoutId(): Int = R.layout.view_refreshable_recycler

    private val viewModel: CategoriesViewModel by viewModels { viewModelFactory }

    private lateinit var pagingFooter: View

    private val adapter = CategoryListAdapter()

    override fun initBinding(view: View) = RefreshableRecyclerBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        super.onCreateView(inflater, container, savedInstanceState).also {
            // With retainInstance the fragment object survives configuration changes, so the
            // adapter field and its items are reused when the view is rebuilt.
            retainInstance = true
            mirarelAnalytics.trackScreen("Categories")
        }

    override fun onPause() {
        super.onPause()
        // lifecycleActivity can be null once the fragment is detached, so the keyboard is hidden
        // only when an activity is present.
        lifecycleActivity?.run { ActivityUtils.hideKeyboard(this) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler gets the footer-wrapping adapter, not the bare one, so category rows appear
        // with the footer after them.
        binding.recyclerView.adapter = setupFooterAdapter()
        // Each pull gesture emits Unit and triggers a reload; the spinner is reset later by the
        // Loading and Success or Failure states.
        binding.swipeRefreshLayout.refreshes().autoDispose(viewLifecycleOwner)
            .subscribe(this::handleRefreshRequest)
        adapter.observeItemClicks().autoDispose(viewLifecycleOwner)
            .subscribe(this::handleCategoryClick)
        viewModel.allCategoriesViewState.observe(viewLifecycleOwner) { handleCategoriesState(it) }
        // Navigation waits for the view model's Event instead of happening straight from the click
        // handler.
        viewModel.categoryClickEvent.observe(viewLifecycleOwner, EventObserver(::displaySingleCategoryScreen))
    }

    private fun setupFooterAdapter(): HeaderFooterAdapter<ClickableViewHolder<Category>> {
        // Inflated without attaching, so the recycler only supplies layout params and the wrapper
        // adapter places the view as the footer.
        pagingFooter = layoutInflater.inflate(R.layout.paging_footer, binding.recyclerView, false)
        return HeaderFooterAdapter.withFooter(adapter) { pagingFooter }
    }

    override fun showLoading(isLoading: Boolean) {
        super.showLoading(isLoading, binding.swipeRefreshLayout)
    }

    /**
     * The unused parameter only matches the Unit items emitted by refreshes().
     */
    private fun handleRefreshRequest(ignored: Unit) {
        viewModel.refresh()
    }

    private fun showCategories(categories: List<Category>) {
        adapter.setItems(categories)
    }

    private fun displaySingleCategoryScreen(category: Category) {
        val intent = Intent(lifecycleActivity, SingleCategoryActivity::class.java).apply {
            // The target activity receives both the urlName and the display name as string extras.
            putExtra("EXTRA_CATEGORY_URL_NAME", category.urlName)
            putExtra("EXTRA_CATEGORY_NAME", category.name)
        }
        startActivity(intent)
    }

    private fun handleCategoryClick(category: Category) {
        viewModel.onCategoryClicked(category)
    }

    private fun handleCategoriesState(result: UiResult<List<Category>>) {
        // Success and Failure both stop the spinner before showing data or an error; Loading only
        // starts it.
        when (result) {
            is UiResult.Success -> {
                showLoading(false)
                showCategories(result.data)
            }
            UiResult.Loading -> showLoading(true)
            is UiResult.Failure -> {
                showLoading(false)
                showError(result.error)
            }
        }
    }
}
