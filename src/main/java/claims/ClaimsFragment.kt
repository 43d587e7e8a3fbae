/*
 * Shows a paged list of claims driven by the view state that ClaimsViewModel publishes, and feeds
 * user input back to that view model. onViewCreated sets up the recycler view, with the adapter
 * wrapped to carry a paging footer, then observes state and subscribes to streams for swipe
 * refresh, toolbar back, the add button, item clicks and page ends. Each state change toggles the
 * swipe spinner and the footer, then replaces or appends adapter items. A new claim is started
 * through an activity-result launcher, and RESULT_OK reloads the list. A selected claim opens the
 * details screen with the claim passed as an extra.
 */
package claims

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding4.view.clicks
import com.mirarel.R
import com.mirarel.data.model.Claim
import com.mirarel.features.account.claims.create_new.NewClaimActivity
import com.mirarel.features.account.claims.details.ClaimsDetailsActivity
import com.mirarel.utils.view.AppBarOffsetListener
import app.ui.binding.FragmentClaimsBinding
import app.feedback.ErrorMessagePresenter
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.HeaderItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.list.PaginationScrollListener
import app.recycler.ClickableViewHolder
import app.recycler.HeaderFooterAdapter
import app.util.Logger2

class ClaimsFragment : BaseGameFragment<FragmentClaimsBinding>() {

    /**
     * One instance for the fragment's lifetime; setupFooterAdapter wraps it, and the header item
     * decoration also queries it for header positions.
     */
    private val adapter: ClaimsAdapter = ClaimsAdapter()
    private val pagingScrollListener = PaginationScrollListener()
    /**
     * Assigned in setupFooterAdapter during onViewCreated; showNextPageLoading reads it, so no
     * state may be handled before the recycler view is set up.
     */
    private lateinit var pagingFooter: View
    private var messageDisplayer: ErrorMessagePresenter? = null

    @Inject
    lateinit var loggingProvider: Logger2

