/*
 * Shows a list of retailers and lets the user pick one, as the first step of a new claim. A
 * presenter drives it through the View interface. The presenter reads three observables:
 * pull-to-refresh, retailer clicks, and search text that the options-menu search view pushes into
 * a PublishSubject. In return it calls displayRetailers, showSearch, hideSearch and
 * startClaimsStep2. The host activity must implement ClaimStepsCoordinator, which owns the toolbar
 * title and moves between steps.
 */
package com.mirarel.features.account.claims.create_new.step_1

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.d.a.Analytics
import com.d.a.Properties
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.base.a.FooterAdapter
import com.mirarel.data.c.Retailer
import com.mirarel.features.account.claims.ClaimStepsCoordinator
import com.mirarel.utils.a.KeyboardUtils
import com.mirarel.utils.view.PagingScrollListener
import com.mirarel.utils.view.gone
import com.mirarel.utils.view.visible

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

/**
 * This Fragment is the first step when users want to submit a new claim, where they are required to select a retailer to
 * start off with.
 */
class NewClaimStep1Fragment : LoadingAndErrorBaseFragment(), NewClaimStep1Presenter.View {
    @BindView(R.id.swipe_refresh_layout_retailers)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    /**
     * Emits once for each pull-to-refresh gesture. mSwipeRefreshLayout is only bound in
     * onCreateView, so the presenter must not call this before attach.
     */
    override fun onRefresh(): Observable<Unit> = mSwipeRefreshLayout.refreshes()

    private var searchMenuItem: MenuItem? = null
    /**
     * Assigned in setupFooterAdapter; the footer factory hands back this same view instance each
     * time it is asked.
     */
    private lateinit var pagingFooter: View

    private val pagingScrollListener = PagingScrollListener()
    /**
     * A PublishSubject replays nothing, so the presenter sees only the query text emitted after it
     * subscribes.
     */
    private val searchTextEventsEmitter: PublishSubject<String> = PublishSubject.create()

    @BindView(R.id.no_retailers)
    lateinit var noRetailers: TextView
    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(view, R.layout.fragment_new_claim_step_1)

        // collect data from arguments
        merchantId = arguments?.getLong(EXTRA_MERCHANT_ID) ?: 0

        // Goes through stepCoordinator, which onAttach has already set because attachment happens
        // before view creation.
        setTitle(getString(R.string.select_retailer_title))
        setHasOptionsMenu(true)
        // Keeps this instance, with its presenter, adapter and subject, across configuration
        // changes; only the view is rebuilt.
        retainInstance = true
        // A new container each time the view is created, because onDestroyView disposes the
        // previous one.
        subscription = CompositeDisposable()

        // The adapter receives merchantId, which is 0 when the arguments carry none.
        adapter = RetailerAdapter(merchantId)

        // Binding must come before setupRecyclerView and the refresh stream, both of which touch
        // bound views.
        ButterKnife.bind(this, view)

