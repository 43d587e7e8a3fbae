/*
 * Shows the first step of creating a claim: a pageable, searchable list of retailers that a
 * presenter drives through the view interface this fragment implements. onCreateView binds the
 * views and builds the RecyclerView, wrapping the retailer adapter with a footer adapter and
 * adding a paging scroll listener. It then creates and attaches the presenter, which is detached
 * again in onDestroyView. The presenter reads the refresh, search-text and item-click observables
 * and pushes results back through displayRetailers, displayRetailerInfo and the show/hide search
 * calls. A picked retailer goes back to the host activity as result extras, and the activity then
 * finishes.
 */
package com.mirarel.features.account.claims.create_new.step_1

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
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
import androidx.appcompat.widget.SearchView.OnQueryTextListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout
import com.d.a.a_2 as Analytics
import com.d.a.n as Properties
import com.mirarel.R
import com.mirarel.a.h as Injector
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.base.a.d_2 as FooterAdapter
import com.mirarel.data.c.br as Retailer
import com.mirarel.features.a.a.a.d_2 as NewClaimStep1SelectRetailerPresenter
import com.mirarel.features.a.a.a.d_2.a_2 as SelectRetailerView
import com.mirarel.features.account.claims.create_new.step_1.adapter.SelectRetailerViewHolder
import com.mirarel.features.account.claims.create_new.step_1.adapter.a_2 as SelectRetailerAdapter
import com.mirarel.utils.a.b_2 as Utils
import com.mirarel.utils.view.b_2 as PagingScrollListener

class NewClaimStep1SelectRetailerFragment: LoadingAndErrorBaseFragment(), SelectRetailerView {

    @BindView(R.id.selected_retailer_swipe_refresh_layout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.no_retailers_title)
    lateinit var noRetailerTitle: TextView

    @BindView(R.id.select_retailer_RecyclerView)
    lateinit var mRecyclerView: RecyclerView

    /**
     * These keys label the selected retailer's fields in the result intent, so whatever reads the
     * result must use the same strings.
     */
    private val RETAILER_ID = "RETAILER_ID"
    private val RETAILER_EXTRA = "RETAILER_EXTRA"
    private val RETAILER_VALIDATION_PERIOD = "RETAILER_VALIDATION_PERIOD"
    private val RETAILER_LOGO_URL = "RETAILER_LOGO_URL"

    /**
     * The footer is inflated once in setupFooterAdapter, and that same View instance is handed
     * back on every footer request.
     */
    private lateinit var pagingFooter: View

    private val adapter: SelectRetailerAdapter = SelectRetailerAdapter()
    private val pagingScrollListener = PagingScrollListener()
    private lateinit var presenter: NewClaimStep1SelectRetailerPresenter


