/*
 * Shows the first claim step, where the user picks one claim type from four option groups. The
 * host must implement ClaimNavigator; it is captured in onAttach and used for step text, step
 * number, support and navigation. Tapping an option selects it, stores its tracking status in the
 * view model and shows either Next or the other-reason group. Next asks the view model for an
 * event, and the observer then navigates directly or asks to confirm a reset first.
 */
package app.claim

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.SavedStateViewModelFactory
import app.ui.binding.ClaimSelectTypeBinding
import app.ui.binding.ClaimTypeSelectionBinding
import app.util.subscribeClickListener
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import claims.ClaimNavigator
import com.mirarel.R
import com.mirarel.data.model.TrackingStatus
import com.mirarel.features.account.claims.create_new.ClaimStep
import javax.inject.Inject

internal class ClaimSelectTypeFragment : BaseGameFragment<ClaimSelectTypeBinding>() {

    @Inject
    lateinit var claimStep1ViewModelFactory: ClaimSelectTypeViewModelFactory

    /**
     * Built on first access, after injection. The fragment arguments become default args, the same
     * bundle newInstance fills under CLAIM_TYPE_EXTRA that the view model reads.
     */
    private val viewModel: ClaimSelectTypeViewModel by viewModels {
        SavedStateViewModelFactory(
            viewModelFactory = claimStep1ViewModelFactory,
            owner = this,
            defaultArgs = arguments
        )
    }

    private var _bindingClaimOptions: ClaimTypeSelectionBinding? = null

    /**
     * Throws a NullPointerException if read before onViewCreated has bound the option views.
     */
    private val bindingClaimOptions: ClaimTypeSelectionBinding
        get() = _bindingClaimOptions!!

    private lateinit var stepCoordinator: ClaimNavigator

