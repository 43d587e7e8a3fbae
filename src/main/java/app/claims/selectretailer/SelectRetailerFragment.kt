/*
 * Runs the second claim step, where the user picks a retailer from a searchable list. Search text,
 * retries, pull-to-refresh and clicks are sent to RetailerSelectViewModel, and its LiveData states
 * and events drive the skeleton, list, dialogs and next button. The host activity must implement
 * ClaimNavigator, which is captured in onAttach and later used for step text, navigation to step
 * three and contact support. onCreateView fills a shimmer skeleton, then onViewCreated builds the
 * adapter before wiring the list, search bar and observers. The next-button binding and search
 * EditText exist only between onCreateView and onDestroyView.
 */
package app.claims.selectretailer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.EventObserver
import app.injection.SavedStateViewModelFactory
import app.list.getDeviceHeight
import app.list.gone
import app.list.visible
import app.ui.binding.ClaimNextProgressButtonBinding
import app.ui.binding.NewClaimSelectRetailerBinding
import app.util.subscribeClickListener
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import claims.ClaimNavigator
import com.mirarel.R
import com.mirarel.data.model.Retailer
import com.mirarel.data.model.TrackingStatus
import com.mirarel.features.account.claims.create_new.ClaimStep
import javax.inject.Inject

@Suppress("TooManyFunctions")
class SelectRetailerFragment : BaseGameFragment<NewClaimSelectRetailerBinding>() {

    @Inject
    lateinit var claimStep2ViewModelFactory: RetailerSelectViewModelFactory

    /**
     * Built lazily through SavedStateViewModelFactory with the fragment arguments, so the keys
     * written by newInstance reach the view model, which exposes merchantIdArg.
     */
    private val viewModel: RetailerSelectViewModel by viewModels {
        SavedStateViewModelFactory(claimStep2ViewModelFactory, this, arguments)
    }

    /**
     * Assigned in onAttach, so it is ready before onCreateView sets the step text.
     */
    private lateinit var stepCoordinator: ClaimNavigator

    private var _nextBinding: ClaimNextProgressButtonBinding? = null
    /**
     * Throws if read before onCreateView assigns _nextBinding or after onDestroyView clears it.
     */
    private val nextBinding get() = _nextBinding!!

    private lateinit var selectRetailerAdapter: RetailerAdapter

    /**
     * A PublishSubject only delivers to current subscribers, so text typed before the subscription
     * in onViewCreated is not replayed; the subscription is disposed with the view lifecycle.
     */
    private val searchTextEventsEmitter = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

    private var editTextSearchView: EditText? = null

    /**
     * Set by EmptyState and NoResultsState and shown by updateVisibility whenever a list arrives
     * empty, so the text used is whatever state was observed last.
     */
    private var emptyResultText: String = ""