    private var searchMenuItem: MenuItem? = null
    private var searchView: SearchView? = null
    /**
     * Feeds onSearchRetailerEvents with every query text change, and with "" when the search
     * collapses or its close button is tapped. Being a PublishSubject, it only delivers texts
     * emitted after the presenter subscribes.
     */
    private val searchTextEventsEmitter: PublishSubject<String> = PublishSubject.create()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(rootView, R.layout.fragment_select_retailer)
        // Without this call, onCreateOptionsMenu would not be called, and the search item and
        // searchView would stay null.
        setHasOptionsMenu(true)
        ButterKnife.bind(this, rootView)
        val activity = activity
        // The presenter needs the activity, so nothing is set up while the fragment is detached
        // from one.
        if(activity != null) {
            setupRecyclerView()

            presenter = Injector.provideNewClaimStep1SelectRetailerPresenter(activity)
            // Attaching comes after the views are bound and the RecyclerView is built, because the
            // presenter may ask for the adapter's click stream or the refresh layout right away.
            presenter.attach(this)

            val screenEvent = Properties()
            Analytics.with(activity)
                .screen(getString(R.string.select_retailer_activity), screenEvent)
        }
        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_claim_retailers_search, menu)
        searchMenuItem = menu?.findItem(R.id.action_search)

        searchMenuItem?.let {
            // The menu item's action view is the search widget, so the cast expects
            // R.menu.menu_claim_retailers_search to declare a SearchView there.
            searchView = it.actionView as SearchView

            searchView?.setPadding(-34, 0, 0, 0)
            val searchTextView = searchView?.findViewById<View>(R.id.search_src_text) as TextView
            searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

            searchView?.setOnQueryTextListener(object : OnQueryTextListener {
                // Submitting only hides the keyboard, since filtering already follows each text
                // change; returning true marks the submit as handled.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    val activity = activity as Activity
                    Utils.hideKeyboard(activity)
                    return true
                }

                override fun onQueryTextChange(text: String): Boolean {
                    searchTextEventsEmitter.onNext(text)
                    return true
                }
            })

            it.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                // Returning true lets the item expand; returning false would block it.
                override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                    //Do nothing and keep the SearchView expanded
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                    // Collapsing emits an empty query so the presenter can drop the filter.
                    searchTextEventsEmitter.onNext("")
                    return true
                }
            })
        }

        // Get the close button of the SearchView and setup click listener.
        val closeButton = searchView?.findViewById<View>(R.id.search_close_btn)
        // Tapping close clears the field and also emits "" explicitly, so the presenter sees an
        // empty query either way.
        closeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                searchView?.setQuery("", false)
                searchTextEventsEmitter.onNext("")
            }
        })

        val activity = activity
        val searchManager: SearchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // This links the SearchView to the searchable configuration of the host activity's
        // component.
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        super.onCreateOptionsMenu(menu, inflater)
    }


    private fun setupRecyclerView() {
        // Stable ids let the RecyclerView keep item identity across setItems calls; this has to be
        // set before the adapter is attached.
        adapter.setHasStableIds(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        mRecyclerView.setLayoutManager(linearLayoutManager)
        mRecyclerView.setAdapter(setupFooterAdapter())
        mRecyclerView.addOnScrollListener(pagingScrollListener)
    }

    private fun setupFooterAdapter(): FooterAdapter<SelectRetailerViewHolder> {
        val inflator = LayoutInflater.from(activity)
        pagingFooter = inflator.inflate(R.layout.paging_footer, mRecyclerView, false)
        // The wrapper receives a function that returns the prebuilt pagingFooter, whatever parent
        // ViewGroup it is passed.
        return FooterAdapter.withFooter(adapter, object : Function<ViewGroup, View> {
            override fun apply(item: ViewGroup): View {
                return pagingFooter
            }
        })
    }

    override fun showLoading(isLoading: Boolean) {
        // Loading is shown through the base fragment's helper on the swipe refresh layout.
        showLoading(isLoading, mSwipeRefreshLayout)
    }
    override fun onRefresh(): Observable<Unit> {
       // Emits Unit on each pull-to-refresh gesture.
       return RxSwipeRefreshLayout.refreshes(mSwipeRefreshLayout)
    }

    override fun onSearchRetailerEvents(): Observable<String> {
        return searchTextEventsEmitter
    }

    override fun displayRetailers(retailers: List<Retailer>) {
        // The whole list is replaced, and an empty list swaps the RecyclerView for the
        // no-retailers title.
        adapter.setItems(retailers)
        updateVisibility(retailers.isEmpty())
    }

    override fun showSearch() {
        searchMenuItem?.setVisible(true)
    }

    override fun hideSearch() {
        // The search is collapsed before being hidden; collapsing also triggers the collapse
        // listener above, which emits an empty query.
        searchView?.onActionViewCollapsed()
        searchMenuItem?.collapseActionView()
        searchMenuItem?.setVisible(false)
    }


    private fun updateVisibility(isEmpty: Boolean) {
        if(isEmpty) {
            noRetailerTitle.visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE
        } else {
            mRecyclerView.visibility = View.VISIBLE
            noRetailerTitle.visibility = View.GONE
        }
    }

    override fun displayRetailerInfo(noResults: Boolean) {
        // The same title view serves both a search with no hits and having no visited retailers;
        // its padding is reset only in the second case.
        if(noResults) {
            noRetailerTitle.text = getString(R.string.select_search_retailers_no_result)
        } else {
            noRetailerTitle.text = getString(R.string.no_visited_retailers)
            noRetailerTitle.setPadding(0, 0, 0, 0)
        }
    }

    override fun onRetailerItemClicked(): Observable<Retailer> {
       // Clicks on retailer rows are passed straight from the adapter to the presenter.
       return adapter.observeItemClicks()
    }

    override fun returnRetailerNameToPreviousActivity(retailerName: String?, validationPeriod: Int?, retailerId: Long?, logoUrl: String) {
        val returnIntent = Intent()
        returnIntent.putExtra(RETAILER_ID, retailerId)
        returnIntent.putExtra(RETAILER_EXTRA, retailerName)
        returnIntent.putExtra(RETAILER_VALIDATION_PERIOD, validationPeriod)
        returnIntent.putExtra(RETAILER_LOGO_URL, logoUrl)
        // RESULT_OK and the extras reach the caller only once the activity finishes on the next
        // line.
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /*
   *       LIFECYCLE METHODS
   ***************************************/

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached once the view is gone, so it stops calling into views that no
        // longer exist.
        presenter.detach()
    }

}