    override fun getContentLayoutId(): Int = R.layout.fragment_claim_select_type

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a ClaimNavigator becomes an IllegalArgumentException naming both
        // classes, not a bare cast error.
        try {
            stepCoordinator = context as ClaimNavigator
        } catch (e: ClassCastException) {
            throw IllegalArgumentException(
                "Attaching context ${context::class.java.simpleName} " +
                        "must implement ${ClaimNavigator::class.java.simpleName}"
            )
        }
    }

    override fun initBinding(view: View): ClaimSelectTypeBinding {
        return ClaimSelectTypeBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // stepCoordinator is already set here, because onAttach runs before onCreateView.
        return super.onCreateView(inflater, container, savedInstanceState)
            .apply { stepCoordinator.updateClaimStepText(getString(R.string.claims1__screen)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(false)

        stepCoordinator.setCurrentStep(ClaimStep.STEP_1)

        _bindingClaimOptions = ClaimTypeSelectionBinding.bind(binding.root).apply {
            missedUntrackedGroup.setOnClickListener { handleMissedUntrackedClick() }
            declinedGroup.setOnClickListener { handleDeclinedClick() }
            incorrectGroup.setOnClickListener { handleIncorrectClick() }
            otherGroup.setOnClickListener { handleOtherClick() }
        }

        binding.next.setOnClickListener { viewModel.onNext() }
        binding.otherContactSupport.setOnClickListener { stepCoordinator.openContactSupport() }

        // This runs last, because its pre-selection calls the click handlers, which need
        // bindingClaimOptions set.
        observeViewModel()
    }

    /**
     * Each handler selects its own group and clears the other three, so exactly one group stays
     * selected.
     */
    private fun handleDeclinedClick() {
        bindingClaimOptions.missedUntrackedGroup.isSelected = false
        bindingClaimOptions.incorrectGroup.isSelected = false
        bindingClaimOptions.declinedGroup.isSelected = true
        bindingClaimOptions.otherGroup.isSelected = false

        viewModel.setClaimType(TrackingStatus.DECLINED)
        setNextButtonVisibility(true)
    }

    private fun handleIncorrectClick() {
        bindingClaimOptions.missedUntrackedGroup.isSelected = false
        bindingClaimOptions.incorrectGroup.isSelected = true
        bindingClaimOptions.declinedGroup.isSelected = false
        bindingClaimOptions.otherGroup.isSelected = false

        viewModel.setClaimType(TrackingStatus.INCORRECT)
        setNextButtonVisibility(true)
    }

    private fun handleMissedUntrackedClick() {
        bindingClaimOptions.missedUntrackedGroup.isSelected = true
        bindingClaimOptions.incorrectGroup.isSelected = false
        bindingClaimOptions.declinedGroup.isSelected = false
        bindingClaimOptions.otherGroup.isSelected = false

        viewModel.setClaimType(TrackingStatus.UNTRACKED)
        setNextButtonVisibility(true)
    }

    private fun handleOtherClick() {
        bindingClaimOptions.missedUntrackedGroup.isSelected = false
        bindingClaimOptions.incorrectGroup.isSelected = false
        bindingClaimOptions.declinedGroup.isSelected = false
        bindingClaimOptions.otherGroup.isSelected = true

        // This stores no claim type, so claimTypeSelected keeps the earlier choice or NONE.
        setNextButtonVisibility(false)
    }

    private fun observeViewModel() {
        // Pre-selecting through the handlers also sets claimTypeSelected to the argument, so Next
        // without a change gives NavigateWithoutReset. NONE or any other value selects nothing.
        when (viewModel.claimTypeArgument) {
            TrackingStatus.INCORRECT -> handleIncorrectClick()
            TrackingStatus.DECLINED -> handleDeclinedClick()
            TrackingStatus.UNTRACKED -> handleMissedUntrackedClick()
            else -> {}
        }
        // Bound to viewLifecycleOwner, so it is removed with the view and added again with the new
        // one.
        viewModel.step1EventState.observe(viewLifecycleOwner, EventObserver { eventState ->
            when (eventState) {
                ClaimSelectTypeEvent.Proceed -> {
                    // Reached only when no claim type was passed in.
                    startClaimsStep2(viewModel.claimTypeSelected)
                }
                ClaimSelectTypeEvent.NavigateWithoutReset -> {
                    navigateStep2WithoutReset()
                }
                ClaimSelectTypeEvent.ConfirmReset -> {
                    displayResetConfirmationDialog()
                }
            }
        })
    }

    /**
     * The two views are always opposite: true gives Next VISIBLE and otherReasonGroup GONE, false
     * the reverse.
     */
    private fun setNextButtonVisibility(isNextButtonVisible: Boolean) {
        binding.next.visibility = if (isNextButtonVisible) View.VISIBLE else View.GONE
        binding.otherReasonGroup.visibility = if (isNextButtonVisible) View.GONE else View.VISIBLE
    }

    private fun startClaimsStep2(claimType: TrackingStatus) {
        stepCoordinator.navigateToStep2(claimType)
    }

    private fun navigateStep2WithoutReset() {
        stepCoordinator.navigateToStep2WithoutReset()
    }

    /**
     * Example: opened with DECLINED, the user picks INCORRECT; the positive button then navigates
     * with INCORRECT. AutoDispose disposes the subscription with the view lifecycle.
     */
    private fun displayResetConfirmationDialog() {
        AlertDialogs.show(
            context = requireContext(),
            title = getString(R.string.claims__reset_dialog_title),
            message = getString(R.string.claims__reset_dialog_description),
            positiveText = getString(R.string.claims__reset_dialog_positive_button),
            negativeText = getString(R.string.claims__reset_dialog_negative_button)
        ).to(autoDisposable(from(viewLifecycleOwner))).subscribeClickListener(onPositive = {
            this.startClaimsStep2(viewModel.claimTypeSelected)
        })
    }

    companion object {
        /**
         * putSerializable requires the claim type to be Serializable.
         */
        fun newInstance(claimType: TrackingStatus) = ClaimSelectTypeFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CLAIM_TYPE_EXTRA, claimType)
            }
        }
        const val CLAIM_TYPE_EXTRA = "EXTRA_CLAIM_TYPE"
    }
}
