/*
 * Shows the fourth claim step, a list of cashback rates, and passes a chosen rate on to step five.
 * newInstance packs the arguments, and onCreateView reads them back. onCreateView then copies the
 * activity, merchant and claim type into NewClaimStep2Presenter's shared request parameters before
 * attaching the presenter. The presenter talks to the fragment through the View methods
 * showAllRates, onRateClick and startClaimsStep5. The host activity must implement
 * ClaimStepsCoordinator, which onAttach captures for the title, step marker and navigation.
 */
package com.mirarel.features.account.claims.create_new.step_4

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
import com.mirarel.data.remote.model.responses.ClaimActivity
import com.mirarel.data.remote.model.responses.ClaimFormRate
import com.mirarel.features.account.activity.adapter.RateAdapter
import com.mirarel.features.account.claims.ClaimStepsCoordinator
import com.mirarel.features.account.claims.create_new.step_2.NewClaimStep2Presenter
import com.mirarel.utils.view.gone
import com.mirarel.utils.view.visible
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class NewClaimStep4Fragment : LoadingAndErrorBaseFragment(), com.mirarel.features.account.claims.create_new.step_4.NewClaimStep4Presenter.View {

    /**
     * Not assigned in this class, so it must be set before onCreateView; otherwise
     * presenter.attach throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: com.mirarel.features.account.claims.create_new.step_4.NewClaimStep4Presenter

    private lateinit var claimType: String
    private var merchantId: Long = 0
    private lateinit var activityId: String
    private var rateId: Long = 0

    private lateinit var adapter: RateAdapter
    private lateinit var stepCoordinator: ClaimStepsCoordinator
    private lateinit var subscription: CompositeDisposable
    private var unbinder: Unbinder? = null

    @BindView(R.id.recycler_view)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.no_rates)
    lateinit var noRates: TextView

    @BindView(R.id.rate_title)
    lateinit var rateTitle: TextView


    companion object {

        fun newInstance(
            rateId: Long,
            claimActivity: ClaimActivity,
            claimType: String,
            merchantId: Long
        ): NewClaimStep4Fragment {
            val bundle = Bundle()
            bundle.putString("EXTRA_CLAIM_TYPE", claimType)
            bundle.putLong("EXTRA_MERCHANT_ID", merchantId)
            // A null activityId is stored as an empty string, so the getString in onCreateView
            // normally finds a value.
            bundle.putString("EXTRA_ACTIVITY_ID", claimActivity.activityId ?: "")
            bundle.putSerializable("EXTRA_TRANSACTION", claimActivity)
            bundle.putLong("EXTRA_RATE_ID", rateId)

            val fragment = NewClaimStep4Fragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(view, R.layout.fragment_new_claim_step_4)
        unbinder = ButterKnife.bind(this, view)

        // This call reaches the overridden setTitle below. It works because onAttach runs before
        // onCreateView, so stepCoordinator is already set.
        setTitle(getString(R.string.select_cashback_rate_title))
        setRetainInstance(true)
        subscription = CompositeDisposable()

        val arguments = arguments
        claimType = arguments?.getString("EXTRA_CLAIM_TYPE") ?: ""
        // Bundle.getLong returns 0 for a missing key, so a fragment built without newInstance ends
        // up with merchantId and rateId of 0.
        merchantId = arguments?.getLong("EXTRA_MERCHANT_ID") ?: 0
        activityId = arguments?.getString("EXTRA_ACTIVITY_ID") ?: ""
        rateId = arguments?.getLong("EXTRA_RATE_ID") ?: 0

        // The adapter receives the preselected rateId, which is 0 when none was passed.
        adapter = RateAdapter(rateId)

        // The shared request parameters are set before presenter.attach runs.
        NewClaimStep2Presenter.setTheRequestParams(activityId, merchantId, claimType)
        presenter.attach(this)

        activity?.let {
            val eventLabel = getString(R.string.segment_new_claim_step_4)
            Analytics.with(it).screen(eventLabel, Properties())
        }

        return view
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // A host that does not implement ClaimStepsCoordinator fails here at attach time. The
            // error names the host class and the interface it needs.
            stepCoordinator = context as ClaimStepsCoordinator
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("Attaching context ${context?.javaClass?.simpleName} must implement ${ClaimStepsCoordinator::class.java.simpleName}")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a later step marks step four as current again.
        stepCoordinator.setFourthStep()
    }

    /**
     * When true (no rates), the no-rates text is shown and the title hidden. The list itself stays
     * visible in both branches.
     */
    private fun updateVisibility(shouldHide: Boolean) {
        if (shouldHide) {
            mRecyclerView.visible()
            rateTitle.gone()
            noRates.visible()
        } else {
            mRecyclerView.visible()
            noRates.gone()
            rateTitle.visible()
        }
    }

    override fun startClaimsStep5(claimFormRate: ClaimFormRate) {
        stepCoordinator.navigateToStep5(claimFormRate)
    }

    override fun showAllRates(claimFormRates: List<ClaimFormRate>) {
        // Posting defers the work to the main thread after pending view work. Each call reloads
        // the items and rebuilds the layout manager and adapter binding.
        mRecyclerView.post {
            adapter.setItems(claimFormRates)
            updateVisibility(claimFormRates.isEmpty())
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = adapter
        mRecyclerView.setNestedScrollingEnabled(false)
    }

    override fun onRateClick(): Observable<ClaimFormRate> {
        // Rate taps come straight from the adapter's click stream; the presenter subscribes to
        // this.
        return adapter.observeItemClicks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the views are unbound, so it stops using them first.
        presenter.detach()
        subscription.dispose()
        unbinder?.unbind()
        unbinder = null
    }

    override fun setTitle(title: String) {
        // Titles go to the host activity's toolbar rather than to a view in this fragment.
        stepCoordinator.updateToolbarTitle(title)
    }
}
