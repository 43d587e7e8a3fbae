/*
 * Shows a paged list of account activities and passes user actions back to a view model. Each view
 * state from the view model picks the work: the swipe-refresh spinner, a footer spinner inside the
 * list, replacing or appending rows, or an error. Every batch is stripped of ON_HOLD and
 * AWAITING_PROCESSING entries before it reaches the adapter. Swipe-to-refresh and retry call
 * onRefresh, reaching the list end calls loadMorePages, a row click opens a details screen, and
 * the menu item opens a new-claim screen. The Rx subscriptions are bound to the view lifecycle.
 */
package accountactivity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accounthistory.ActivityListAdapter
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.HeaderItemDecoration
import app.injection.SavedStateViewModelFactory
import app.list.PaginationScrollListener
import app.list.gone
import app.list.hide
import app.list.visible
import app.recycler.HeaderFooterAdapter
import app.shortcuts.AppShortcuts
import app.ui.binding.FragmentAccountActivityBinding
import app.util.Logger2
import io.reactivex.rxjava3.subjects.PublishSubject
import com.mirarel.R
import com.mirarel.data.model.AccountActivity
import com.mirarel.features.account.activity.activity_details.AccountActivityDetailsActivity
import com.mirarel.features.account.claims.create_new.NewClaimActivity
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import javax.inject.Inject

internal class AccountActivityFragment : BaseGameFragment<FragmentAccountActivityBinding>() {

    private val activityAdapter = ActivityListAdapter()
    /**
     * Turns menu clicks into an Rx stream; a PublishSubject does not replay, so a click emitted
     * while nothing is subscribed is dropped.
     */
    private val raiseAClaimClickedSubject = PublishSubject.create<Unit>()
    /**
     * Assigned only in setupFooterAdapter; reading it before then throws, so setupRecyclerView
     * must run before any view state is handled.
     */
    private lateinit var pagingFooter: View

    private val pagingScrollListener = PaginationScrollListener()

    @Inject
    lateinit var accountActivityViewModelFactory: AccountActivityViewModelFactory

    @Inject
    lateinit var loggingProvider: Logger2

    /**
     * Created lazily on first access; the factory receives the fragment arguments, including the
     * status array put there by create.
     */
    private val viewModel: AccountActivityViewModel by viewModels {
        SavedStateViewModelFactory(
            accountActivityViewModelFactory,
            this,
            arguments
        )
    }

    override fun initBinding(view: View): FragmentAccountActivityBinding =
        FragmentAccountActivityBinding.bind(view)