    private val viewModel: ClaimsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val launcherClaim =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onClaimResult(it)
        }

    private fun goToPreviousActivity() {
        lifecycleActivity?.onBackPressed()
    }

    /**
     * Handles the result of the new claim flow.
     */
    private fun onClaimResult(result: ActivityResult) {
        // Any other code, such as RESULT_CANCELED after the user backs out, is only logged, and
        // the list stays as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        } else {
            loggingProvider.info("User cancelled the claim")
        }
    }

    private fun observeViewState(viewModel: ClaimsViewModel) {
        viewModel.claimsViewState.observe(
            viewLifecycleOwner,
            Observer { onViewStateChanged(it) }
        )
    }

    /**
     * Loading and LoadingMore each turn on only their own indicator; the terminal states turn both
     * off before changing content.
     */
    private fun onViewStateChanged(state: ClaimsViewState) = when (state) {
        is ClaimsViewState.Success -> {
            showLoading(false)
            showNextPageLoading(false)

            displayClaims(state.claims)
        }
        is ClaimsViewState.AppendData -> {
            showLoading(false)
            showNextPageLoading(false)

            appendClaims(state.claims)
        }
        ClaimsViewState.Loading -> showLoading(true)
        ClaimsViewState.LoadingMore -> showNextPageLoading(true)
        is ClaimsViewState.Error -> {
            showLoading(false)
            showNextPageLoading(false)

            showError(state.error)
        }
    }

    private fun displayClaims(claims: List<Claim>) {
        adapter.setItems(claims)
        // Only a full replacement decides between the list and the empty message, so an empty
        // first page shows the message.
        updateVisibility(claims.isEmpty())
    }

    private fun appendClaims(claims: List<Claim>) {
        // Visibility is left unchanged because appended pages extend a list that is already shown.
        adapter.appendItems(claims)
    }

    /**
     * These handlers take the Unit or Claim each stream emits, so the subscribe blocks in
     * onViewCreated can pass items straight through.
     */
    fun onRefreshRequested(e: Unit) {
        viewModel.refresh()
    }

    fun onBackClicked(e: Unit) {
        goToPreviousActivity()
    }

    fun onAddClaimClicked(e: Unit) {
        startNewClaimStep1Activity()
    }

    fun onClaimSelected(e: Claim) {
        showClaimDetails(e)
    }

    fun onLoadMoreClicked(e: Unit) {
        viewModel.loadMorePages()
    }

    private fun setupFooterAdapter(): HeaderFooterAdapter<ClickableViewHolder<Claim>> {
        // Inflated without attaching, so the wrapping adapter places it; the same View object is
        // kept and reused.
        pagingFooter =
            layoutInflater.inflate(R.layout.paging_footer, binding.claimsRecyclerView, false)

        return HeaderFooterAdapter.withFooter(wrapped = adapter, footerCreator = ::getPagingFooter)
    }

    /**
     * Ignores parent and returns the cached view, so visibility changes in showNextPageLoading
     * reach the exact footer the adapter displays.
     */
    private fun getPagingFooter(parent: ViewGroup) = pagingFooter

    private fun setupRecyclerView() {
        with(binding.claimsRecyclerView) {
            adapter = setupFooterAdapter()
            addOnScrollListener(pagingScrollListener)
            // Qualified because inside with(...) plain adapter resolves to the RecyclerView's
            // adapter, the footer wrapper, not the ClaimsAdapter.
            addItemDecoration(HeaderItemDecoration(this) { this@ClaimsFragment.adapter.isHeader(it) })
        }
    }

    private fun showClaimDetails(claim: Claim) {
        Intent(lifecycleActivity, ClaimsDetailsActivity::class.java).apply {
            putExtra(ClaimsDetailsActivity.EXTRA_CLAIM, claim)
            startActivity(this)
        }
    }

    private fun showNextPageLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the idle footer takes no space at the end of the list.
        pagingFooter.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun startNewClaimStep1Activity() {
        // Tracked before the launch, so the event is logged even if the new claim flow is
        // cancelled.
        mirarelAnalytics.trackEvent("raise_a_claim_claims_page")

        Intent(lifecycleActivity, NewClaimActivity::class.java).also {
            launcherClaim.launch(it)
        }
    }

    private fun updateVisibility(isEmpty: Boolean) {
        if (isEmpty) {
            binding.claimsRecyclerView.visibility = View.GONE
            binding.noActivitiesMessage.visibility = View.VISIBLE
        } else {
            binding.claimsRecyclerView.visibility = View.VISIBLE
            binding.noActivitiesMessage.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Relies on the base class returning an inflated view; a null view would throw here.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        messageDisplayer = ErrorMessagePresenter(view)
        mirarelAnalytics.trackScreen("Claims")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the spinner before the first state arrives.
        super.showLoading(false)

        // Must run before observeViewState, because handling a state touches pagingFooter, which
        // this call initialises.
        setupRecyclerView()

        with(viewModel) {
            observeViewState(viewModel = this)

            showCsatSurveyDialogEvent.observe(viewLifecycleOwner, EventObserver {
                showCsatSurveyDialog(it, viewModel)
            })
        }

        with(binding) {
            binding.appBarLayout.addOnOffsetChangedListener(
                AppBarOffsetListener(
                    binding.toolbar,
                    binding.appBarLayout.context
                )
            )

            // Tying each subscription to viewLifecycleOwner disposes it when the view is
            // destroyed, so a recreated view does not pile up duplicate handlers.
            swipeRefreshLayout.refreshes()
                .to(autoDisposable(from(viewLifecycleOwner)))
                .subscribe { onRefreshRequested(it) }

            // Repeat taps within DEBOUNCE_TIMEOUT are dropped, so back is pressed only once per burst.
            toolbar.navigationClicks()
                .throttleFirst(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(autoDisposable(from(viewLifecycleOwner)))
                .subscribe { onBackClicked(it) }

            claimsFab.clicks()
                .to(autoDisposable(from(viewLifecycleOwner)))
                .subscribe { onAddClaimClicked(it) }
        }

        // The adapter and scroll listener outlive the view, but these subscriptions still follow
        // the view lifecycle and are renewed on each onViewCreated.
        adapter.observeItemClicks()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { onClaimSelected(it) }

        pagingScrollListener.observePageEnds()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { onLoadMoreClicked(it) }
    }

    override fun showLoading(isShowing: Boolean) {
        // Routes the base class's loading indicator to the swipe-refresh spinner instead of a
        // separate progress view.
        showLoading(isShowing, binding.swipeRefreshLayout)
    }

    override fun initBinding(view: View) = FragmentClaimsBinding.bind(view)

    @LayoutRes
    override fun getContentLayoutId() = R.layout.fragment_claims
}
