/*
 * Runs a three-step claim creation flow whose state lives in NewClaimViewModel. The activity
 * observes the view model's LiveData to redraw the step indicators, swap in the fragment for the
 * current step, ask before closing and open support. Step fragments call back through the
 * ClaimNavigator methods, and most of these forward to the view model, so navigation goes from
 * fragment to activity to view model, then to an observed event and finally to replaceFragment.
 * After a claim is submitted, seeClaimDetail switches the screen into detail mode and sets
 * isClaimSubmitCompleted, which changes what back and toolbar navigation do.
 */
package com.mirarel.features.account.claims.create_new

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.claim.ClaimSelectTypeFragment
import app.claim.state.LiveChatState
import app.claim.state.NewClaimInfo
import app.claim.state.NewClaimViewModel
import app.claims.selectretailer.SelectRetailerFragment
import app.injection.AlertDialogs
import app.list.clickWithThrottle
import app.list.gone
import app.ui.binding.ActivityNewClaimBinding
import app.util.subscribeClickListener
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import claim.NewClaimStep3Fragment
import claimdetails.ui.ClaimDetailsFragment
import claims.ClaimNavigator
import com.mirarel.R
import com.mirarel.data.model.Claim
import com.mirarel.data.model.Retailer
import com.mirarel.data.model.TrackingStatus
import com.mirarel.features.account.claims.details.ClaimsDetailsActivity
import com.mirarel.features.home.GroupBaseActivity
import com.mirarel.widget.ClaimStepView
import java.util.concurrent.TimeUnit

/**
 * Activity for logging a claim
 */
class NewClaimActivity : GroupBaseActivity(), ClaimNavigator {

    /**
     * The view model is created through viewModelFactory and scoped to this activity by
     * viewModels, so it outlives configuration changes, while the observers below use this
     * activity as their lifecycle owner.
     */
    private val viewModel: NewClaimViewModel by viewModels { viewModelFactory }
    /**
     * Only seeClaimDetail sets this flag, and once it is true a back press goes to
     * checkSurveyAndClose instead of the view model.
     */
    private var isClaimSubmitCompleted = false

    private lateinit var binding: ActivityNewClaimBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewClaimBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayShowTitleEnabled(true)
        setSupportActionBar(binding.toolbarClaims)
        // Until seeClaimDetail replaces this listener, toolbar navigation asks for confirmation
        // before it closes anything.
        binding.toolbarClaims.setNavigationOnClickListener {
            showConfirmAlertCloseClaim()
        }

        // Each event carries a state for all three indicators, so every indicator is redrawn on
        // each emission.
        viewModel.stepIndicatorState.observe(this) { event ->
            binding.stepOne.updateState(event.step1)
            binding.stepTwo.updateState(event.step2)
            binding.stepThree.updateState(event.step3)
        }

        // Step changes coming from indicator taps or from navigator calls all arrive here, and
        // each one replaces the fragment with one built from the event's NewClaimInfo.
        viewModel.viewNewClaimStep.observe(this) { event ->
            val step = event.step
            when (step) {
                ClaimStep.STEP_1 -> {
                    goToStep1Fragment(event.data)
                }
                ClaimStep.STEP_2 -> {
                    goToStep2Fragment(event.data)
                }
                ClaimStep.STEP_3 -> {
                    goToStep3Fragment(event.data)
                }
            }
        }

        viewModel.showConfirmCloseAction.observe(this) {
            showConfirmAlertCloseClaim()
        }