    override fun getContentLayoutId() = R.layout.fragment_account_activity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Without this call the options menu, and so the raise-a-claim item, would not be
            // requested.
            setHasOptionsMenu(true)
            AppShortcuts.reportAccountShortcutUsed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_activity, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.activity_raise_a_claim -> {
                // Returning true marks the item as handled, so the superclass is not asked.
                raiseAClaimClickedSubject.onNext(Unit)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // Success replaces all rows and AppendData adds a page; Success and Error clear both
        // spinners.
        viewModel.accountActivityViewState.observe(viewLifecycleOwner, { viewState ->
            when (viewState) {
                is AccountActivityViewState.Loading -> showLoading(true)
                is AccountActivityViewState.Success -> {
                    showLoading(false)
                    showNextPageLoading(false)
                    displayActivities(viewState.activities)
                }
                is AccountActivityViewState.FootLoading -> showNextPageLoading(true)
                is AccountActivityViewState.AppendData -> {
                    showNextPageLoading(false)
                    appendActivities(viewState.activities)
                }
                is AccountActivityViewState.Error -> {
                    showLoading(false)
                    showNextPageLoading(false)
                    showError(viewState.error)
                }
            }
        })

        activityAdapter.observeItemClicks()
            .to(autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { accountActivity ->
                viewModel.trackActivityClick()
                // The tracking call runs before the details screen is started for the clicked
                // item.
                displayAccountActivityDetails(accountActivity)
            }

        raiseAClaimClickedSubject
            .to(autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                mirarelAnalytics.trackEvent("raise_a_claim_activity_page")
                showClaimsActivity()
            }

        // Merging swipe and retry sends both through the same refresh call on the view model.
        binding.swipeRefreshLayout.refreshes()
            .mergeWith(onRetryClicked())
            .to(autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                viewModel.onRefresh()
            }

        pagingScrollListener.observePageEnds()
            .to(autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                // Each page-end signal from the scroll listener asks for one more page.
                viewModel.loadMorePages()
            }

        viewModel.showCsatSurveyDialogEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showCsatSurveyDialog(it, viewModel)
            }
        )
    }

    private fun showClaimsActivity() {
        startActivity(Intent(lifecycleActivity, NewClaimActivity::class.java))
    }

    /**
     * Keeps the incoming order and drops two statuses; for statuses X, ON_HOLD and
     * AWAITING_PROCESSING only the X item remains. Empty input gives an empty list.
     */
    private fun removeTheClaimActivities(activities: List<AccountActivity>): List<AccountActivity> {
        val resultList = mutableListOf<AccountActivity>()

        activities.forEach { accountActivity ->
            if (accountActivity.statusMapped != AccountActivity.Status2.ON_HOLD &&
                accountActivity.statusMapped != AccountActivity.Status2.AWAITING_PROCESSING
            ) {
                resultList.add(accountActivity)
            }
        }

        return resultList
    }

    private fun appendActivities(list: List<AccountActivity>) {
        // Appended pages are filtered the same way, but the empty-state check is not rerun. A page
        // made only of filtered statuses therefore adds nothing and leaves the visibility
        // unchanged.
        activityAdapter.appendItems(removeTheClaimActivities(list))
    }

    private fun displayActivities(list: List<AccountActivity>) {
        val finalList = removeTheClaimActivities(list)
        activityAdapter.setItems(finalList)

        // The empty check runs after filtering, so a first page made only of ON_HOLD or
        // AWAITING_PROCESSING items shows the empty labels rather than the list.
        updateVisibility(finalList.isEmpty())
    }

    private fun showNextPageLoading(shouldShow: Boolean) {
        if (shouldShow) {
            pagingFooter.visible()
        } else {
            pagingFooter.gone()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(lifecycleActivity)
            adapter = setupFooterAdapter()
            addOnScrollListener(pagingScrollListener)
            // Decides from the adapter's isHeader which rows the decoration treats as headers.
            addItemDecoration(
                HeaderItemDecoration(
                    recyclerView = binding.recyclerView,
                    isHeader = activityAdapter::isHeader,
                )
            )
        }
    }

    private fun setupFooterAdapter(): HeaderFooterAdapter<RecyclerView.ViewHolder> {
        // The footer is inflated against the list with attachToRoot false, so it takes the list's
        // layout params but is left for the adapter to attach.
        pagingFooter = layoutInflater.inflate(
            R.layout.paging_footer,
            binding.recyclerView,
            false
        )

        // Wraps the activity adapter so the footer view is added to the rows it shows.
        return HeaderFooterAdapter.withFooter(activityAdapter, ::createPagingFooter)
    }

    private fun createPagingFooter(parent: ViewGroup): View {
        // Returns the one view inflated in setupFooterAdapter each time and ignores parent. This
        // keeps the view that showNextPageLoading toggles the same one the list displays.
        return pagingFooter
    }

    private fun updateVisibility(noActivities: Boolean) {
        when {
            noActivities -> {
                // Logs the status argument with each switch to the empty state, and likewise for
                // the list state below.
                loggingProvider.info("show EMPTY LABEL " + listOf(arguments?.getStringArray(EXTRA_ACTIVITY_STATUS)))
                binding.recyclerView.hide()
                binding.textViewNoActivitiesTitle.visible()
                binding.textViewNoActivitiesMessage.visible()
            }
            else -> {
                loggingProvider.info("show LIST " + listOf(arguments?.getStringArray(EXTRA_ACTIVITY_STATUS)))
                binding.recyclerView.visible()
                binding.textViewNoActivitiesTitle.hide()
                binding.textViewNoActivitiesMessage.hide()
            }
        }
    }

    /**
     * Shows or hides loading through the swipe-refresh layout, so a full reload uses that spinner
     * rather than the footer.
     */
    override fun showLoading(shouldShow: Boolean) =
        showLoading(shouldShow, binding.swipeRefreshLayout)

    private fun displayAccountActivityDetails(accountActivity: AccountActivity) {
        val intent = Intent(lifecycleActivity, AccountActivityDetailsActivity::class.java)
        // The details screen reads the activity under this key; putExtra needs AccountActivity to
        // be Parcelable or Serializable.
        intent.putExtra("EXTRA_USER_ACTIVITY", accountActivity)
        startActivity(intent)
    }

    companion object {

        const val EXTRA_ACTIVITY_STATUS = "EXTRA_ACTIVITY_STATUS"

        /**
         * A null array is allowed and is stored as a null value under EXTRA_ACTIVITY_STATUS.
         */
        fun create(activityStatus: Array<String>?): AccountActivityFragment {
            return AccountActivityFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(EXTRA_ACTIVITY_STATUS, activityStatus)
                }
            }
        }
    }
}
