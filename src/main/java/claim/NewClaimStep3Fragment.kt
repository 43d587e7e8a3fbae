/*
 * Runs the third step of a new-claim flow. It shows the chosen retailer and transaction, loads a
 * dynamic claim form and submits it. Four activity-scoped view models are shared with the other
 * steps and with the transaction and cashback rate bottom sheets, which read the data this
 * fragment puts into them before they open. ClaimSubmitViewModel's step3ViewState moves the layout
 * between loading, transaction, form and error states. On form success the fields are built, and
 * their validation streams are combined with the cashback rate selection to enable the submit
 * button. The host activity must implement ClaimNavigator, which receives step changes and the
 * final done and detail actions.
 */
package claim

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.ui.binding.ClaimFormBinding
import app.ui.binding.NewClaimStep3Binding
import app.util.DateFormatType
import app.util.FormatUtils
import app.list.gone
import app.list.visible
import app.list.setBicolor
import app.feedback.ImageLoader
import app.claim.state.NewClaimInfo
import app.claim.state.NewClaimViewModel
import app.claims.ui.ClaimTransactionsDialog
import app.claims.ui.ClaimTransactionsViewModel
import app.claim2.ClaimRateDialog
import app.claim2.ClaimViewModel
import app.claim3.ClaimDialogListener
import app.claim3.ClaimSubmittedDialog
import app.claims.field.ClaimFieldFactory
import app.account2.ApiError
import autodispose2.androidx.lifecycle.autoDispose
import claims.ClaimNavigator
import com.mirarel.R
import com.mirarel.data.model.Claim
import com.mirarel.data.model.Retailer
import com.mirarel.data.model.TrackingStatus
import com.mirarel.data.remote.model.responses.ClaimField
import com.mirarel.features.account.claims.create_new.ClaimStep
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class NewClaimStep3Fragment: BaseGameFragment<NewClaimStep3Binding>() {

    companion object {
        /**
         * Child indexes for binding.root.displayedChild. TRANSACTION_VIEW and CLAIM_FORM_VIEW are
         * both 1, so the form states show the same root child as the transaction success state.
         */
        private const val GET_TRANSACTION_LOADING_VIEW = 0
        private const val TRANSACTION_VIEW = 1

        /**
         * Child indexes for newClaimInfoView.claimFormViewSwitcher. CLAIM_FORM_VIEW is also used
         * on the root switcher, where its value 1 matches TRANSACTION_VIEW.
         */
        private const val GET_CLAIM_FORM_LOADING_VIEW = 0
        private const val CLAIM_FORM_VIEW = 1

        /**
         * The claim type is stored as a serializable argument under EXTRA_CLAIM_TYPE. claimType
         * reads it back, and the same bundle is passed on to both bottom sheets.
         */
        fun newInstance(claimType: TrackingStatus) = NewClaimStep3Fragment().apply {
            arguments = Bundle().apply {
                putSerializable("EXTRA_CLAIM_TYPE", claimType)
            }
        }
    }

    /**
     * All four view models are scoped to the activity, so their state is shared with the other
     * claim steps and with the dialogs this fragment opens, and it outlives this fragment's view.
     */
    private val viewModel by activityViewModels<ClaimSubmitViewModel> { viewModelFactory }
    private val newClaimViewModel by activityViewModels<NewClaimViewModel> { viewModelFactory }
    private val transactionViewModel by activityViewModels<ClaimTransactionsViewModel> { viewModelFactory }
    private val claimCashbackRateViewModel by activityViewModels<ClaimViewModel> { viewModelFactory }

    /**
     * Emits whether a cashback rate is selected. It is created without a default, so the
     * combineLatest in observeSubmitButtonState emits nothing until the selectedCashbackRate
     * observer first calls onNext.
     */
    private val selectCashbackRateChangedSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<Boolean>()

    /**
     * Read lazily, once, from the arguments. A fragment built without newInstance has no
     * EXTRA_CLAIM_TYPE, so the cast of null to TrackingStatus fails on first access.
     */
    private val claimType: TrackingStatus by lazy {
        arguments?.getSerializable("EXTRA_CLAIM_TYPE") as TrackingStatus
    }

    @Inject
    lateinit var imageLoader : ImageLoader

    private val dateTimeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(DateFormatType.LONG_DATE.format)

    /**
     * Binding for the form layout nested inside the main binding. It is set in onViewCreated and
     * cleared in onDestroyView, so claimFormBinding throws if it is read outside that window.
     */
    private var _claimFormBinding: ClaimFormBinding? = null
    private val claimFormBinding: ClaimFormBinding
        get() = _claimFormBinding!!

    /**
     * Holds the current submit-button subscription, so a rebuilt form replaces it instead of
     * adding a second one, and so it can be disposed with the view.
     */
    private var formValidationSubscription: Disposable? = null

    private lateinit var stepCoordinator: ClaimNavigator

    /**
     * Casting the context here fails early with IllegalArgumentException when the host does not
     * implement ClaimNavigator. Without this check the failure would come later, when a step
     * update or dialog callback first uses stepCoordinator.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        stepCoordinator = try {
            context as ClaimNavigator
        } catch (ex: ClassCastException) {
            throw IllegalArgumentException("Attaching context ${context::class.java.simpleName} must implement ${ClaimNavigator::class.java.simpleName}")
        }
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_new_claim_step_3

    override fun initBinding(view: View) = NewClaimStep3Binding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack records the screen
        // again.
        mirarelAnalytics.trackScreen("New 2021 Claim Step 3")
        return view
    }

    override fun onDestroyView() {
        // Disposed before the form binding is cleared, because its subscriber writes to
        // claimFormBinding.submitBtn.
        formValidationSubscription?.dispose()
        _claimFormBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound before any observer is registered, because the state, rate and claim info
        // observers below all write into claimFormBinding.
        _claimFormBinding = ClaimFormBinding.bind(binding.newClaimInfoView.claimFormLayout.root)

        stepCoordinator.setCurrentStep(ClaimStep.STEP_3)
        stepCoordinator.updateClaimStepText(getString(R.string.claims3__screen))

        // Starts with the blocking loading indicator off. SubmitClaimLoading turns it on and
        // SubmitClaimError turns it off again.
        showLoading(false)

        // Retry clicks are handled only while the view exists. The view model decides what to
        // reload.
        onRetryClicked()
            .autoDispose(viewLifecycleOwner)
            .subscribe {
            viewModel.retry()
        }

        binding.newClaimInfoView.transactionCardView.setOnClickListener { showTransactionBottomSheet() }

        binding.newClaimInfoView.claimFormLayout.cashbackRateCardView.setOnClickListener { showCashbackRateBottomSheet() }

        viewModel.run {
            observeViewState(this)
            observeViewEvent(this)
            observeSelectedTransaction(this)
            observeSelectedCashbackRate(this)
        }

        // setNewClaimInfo runs before showClaimInfo, so the view model holds the info from earlier
        // steps before this view renders it.
        newClaimViewModel.newClaimInfoData
            .observe(viewLifecycleOwner) { newClaimInfo ->
                viewModel.setNewClaimInfo(newClaimInfo)
                showClaimInfo(newClaimInfo)
            }

        claimFormBinding.submitBtn.setOnClickListener { viewModel.submitClaim() }

        // The terms button draws the lead text and the terms link in two colours, with the link in
        // primary blue, and opens the terms dialog.
        claimFormBinding.termsBtn.run {
            setBicolor(
                getString(R.string.claims3__bottom_text),
                getString(R.string.claims3__terms_btn),
                ContextCompat.getColor(context, R.color.primary_blue)
            )

            setOnClickListener {
                showTerms()
            }
        }

    }

    private fun observeViewState(viewModel: ClaimSubmitViewModel) {
        // Each state sets the root and form switchers itself rather than relying on the previous
        // state. The transaction and form states and SubmitClaimSuccess clear any shown error
        // first.
        viewModel.step3ViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                ClaimStep3ViewState.GetTransactionLoading -> {
                    hideError()
                    binding.run {
                        root.displayedChild = GET_TRANSACTION_LOADING_VIEW
                        transactionLoading.root.startShimmer()
                        newClaimInfoView.root.gone()
                    }
                }
                ClaimStep3ViewState.GetTransactionSuccess -> {
                    hideError()
                    binding.run {
                        root.displayedChild = TRANSACTION_VIEW
                        transactionLoading.root.stopShimmer()
                        newClaimInfoView.claimFormViewSwitcher.gone()
                    }
                }
                is ClaimStep3ViewState.GetTransactionError -> {
                    hideError()
                    binding.run {
                        root.displayedChild = GET_TRANSACTION_LOADING_VIEW
                        transactionLoading.root.stopShimmer()
                        newClaimInfoView.claimFormViewSwitcher.gone()
                    }
                    showError(viewState.error)
                }
                // Clearing fieldLayout here means a reloaded form starts empty, so showClaimFields
                // on the next success does not append duplicate fields.
                ClaimStep3ViewState.GetClaimFormLoading -> {
                    hideError()
                    binding.run {
                        root.displayedChild = CLAIM_FORM_VIEW
                        newClaimInfoView.claimFormViewSwitcher.displayedChild = GET_CLAIM_FORM_LOADING_VIEW

                        newClaimInfoView.claimFormViewSwitcher.visible()
                        newClaimInfoView.formLoading.root.startShimmer()
                        claimFormBinding.fieldLayout.removeAllViews()
                    }
                }
                is ClaimStep3ViewState.GetClaimFormSuccess -> {
                    hideError()
                    binding.run {
                        root.displayedChild = CLAIM_FORM_VIEW
                        newClaimInfoView.claimFormViewSwitcher.displayedChild = CLAIM_FORM_VIEW

                        newClaimInfoView.claimFormViewSwitcher.visible()
                        newClaimInfoView.formLoading.root.stopShimmer()
                    }
                    // Fields are built from viewModel.claimFormFields only after the switcher
                    // shows the form child.
                    showClaimFields()
                }
                is ClaimStep3ViewState.GetClaimFormError -> {
                    hideError()
                    binding.run {
                        root.displayedChild = CLAIM_FORM_VIEW
                        transactionLoading.root.stopShimmer()
                        newClaimInfoView.claimFormViewSwitcher.gone()
                    }
                    showError(viewState.error)
                }
                is ClaimStep3ViewState.SubmitClaimLoading -> {
                    showLoading(true)
                }
                is ClaimStep3ViewState.SubmitClaimError -> {
                    showLoading(false)
                }
                is ClaimStep3ViewState.SubmitClaimSuccess -> {
                    hideError()
                    showClaimSubmittedDialog(viewState.retailer)
                }
            }
        }
    }

    private fun observeViewEvent(viewModel: ClaimSubmitViewModel) {
        // Submit errors come through this separate event stream, wrapped in EventObserver, rather
        // than through step3ViewState.
        viewModel.step3ViewEvent.observe(viewLifecycleOwner, EventObserver { viewEvent ->
            when (viewEvent) {
                is ClaimSubmitResult.ShowClaimSubmitError -> {
                    showClaimSubmitError(viewEvent.error)
                }
            }
        })
    }

    private fun observeSelectedTransaction(viewModel: ClaimSubmitViewModel) {
        viewModel.selectedTransaction.observe(viewLifecycleOwner) { transaction ->
            if (transaction == null) {
                binding.newClaimInfoView.transactionDateTv.text = null
                binding.newClaimInfoView.transactionAmountTv.text = null
            } else {
                // Uses the LONG_DATE pattern, which is built once in dateTimeFormatter.
                binding.newClaimInfoView.transactionDateTv.text = transaction.time.format(dateTimeFormatter)

                // The amount string depends on claimType. An empty string hides the amount row,
                // and a non-numeric one is shown as zero: "12.5" becomes getFormattedMoney(12.5),
                // while "abc" becomes getFormattedMoney(0.0).
                val rawAmount = transaction.getDisplayAmount(claimType)

                if (rawAmount.isEmpty()) {
                    binding.newClaimInfoView.transactionAmountTv.visibility = View.GONE
                } else {
                    binding.newClaimInfoView.transactionAmountTv.run {
                        visibility = View.VISIBLE
                        text = FormatUtils.getFormattedMoney(rawAmount.toDoubleOrNull() ?: 0.0)
                    }
                }
            }
        }
    }

    private fun observeSelectedCashbackRate(viewModel: ClaimSubmitViewModel) {
        // A null rate clears the label and pushes false, which keeps submit disabled. Any selected
        // rate pushes true.
        viewModel.selectedCashbackRate.observe(viewLifecycleOwner) { cashbackRate ->
            claimFormBinding.cashbackRateTv.text = cashbackRate?.rateName ?: ""
            selectCashbackRateChangedSubject.onNext(cashbackRate != null)
        }
    }

    private fun observeSubmitButtonState(formValidationFlowIndicators: List<Observable<Boolean>>) {
        // Submit is enabled only while every field and the cashback rate report valid
        formValidationSubscription?.dispose()
        // combineLatest emits only after every field stream and the rate subject have each emitted
        // at least once, then recomputes on each change. For example, three fields reporting true
        // with the rate false gives false. The list overload passes the values as Object, hence
        // the cast.
        formValidationSubscription = Observable.combineLatest(
            formValidationFlowIndicators + selectCashbackRateChangedSubject
        ) { validationStatuses ->
            validationStatuses.toList().all { it as Boolean }
        }
            .subscribe { formValid ->
                claimFormBinding.submitBtn.isEnabled = formValid
            }
    }

    /**
     * Retailer logo, name and info text are shown only when a retailer is set. The claim type
     * title is always written.
     */
    private fun showClaimInfo(newClaimInfo: NewClaimInfo) {
        newClaimInfo.retailer?.let { retailer ->
            imageLoader.loadImage(retailer.displayedLogoUrl, binding.newClaimInfoView.retailerLogo)
            binding.newClaimInfoView.retailerName.text = retailer.name
            claimFormBinding.infoTv.text = getString(R.string.claims3__info_desc, retailer.name)
        }

        binding.newClaimInfoView.claimType.text = getString(R.string.claims3__claim_type_title, getDisplayTitle(claimType))
    }

    private fun showClaimFields() {
        val flowValidationObservers = mutableListOf<Observable<Boolean>>()
        // For each field paired with its claimFieldEntity, ClaimFieldFactory builds the view and
        // its validation stream. Value changes are written back through updateFieldValue.
        viewModel.claimFormFields.forEach { (claimFormField, claimFieldEntity) ->
            val fieldManipulator = ClaimFieldFactory.create(
                requireContext(),
                childFragmentManager,
                claimFormField,
                claimFieldEntity
            ) { changedClaimFormField: ClaimField, fieldContentValue ->
                viewModel.updateFieldValue(changedClaimFormField, fieldContentValue)
            }

            claimFormBinding.fieldLayout.addView(fieldManipulator.getView())
            flowValidationObservers.add(fieldManipulator.getValidationStatusObserver())
        }
        claimFormBinding.fieldLayout.requestLayout()

        // Replaces any earlier submit-state subscription with one over this form's fields.
        observeSubmitButtonState(flowValidationObservers)
    }

    private fun showTransactionBottomSheet() {
        val selectedTransaction = viewModel.selectedTransaction.value
        // The shared transaction view model gets the list and the current selection before the
        // dialog opens, because the dialog reads them from there. This fragment's arguments are
        // passed on so the dialog sees the same claim type.
        transactionViewModel.setData(viewModel.transactionData, selectedTransaction)

        ClaimTransactionsDialog().run {
            arguments = this@NewClaimStep3Fragment.arguments
            show(this@NewClaimStep3Fragment.childFragmentManager, tag)
        }
    }

    private fun showCashbackRateBottomSheet() {
        val cashbackRateList = viewModel.cashbackRatesData
        val selectedCashbackRate = viewModel.selectedCashbackRate.value
        // As with transactions, the rate list and current selection go into the shared
        // ClaimViewModel before ClaimRateDialog opens.
        claimCashbackRateViewModel.setData(cashbackRateList, selectedCashbackRate)

        ClaimRateDialog().run {
            arguments = this@NewClaimStep3Fragment.arguments
            show(this@NewClaimStep3Fragment.childFragmentManager, tag)
        }
    }

    private fun showClaimSubmitError(error: ApiError) {
        // Uses the API error's message, or a default message when the error carries none.
        AlertDialogs.show(
            requireContext(),
            getString(R.string.claims3__alert_submit_error_title),
            error.errorMessage ?: getString(R.string.claims3__alert_submit_error_default_message),
            positiveText = getString(R.string.claims3__alert_submit_error_positive_button)
        ).autoDispose(viewLifecycleOwner)
    }

    /**
     * Shown through parentFragmentManager, unlike the bottom sheets, which use
     * childFragmentManager. The done and see-detail actions are handed to the host ClaimNavigator.
     */
    private fun showClaimSubmittedDialog(retailer: Retailer) {
        ClaimSubmittedDialog.newInstance(
            retailerName = retailer.name,
            logoUrl = retailer.displayedLogoUrl
        ).run {
            setClickListener(object : ClaimDialogListener {
                override fun onDoneClicked() {
                    stepCoordinator.checkSurveyAndClose()
                }

                override fun onSeeDetailClicked(claim: Claim) {
                    stepCoordinator.seeClaimDetail(claim)
                }
            })

            show(this@NewClaimStep3Fragment.parentFragmentManager, tag)
        }
    }

    private fun showTerms() {
        mirarelAnalytics.trackScreen("New 2021 Claim Step 3 Terms")
        AlertDialogs.show(
            requireContext(),
            getString(R.string.claims3__title_alert),
            getString(R.string.claims3__terms_conditions),
            positiveText = getString(R.string.claims3__alert_positive_btn),
        ).autoDispose(viewLifecycleOwner)
    }

    /**
     * Maps the claim type to the title inserted into claims3__claim_type_title. NONE gives no
     * title text.
     */
    private fun getDisplayTitle(claimType: TrackingStatus) = when (claimType) {
        TrackingStatus.INCORRECT -> getString(R.string.claims3__incorrect_claim_title)
        TrackingStatus.DECLINED  -> getString(R.string.claims3__declined_claim_title)
        TrackingStatus.UNTRACKED -> getString(R.string.claims3__untracked_claim_title)
        TrackingStatus.NONE      -> ""
    }
}