        activity?.let {
            setupRecyclerView()

            // Attaching after the recycler view is wired means any displayRetailers call reaches
            // an adapter that is already on screen.
            presenter.attach(this@NewClaimStep1Fragment)

            Analytics.with(it)
                .screen(getString(R.string.segment_new_claim_step_1), Properties())
        }
        return view
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        // A host that does not implement the coordinator fails here at once, with a message naming
        // its class, instead of failing later on the first step callback.
        try {
            stepCoordinator = context as ClaimStepsCoordinator
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("Attaching context ${context?.javaClass?.simpleName} must " +
                    "implement ${ClaimStepsCoordinator::class.java.simpleName}")
        }
    }

    /**
     * All calls are null-safe, so this does nothing before the options menu exists. Collapsing an
     * expanded item fires onMenuItemActionCollapse, which emits an empty query.
     */
    override fun hideSearch() {
        searchView?.onActionViewCollapsed()
        searchMenuItem?.collapseActionView()
        searchMenuItem?.isVisible = false
    }

    override fun showSearch() {
        searchMenuItem?.isVisible = true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this fragment resets the coordinator to step one.
        stepCoordinator.setFirstStep()
    }

    private fun setupRecyclerView() {
        // Set before the adapter is wrapped and attached, because RecyclerView.Adapter rejects
        // this change once it has observers.
        adapter.setHasStableIds(true)

        val layoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = setupFooterAdapter()
        mRecyclerView.addOnScrollListener(pagingScrollListener)
    }

    private fun setupFooterAdapter(): FooterAdapter<SelectRetailerViewHolder> {
        // Passing the RecyclerView as parent with attachToRoot false gives the footer the right
        // layout params without adding it as a child.
        pagingFooter = LayoutInflater.from(activity).inflate(R.layout.paging_footer, mRecyclerView, false)
        return FooterAdapter.withFooter(adapter, Function<ViewGroup, View> { pagingFooter })
    }

    override fun displayRetailers(retailers: List<Retailer>) {
        adapter.setItems(retailers)
        // An empty list swaps the list for the noRetailers message; a non-empty one swaps back.
        updateVisibility(retailers.isEmpty())
    }

    private fun updateVisibility(noRetailersVisible: Boolean) {
        if (noRetailersVisible) {
            visible(noRetailers)
            gone(mRecyclerView)
        } else {
            visible(mRecyclerView)
            gone(noRetailers)
        }
    }

    override fun startClaimsStep2(merchantId: Long) {
        stepCoordinator.navigateToStep2(merchantId)
    }

    override fun onRetailerSelected(): Observable<Retailer> {
        return adapter.observeItemClicks()
    }

    override fun onSearchRetailerEvents(): Observable<String> {
        return searchTextEventsEmitter
    }

    /**
     * With retainInstance the fragment outlives its view, so the presenter is detached here and
     * attached again by the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        presenter.detach()
        subscription.dispose()
    }

    override fun setTitle(title: String) {
        stepCoordinator.updateToolbarTitle(title)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_claim_retailers_search, menu)

        searchMenuItem = menu?.findItem(R.id.action_search)
        searchMenuItem?.run {
            searchView = actionView as SearchView

            context?.let {
                //adjust search view for toolbar
                searchView?.setPadding(-resources.getDimensionPixelOffset(R.dimen.grid_2x), 0, 0, 0)
                // The platform search text field is looked up by the appcompat id so its size can
                // be set to 20sp.
                val searchEditText = searchView?.findViewById(
                    androidx.appcompat.R.id.search_src_text) as TextView
                searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                //set search view listeners
                searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning true marks the submit as handled, so submitting only hides the
                    // keyboard.
                    override fun onQueryTextSubmit(s: String?): Boolean {
                        activity?.let { KeyboardUtils.hideKeyboard(it) }
                        return true
                    }

                    override fun onQueryTextChange(text: String): Boolean {
                        // Every edit emits the full current text, with no debounce here.
                        searchTextEventsEmitter.onNext(text)
                        return true
                    }
                })
            }
        }

        searchMenuItem?.setOnActionExpandListener(
            object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(menuItem: MenuItem?): Boolean {
                    return true
                }

                override fun onMenuItemActionCollapse(menuItem: MenuItem?): Boolean {
                    // Closing the search reports an empty query, so the presenter can drop its
                    // filter.
                    searchTextEventsEmitter.onNext("")
                    return true
                }
            })

        //override x button to clear search
        val exitButton = searchView?.findViewById(androidx.appcompat.R.id.search_close_btn) as View?
        exitButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clears the field without submitting it, then emits the R.string.space resource
                // rather than the empty string sent on collapse.
                searchView?.setQuery("", false)
                searchTextEventsEmitter.onNext(getString(R.string.space))
            }
        })

        //set search intent
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Connects the SearchView to the activity's searchable configuration through
        // SearchManager.
        searchView?.setSearchableInfo(
            searchManager.getSearchableInfo(activity?.componentName))
        super.onCreateOptionsMenu(menu, inflater)
    }

    private lateinit var stepCoordinator: ClaimStepsCoordinator
    /**
     * Must be assigned from outside before onCreateView runs, or accessing it throws.
     */
    lateinit var presenter: NewClaimStep1Presenter

    private lateinit var adapter: RetailerAdapter

    /**
     * Stays null until onCreateOptionsMenu runs, which is why every use is null-safe.
     */
    private var searchView: SearchView? = null
    private lateinit var subscription: CompositeDisposable

    private var merchantId: Long = 0

    companion object {
        private const val EXTRA_MERCHANT_ID = "EXTRA_MERCHANT_ID"

        /**
         * Putting merchantId in the arguments lets it survive recreation; onCreateView reads it
         * back.
         */
        fun newInstance(merchantId: Long): NewClaimStep1Fragment {
            val args = Bundle()
            args.putLong(EXTRA_MERCHANT_ID, merchantId)

            val fragment = NewClaimStep1Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