        // When live chat is closed, the user is sent to browser support, and an open chat receives
        // the fetched user detail; any other state is ignored.
        viewModel.userDetailsEvent.observe(this) { networkResource ->
            if (networkResource == LiveChatState.Closed) {
                navigateToBrowserSupport()
            } else if (networkResource is LiveChatState.OpenLiveChat) {
                navigateToLiveChat(networkResource.userDetail)
            }
        }
        observerStepClick()
    }

    /**
     * Each indicator uses a 500 millisecond throttle window and reports its own step to
     * onStepClick.
     */
    private fun observerStepClick() {
        binding.stepOne.clickWithThrottle(500, TimeUnit.MILLISECONDS) {
            viewModel.onStepClick(ClaimStep.STEP_1)
        }
        binding.stepTwo.clickWithThrottle(500, TimeUnit.MILLISECONDS) {
            viewModel.onStepClick(ClaimStep.STEP_2)
        }

        binding.stepThree.clickWithThrottle(500, TimeUnit.MILLISECONDS) {
            viewModel.onStepClick(ClaimStep.STEP_3)
        }
    }

    /**
     * Go to step 1
     */
    private fun goToStep1Fragment(info: NewClaimInfo) {
        val fragment = ClaimSelectTypeFragment.newInstance(info.claimType)
        this.replaceFragment(fragment)
    }

    /**
     * Go to step 2, select retailer
     */
    private fun goToStep2Fragment(info: NewClaimInfo) {
        // Unlike steps 1 and 3, step 2 passes both the claim type and the merchant id from
        // NewClaimInfo.
        val fragmentContainer = SelectRetailerFragment.newInstance(info.claimType, info.merchantId)
        this.replaceFragment(fragmentContainer)
    }

    /**
     * Go to step 3
     */
    private fun goToStep3Fragment(info: NewClaimInfo) {
        val fragment = NewClaimStep3Fragment.newInstance(info.claimType)
        this.replaceFragment(fragment)
    }

    private fun showConfirmAlertCloseClaim() {
        // AutoDispose ties the dialog subscription to this activity's lifecycle, so it is disposed
        // when the activity ends, and the click listener closes the claim.
        AlertDialogs.show(
            this,
            title = getString(R.string.claims__dialog_title),
            message = getString(R.string.claims__dialog_description),
            positiveText = getString(R.string.claims__dialog_positive_btn),
            negativeText = getString(R.string.claims__dialog_negative_btn),
            positiveColor = ResourcesCompat.getColor(resources, R.color.error_red, theme)
        ).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribeClickListener {
                closeClaim()
            }
    }

    /**
     * Finishes without setting a result, unlike checkSurveyAndClose, which sets RESULT_OK first.
     */
    private fun closeClaim() {
        finish()
    }

    override fun updateClaimStepText(title: String) {
        binding.claimStepText.text = title
    }

    /**
     * Only the given step is marked CURRENT, and the other indicators keep their state until the
     * next stepIndicatorState emission.
     */
    override fun setCurrentStep(step: ClaimStep) =
        when (step) {
            ClaimStep.STEP_1 -> binding.stepOne.updateState(ClaimStepView.StepState.CURRENT)
            ClaimStep.STEP_2 -> binding.stepTwo.updateState(ClaimStepView.StepState.CURRENT)
            ClaimStep.STEP_3 -> binding.stepThree.updateState(ClaimStepView.StepState.CURRENT)
        }

    override fun navigateToStep2(claimType: TrackingStatus) {
        viewModel.navigateToStep2(claimType)
    }

    /**
     * This uses the same path as tapping the step 2 indicator, whereas navigateToStep2 hands a new
     * claim type to the view model.
     */
    override fun navigateToStep2WithoutReset() {
        viewModel.onStepClick(ClaimStep.STEP_2)
    }

    override fun navigateToStep3(retailer: Retailer) {
        viewModel.navigateToStep3(retailer)
    }

    /**
     * This uses the same path as tapping the step 3 indicator, whereas navigateToStep3 hands a new
     * retailer to the view model.
     */
    override fun navigateToStep3WithoutReset() {
        viewModel.onStepClick(ClaimStep.STEP_3)
    }

    override fun seeClaimDetail(claim: Claim) {
        // The flag is set first, so any later back press takes the survey-and-close path.
        isClaimSubmitCompleted = true
        binding.stepsToolbar.gone()
        binding.claimStepText.gone()
        binding.toolbarClaims.title = getString(R.string.claim_details__screen)
        binding.toolbarClaims.setNavigationOnClickListener {
            checkSurveyAndClose()
        }

        // The claim is stored under ClaimsDetailsActivity.EXTRA_CLAIM as the fragment's only
        // argument.
        val bundle = Bundle()
        bundle.putSerializable(ClaimsDetailsActivity.EXTRA_CLAIM, claim)
        val fragment = ClaimDetailsFragment()
        fragment.arguments = bundle

        replaceFragment(fragment)
    }

    override fun checkSurveyAndClose() {
        // The survey check is requested before RESULT_OK is set and the activity finishes, so
        // every close that goes through here reports success to the caller.
        viewModel.checkShouldShowCSATSurvey()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Before submission, back is handled entirely by the view model's onBackButtonPressed, and
     * because super is not called, back never finishes the activity by default.
     */
    override fun onBackPressed() {
        if (isClaimSubmitCompleted) {
            checkSurveyAndClose()
        } else {
            viewModel.onBackButtonPressed()
        }
    }

    override fun openContactSupport() {
        // The outcome comes back through userDetailsEvent, which onCreate observes.
        viewModel.fetchUserDetails()
    }

    companion object {
        const val EXTRA_CLAIM_TYPE = "EXTRA_CLAIM_TYPE"
        const val EXTRA_MERCHANT_ID = "EXTRA_MERCHANT_ID"
    }
}
