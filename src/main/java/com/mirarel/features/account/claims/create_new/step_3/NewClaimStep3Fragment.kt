/*
 * Shows the third step of creating a claim, a paged list of transactions from which the user picks
 * one. onAttach reads the claim type and merchant id and casts the host to ClaimStepsCoordinator,
 * which setTitle, onResume and navigation rely on, so it has to run before onCreateView.
 * onCreateView builds the adapter, attaches the presenter and wires the list. The presenter's View
 * methods then work through that adapter: showAllTransactions fills the list, onTransactionClick
 * exposes row clicks, and startClaimsStep4 hands the chosen item to the coordinator. onDestroyView
 * detaches the presenter and releases the view bindings.
 */
package com.mirarel.features.account.claims.create_new.step_3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.base.a.PagingAdapter
import com.mirarel.base.a.ItemWrapper
import com.mirarel.data.remote.model.responses.ClaimActivity
import com.mirarel.features.account.activity.adapter.ClaimTransactionAdapter
import com.mirarel.features.account.claims.ClaimStepsCoordinator
import com.mirarel.utils.view.PagingScrollListener
import com.mirarel.utils.view.ViewUtils
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function

class NewClaimStep3Fragment : LoadingAndErrorBaseFragment(), NewClaimStep3Presenter.View {

    @BindView(R.id.transactiton_title)
    lateinit var titleTransaction: TextView

    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.no_transactions)
    lateinit var noTransactions: TextView

    /**
     * Not assigned in this class; it must be set before onCreateView, or the attach call there
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: NewClaimStep3Presenter

    private lateinit var adapter: ClaimTransactionAdapter

    private lateinit var activityId: String

    // Read from the "EXTRA_RESET" argument
    private var reset = false

    private lateinit var stepCoordinator: ClaimStepsCoordinator

    private val pagingScrollListener = PagingScrollListener()

    private lateinit var subscription: CompositeDisposable
    private var unbinder: Unbinder? = null

    private lateinit var pagingFooter: View

    /**
     * Filled from arguments in onAttach and copied into the adapter in onCreateView; it stays
     * empty when the argument is missing.
     */
    var claimType: String = ""

    var merchantId: Long = 0

    companion object {

        /**
         * Only the claim type, merchant id and activity id are stored, so reset stays false for
         * fragments built here.
         */
        fun newInstance(activityId: String,
                        claimType: String,
                        merchantId: Long): NewClaimStep3Fragment {
            val args = Bundle()
            args.putString("EXTRA_CLAIM_TYPE", claimType)
            args.putLong("EXTRA_MERCHANT_ID", merchantId)
            args.putString("EXTRA_ACTIVITY_ID", activityId)
            val fragment = NewClaimStep3Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(view, R.layout.fragment_new_claim_step_3)
        unbinder = ButterKnife.bind(this, view)

        // Goes through stepCoordinator, which onAttach has already set, because a fragment is
        // attached before its view is created.
        setTitle(getString(R.string.select_transaction_title))

        // Keeps this fragment instance across configuration changes, so fields such as the
        // presenter survive a rotation.
        retainInstance = true

        subscription = CompositeDisposable()

        activityId = arguments?.getString("EXTRA_ACTIVITY_ID") ?: ""
        reset = arguments?.getBoolean("EXTRA_RESET", false) ?: false

        // Built before the presenter is attached, because showAllTransactions and
        // onTransactionClick both use this adapter.
        adapter = ClaimTransactionAdapter(activityId)

        presenter.attach(this)
        setupRecyclerView()

        adapter.claimType = claimType

        activity?.let {
            val properties = Properties()
            Analytics.with(it).screen(getString(R.string.segment_new_claim_step_3), properties)
        }

        return view
    }

    override fun onAttach(context: Context?) {
        // Read before super.onAttach, so both values are set by the time onCreateView copies
        // claimType into the adapter.
        claimType = arguments?.getString("EXTRA_CLAIM_TYPE") ?: ""
        merchantId = arguments?.getLong("EXTRA_MERCHANT_ID") ?: 0

        super.onAttach(context)
        try {
            // A host that does not implement the coordinator makes this cast fail, and the failure
            // is rethrown as IllegalArgumentException naming the host class.
            stepCoordinator = context as ClaimStepsCoordinator
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("Attaching context "
                    + context?.javaClass?.simpleName
                    + " must implement "
                    + ClaimStepsCoordinator::class.java.simpleName)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including a return from step 4, so the coordinator marks step 3
        // again.
        stepCoordinator.setThirdStep()
    }

    private fun setupRecyclerView() {

        val layoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = layoutManager

        mRecyclerView.adapter = setupFooterAdapter()

        mRecyclerView.addOnScrollListener(pagingScrollListener)
    }

    private fun setupFooterAdapter(): PagingAdapter<ItemWrapper<ClaimActivity>> {
        val inflater = LayoutInflater.from(activity)
        // Passing the RecyclerView with false gives the footer its layout params without adding it
        // to the list; the wrapper adds it.
        pagingFooter = inflater.inflate(R.layout.paging_footer, mRecyclerView, false)
        // The footer factory returns the same view on every call instead of inflating a new one.
        return PagingAdapter.withFooter(adapter, Function<ViewGroup, View> { pagingFooter })
    }

    override fun setTitle(title: String) {
        stepCoordinator.updateToolbarTitle(title)
    }

    override fun showAllTransactions(activities: List<ClaimActivity>) {
        adapter.setItems(activities)
        // An empty list shows the no-transactions text and hides both the list and its title; any
        // other list does the reverse.
        updateVisibility(activities.isEmpty())
    }

    private fun updateVisibility(empty: Boolean) {
        if (empty) {
            ViewUtils.visible(noTransactions)
            ViewUtils.gone(mRecyclerView)
            ViewUtils.gone(titleTransaction)
        } else {
            ViewUtils.visible(mRecyclerView)
            ViewUtils.gone(noTransactions)
            ViewUtils.visible(titleTransaction)
        }
    }

    override fun startClaimsStep4(claimActivity: ClaimActivity) {
        stepCoordinator.navigateToStep4(claimActivity)
    }

    override fun onTransactionClick(): Observable<ClaimActivity> = adapter.observeItemClicks()

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        subscription.dispose()
        unbinder?.unbind()
        // Cleared so that a second onDestroyView does not unbind views that are already unbound.
        unbinder = null
    }
}
