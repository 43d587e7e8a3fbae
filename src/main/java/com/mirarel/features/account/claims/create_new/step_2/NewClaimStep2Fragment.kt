/*
 * Second step of the claim flow, where the user picks a claim type from three radio buttons, each
 * paired with a clickable text label. The host activity must implement ClaimStepsCoordinator; it
 * is captured in onAttach and then used for the toolbar title, step tracking and moving to step
 * three. The view is built in onCreateView, which preselects an option from the arguments and
 * attaches the injected presenter. The presenter receives the click streams exposed here and can
 * drive the buttons back through the *Checked methods. onDestroyView detaches the presenter before
 * the bound views are released.
 */
package com.mirarel.features.account.claims.create_new.step_2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.mirarel.R
import com.mirarel.features.account.claims.ClaimStepsCoordinator

import dagger.android.support.AndroidSupportInjection
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NewClaimStep2Fragment : Fragment(), NewClaimStep2View {

    /**
     * Set in onAttach, so it is ready before onCreateView calls setTitle.
     */
    private lateinit var stepCoordinator: ClaimStepsCoordinator
    private lateinit var subscription: CompositeDisposable
    private var unbinder: Unbinder? = null
    /**
     * Injected in onCreateView before it is attached. It is used again in onDestroyView for
     * detaching.
     */
    @Inject
    lateinit var mPresenter: NewClaimStep2Presenter

    private var merchantId: Long = 0
    private lateinit var claimType: String

    @BindView(R.id.missed_untracked)
    lateinit var missedUntracked: RadioButton

    @BindView(R.id.declined)
    lateinit var declined: RadioButton

    @BindView(R.id.incorrect)
    lateinit var incorrect: RadioButton

    @BindView(R.id.missed_untracked_text)
    lateinit var missedUntrackedText: TextView

    @BindView(R.id.declined_text)
    lateinit var declinedText: TextView

    @BindView(R.id.incorrect_text)
    lateinit var incorrectText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_new_claim_step_2, container, false)
        unbinder = ButterKnife.bind(this, view)
        AndroidSupportInjection.inject(this@NewClaimStep2Fragment)
        // Needs stepCoordinator, which onAttach has already set by this point.
        setTitle(getString(R.string.select_claim_type_title))
        this.retainInstance = true
        subscription = CompositeDisposable()

        // A missing argument gives an empty string, which matches no option, so no button starts
        // checked.
        claimType = arguments?.getString("EXTRA_CLAIM_TYPE") ?: ""

        merchantId = arguments?.getLong("EXTRA_MERCHANT_ID") ?: 0L
        initPreselectedOption(claimType)

        // The presenter is attached and the screen is tracked only while the fragment has an
        // activity.
        activity?.let {
            mPresenter.attach(this)
            Analytics.with(it).screen(getString(R.string.segment_new_claim_step_2), Properties())
        }
        return view
    }

    /**
     * Checks the button whose constant equals the given string. For example, "missing" checks
     * missedUntracked. Any other value, including an empty one, leaves all three unchecked.
     */
    private fun initPreselectedOption(preselectedOption: String) {
        when (preselectedOption) {
            UNTRACKED -> missedUntracked.isChecked = true
            DECLINED -> declined.isChecked = true
            INCORRECT -> incorrect.isChecked = true
        }
    }

    /**
     * A host that does not implement ClaimStepsCoordinator fails here with an
     * IllegalArgumentException that names the host's class. Without that, the failure would be a
     * bare cast error.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            stepCoordinator = context as ClaimStepsCoordinator
        } catch (castException: ClassCastException) {
            throw IllegalArgumentException("Attaching context "
                    + context?.javaClass?.simpleName
                    + " must implement "
                    + ClaimStepsCoordinator::class.java.simpleName)

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from step three, so the
        // coordinator again shows step two.
        stepCoordinator.setSecondStep()
    }

    override fun missedUntrackedClicked(): Observable<Unit> {
        return missedUntracked.clicks()
    }
    override fun declinedClicked(): Observable<Unit> {
        return declined.clicks()
    }
    override fun incorrectClicked(): Observable<Unit> {
        return incorrect.clicks()
    }

    /**
     * The text labels have their own click streams. This lets the presenter treat a tap on a label
     * like a tap on its button.
     */
    override fun missedUntrackedTextClicked(): Observable<Unit> {
        return missedUntrackedText.clicks()
    }
    override fun declinedTextClicked(): Observable<Unit> {
        return declinedText.clicks()
    }
    override fun incorrectTextClicked(): Observable<Unit> {
        return incorrectText.clicks()
    }

    /**
     * performClick checks the button and runs its click listener. When a clicks() stream is
     * subscribed, that stream emits as though the user had tapped the button.
     */
    override fun missedUntrackedChecked() {
        missedUntracked.performClick()
    }
    override fun declinedChecked() {
        declined.performClick()
    }
    override fun incorrectChecked() {
        incorrect.performClick()
    }

    override fun startClaimsStep3(claimType: String) {
        stepCoordinator.navigateToStep3(claimType)
    }

    override fun setTitle(title: String) {
        stepCoordinator.updateToolbarTitle(title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the views are unbound, so it no longer touches the
        // bound views once they are released.
        mPresenter.detach()
        subscription.dispose()
        unbinder?.unbind()
        unbinder = null
    }

    companion object {
        /**
         * These values are compared against the EXTRA_CLAIM_TYPE argument. The constant for the
         * untracked option holds "missing".
         */
        private const val DECLINED = "declined"
        private const val INCORRECT = "incorrect"
        private const val UNTRACKED = "missing"

        /**
         * The keys written here must match the ones read in onCreateView.
         */
        fun newInstance(claimType: String, merchantId: Long): NewClaimStep2Fragment {
            val args = Bundle()
            args.putString("EXTRA_CLAIM_TYPE", claimType)
            args.putLong("EXTRA_MERCHANT_ID", merchantId)

            val fragment = NewClaimStep2Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