    override fun initBinding(view: View): NewClaimSelectRetailerBinding {
        return NewClaimSelectRetailerBinding.bind(view)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_new_claim_select_retailer
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ClaimNavigator fails here with an
        // IllegalArgumentException naming both classes instead of a bare ClassCastException.
        try {
            stepCoordinator = context as ClaimNavigator
        } catch (castException: ClassCastException) {
            throw IllegalArgumentException(
                "Attaching context " + context.javaClass.simpleName +
                    " must implement " + ClaimNavigator::class.java.simpleName
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Read after super.onCreateView returns because binding is used from that point on.
        _nextBinding = binding.next
        stepCoordinator.updateClaimStepText(getString(R.string.claims2__screen))

        val skeletonContainer = binding.selectRetailerSkeleton.claimSkeletonItemRowContainer
        // Rows are inflated with attachToRoot false and added by hand; their count comes from
        // getSkeletonRowCount so the skeleton covers the screen height.
        repeat(getSkeletonRowCount()) {
            skeletonContainer.addView(
                inflater.inflate(R.layout.claims_retailer_item_skeleton, container, false)
            )
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stepCoordinator.setCurrentStep(ClaimStep.STEP_2)

        val merchantId: Long = viewModel.merchantIdArg

        // Must be created before setupRecyclerView, which reads this lateinit; the adapter
        // observes selectedItemLiveData with the view lifecycle owner and reports clicks to
        // onRetailerItemClicked.
        selectRetailerAdapter =
            RetailerAdapter(
                merchantId,
                viewLifecycleOwner,
                viewModel.selectedItemLiveData,
                this::onRetailerItemClicked
            )

        setupRecyclerView()
        initSearchBar()
        observeViewModel()
        // Retry clicks are tied to the view lifecycle through autoDisposable, like the search
        // stream below.
        onRetryClicked()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { viewModel.onRetryClicked() }

        searchTextEventsEmitter
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe { viewModel.search(it) }
        // The refresh spinner is cleared at once because loading is shown by the shimmer skeleton
        // from LoadingState instead.
        binding.swipeRefreshLayoutRetailers.setOnRefreshListener {
            viewModel.onRetryClicked()
            binding.swipeRefreshLayoutRetailers.isRefreshing = false
        }
        // The outcome comes back through claimActivityEvent and navigationEvent, not from this
        // call.
        nextBinding.nextProgressBtnLayout.setOnClickListener { viewModel.onNextClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references lets the old view hierarchy be released while the fragment
        // instance lives on.
        _nextBinding = null
        editTextSearchView = null
    }

    override fun showLoading(loading: Boolean) {
        // The base class is always passed false so its own loading UI stays hidden and only the
        // shimmer shows.
        super.showLoading(false)
        val shimmerLayout = binding.selectRetailerSkeleton.skeletonLayout
        if (loading) {
            shimmerLayout.visible()
            shimmerLayout.startShimmer()
            binding.selectRetailerLayout.gone()
            // Entering loading also hides any earlier error so the two never show together.
            hideError()
        } else {
            shimmerLayout.gone()
            shimmerLayout.stopShimmer()
            binding.selectRetailerLayout.visible()
        }
    }

    private fun observeViewModel() {
        viewModel.retailerViewState.observe(viewLifecycleOwner) {
            when (it) {
                // ContentState and EmptyState differ in the search bar: an empty source list hides
                // search, while NoResultsState leaves it visible so the query can be changed.
                RetailerSelectViewState.ContentState -> {
                    showLoading(false)
                    showSearch()
                }

                RetailerSelectViewState.EmptyState -> {
                    // Setting the text here only affects the page once retailersLiveData next
                    // delivers an empty list to displayRetailers.
                    emptyResultText = getString(R.string.claims2__empty_description)
                    showLoading(false)
                    hideSearch()
                }

                RetailerSelectViewState.LoadingState -> showLoading(true)
                is RetailerSelectViewState.Error -> {
                    showLoading(false)
                    showError(it.error)
                }

                is RetailerSelectViewState.NoResultsState -> {
                    emptyResultText = getString(R.string.claims2__search_empty)
                    showLoading(false)
                }
            }
        }
        viewModel.retailersLiveData.observe(viewLifecycleOwner) { displayRetailers(it) }
        // Every branch except Loading ends progress, so the spinner never stays on after a result,
        // error or empty error.
        viewModel.claimActivityEvent.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ClaimActivityState.EmptyError -> {
                    setNextButtonProgress(false)
                    showClaimActivityEmptyError(state.merchantName, state.claimType)
                }

                is ClaimActivityState.Error -> {
                    setNextButtonProgress(false)
                    showError(state.error)
                }

                is ClaimActivityState.Success -> {
                    setNextButtonProgress(false)
                    startClaimsStep3(state.merchant)
                }

                ClaimActivityState.Loading -> setNextButtonProgress(true)
            }
        }
        // DisplayInvalidClaimStatus refreshes one row at its position rather than resetting the
        // whole list; NoDisplay asks for reset confirmation.
        viewModel.dialogVisibilityEvent.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ClaimDisplayEvent.DisplayDoesNotAcceptClaimDialog -> {
                    displayDoesNotAcceptClaimDialog(event.merchantName)
                }

                is ClaimDisplayEvent.DisplayInvalidClaimStatus -> {
                    updateListItem(event.retailer, event.position)
                }

                ClaimDisplayEvent.NoDisplay -> displayResetConfirmationDialog()
            }
        })
        // NextButtonHidden skips straight to step three without reset; NextButtonVisibility only
        // toggles the next button layout.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                NextButtonEvent.NextButtonHidden -> navigateStep3WithoutReset()
                is NextButtonEvent.NextButtonVisibility -> nextBinding.nextProgressBtnLayout
                    .isVisible = event.isVisible
            }
        }
    }

    private fun startClaimsStep3(retailer: Retailer) {
        stepCoordinator.navigateToStep3(retailer)
    }

    private fun navigateStep3WithoutReset() {
        stepCoordinator.navigateToStep3WithoutReset()
    }

    private fun displayRetailers(result: List<Retailer>) {
        // Items are set before visibility is toggled, so an empty list shows noRetailers with
        // emptyResultText and hides the recycler view.
        selectRetailerAdapter.setItems(result)
        updateVisibility(result.isEmpty())
    }

    private fun setNextButtonProgress(isInProgress: Boolean) {
        // The spinner and button are always opposite, so exactly one of them is visible.
        nextBinding.nextProgress.isVisible = isInProgress
        nextBinding.nextBtn.isVisible = !isInProgress
    }

    private fun displayDoesNotAcceptClaimDialog(merchantName: String) {
        // The title formats merchantName into the string resource; the first handler passed to
        // subscribeClickListener opens contact support.
        AlertDialogs
            .show(
                requireContext(),
                title = String.format(getString(R.string.claims2__no_claim_accept_dialog_title), merchantName),
                message = getString(R.string.claims2__no_claim_accept_dialog_description),
                positiveText = getString(R.string.settings__deactivate_error_positive_btn),
                negativeText = getString(R.string.claims__contact_support)
            )
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribeClickListener(
                {
                    stepCoordinator.openContactSupport()
                }
            )
    }

    private fun displayResetConfirmationDialog() {
        // Only the positive button acts, calling getClaimActivities; the result returns through
        // claimActivityEvent.
        AlertDialogs
            .show(
                requireContext(),
                title = getString(R.string.claims__reset_dialog_title),
                message = getString(R.string.claims__reset_dialog_description),
                positiveText = getString(R.string.claims__reset_dialog_positive_button),
                negativeText = getString(R.string.claims__reset_dialog_negative_button)
            )
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribeClickListener(
                onPositive = {
                    viewModel.getClaimActivities()
                }
            )
    }

    /**
     * For example, an empty result after a search shows the search-empty text and hides the list;
     * any non-empty list hides the message.
     */
    private fun updateVisibility(shouldDisplayEmptyPage: Boolean) {
        if (shouldDisplayEmptyPage) {
            binding.noRetailers.visible()
            binding.noRetailers.text = emptyResultText
            binding.recyclerView.gone()
        } else {
            binding.recyclerView.visible()
            binding.noRetailers.gone()
        }
    }

    private fun updateListItem(retailer: Retailer, position: Int) {
        selectRetailerAdapter.updateItem(retailer, position)
    }

    private fun showClaimActivityEmptyError(merchantName: String, claimType: TrackingStatus) {
        // claimType.value and merchantName fill the two placeholders of the description;
        // dismissing the dialog marks the selected item invalid in the view model.
        val uiClaimType = claimType.value
        val description = getString(R.string.claims__empty_activity, uiClaimType, merchantName)
        AlertDialogs
            .show(
                requireContext(),
                title = getString(R.string.claims2__invalid_claim_dialog_title),
                message = description,
                positiveText = getString(R.string.settings__deactivate_error_positive_btn),
                negativeText = getString(R.string.claims__contact_support)
            )
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribeClickListener(
                {
                    stepCoordinator.openContactSupport()
                },
                dismissListener = {
                    viewModel.updateSelectedItemAsInvalid()
                }
            )
    }

    // Handle of clicked retailer
    fun onRetailerItemClicked(retailer: Retailer, position: Int, clearFocus: Boolean = true) {
        // Callers that pass false keep the keyboard and search focus, for example while the user
        // is still typing.
        if (clearFocus) {
            hideKeyboard()
            binding.searchBar.clearFocus()
        }
        viewModel.retailerSelected(data = retailer, selectedRetailerPosition = position)
    }

    private fun hideSearch() {
        binding.searchBar.gone()
    }

    private fun showSearch() {
        binding.searchBar.visible()
    }

    /**
     * Any scroll state change hides the keyboard, including settling to idle.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = selectRetailerAdapter
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        hideKeyboard()
                    }
                }
            )
        }
    }

    private fun getSkeletonRowCount(): Int {
        val deviceHeight = requireActivity().getDeviceHeight()
        val skeletonItemRowHeight = resources.getDimension(R.dimen.claim_select_retailer_item_skeleton_height).toInt()
        // Rounded up so a partial row still fills the bottom; a 2000 px screen with 150 px rows
        // gives 13.33, so 14 rows.
        return Math.ceil(deviceHeight.toDouble() / skeletonItemRowHeight).toInt()
    }

    private fun initSearchBar() {
        // Kept as a field for the focus listener below and cleared in onDestroyView.
        editTextSearchView = binding.searchBar.findViewById(R.id.search_src_text)
        // The !! makes a missing icon view fail here rather than later.
        val searchImageView = binding.searchBar.findViewById<ImageView>(R.id.search_mag_icon)!!
        searchImageView.setImageResource(R.drawable.ic_search_claim_default)
        // Swap the search icon depending on whether the search field has focus
        editTextSearchView?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                searchImageView.setImageResource(R.drawable.ic_search_claim_focus)
            } else {
                searchImageView.setImageResource(R.drawable.ic_search_claim_default)
            }
        }
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every change is emitted with no filtering here, so each keystroke triggers
            // viewModel.search; returning true marks the event handled.
            override fun onQueryTextChange(newText: String): Boolean {
                searchTextEventsEmitter.onNext(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit only hides the keyboard, since searching already ran on each text change.
                hideKeyboard()
                return true
            }
        })
    }

    companion object {

        /**
         * The claim type and merchant id are stored under these keys, and the view model factory
         * receives them as the fragment arguments.
         */
        fun newInstance(claimType: TrackingStatus, merchantId: Long): SelectRetailerFragment {
            val args = Bundle()
            args.putSerializable("EXTRA_CLAIM_TYPE", claimType)
            args.putLong("EXTRA_MERCHANT_ID", merchantId)

            val selectRetailerFragment = SelectRetailerFragment()
            selectRetailerFragment.arguments = args

            return selectRetailerFragment
        }
    }
}
