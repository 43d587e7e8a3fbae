/*
 * Shows a bottom sheet where the user picks one claimable transaction and can reveal the
 * unclaimable ones beneath it. One ConcatAdapter chains three adapters in order: the claimable
 * list, a save panel, then the unclaimable list, whose visibility is switched through isShow. Both
 * view models are scoped to the activity, so the transaction lists and the current selection reach
 * the sheet through ClaimTransactionsViewModel. A tapped row is stored there, and saving hands it
 * to ClaimSubmitViewModel.getClaimForm and dismisses.
 */
package app.claims.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import app.common.BottomSheetFragment
import app.injection.AlertDialogs
import app.list.layoutInflater
import app.ui.binding.TransactionBottomSheetBinding
import claim.ClaimSubmitViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirarel.R
import com.mirarel.data.model.TrackingStatus
import com.mirarel.data.remote.model.responses.ClaimActivity

class ClaimTransactionsDialog : BottomSheetFragment<TransactionBottomSheetBinding>() {

    private val viewModel by activityViewModels<ClaimTransactionsViewModel> { viewModelFactory }
    private val step3ViewModel by activityViewModels<ClaimSubmitViewModel> { viewModelFactory }

    /**
     * Read on first use; the fragment must be created with EXTRA_CLAIM_TYPE set, since casting a
     * missing value to the non-null TrackingStatus throws.
     */
    private val claimType by lazy { arguments?.getSerializable("EXTRA_CLAIM_TYPE") as TrackingStatus }

    private lateinit var claimableTransactionAdapter: ClaimActivityAdapter
    private lateinit var saveButtonPanelAdapter: ClaimTransactionAdapter
    private lateinit var unclaimableTransactionAdapter: UnclaimableTransactionAdapter

    /**
     * Passed to the claimable and save-panel adapters; the more-transactions button also routes
     * through it.
     */
    private val clickListener: ClaimTransactionListener = object : ClaimTransactionListener {
        override fun onSelectClaimTransactionClicked(claimActivity: ClaimActivity) {
            viewModel.updateSelectedTransaction(claimActivity)
        }

        override fun onUnavailableClaimTransactionClicked(reasonDesc: String) {
            AlertDialogs.show(
                requireContext(),
                message = reasonDesc,
                positiveText = getString(R.string.claims3__alert_unavailable_claim_btn)
            )
        }

        override fun onShowOtherTransactionsClicked() {
            showUnclaimableTransactions()
        }

        override fun onHideOtherTransactionsClicked() {
            hideUnclaimableTransactions()
        }

        override fun onSaveClicked() {
            saveSelectedTransaction()
        }
    }

    private fun saveSelectedTransaction() {
        // Does nothing when no transaction is selected; the observer in onViewCreated also
        // disables the save button in that case.
        val selectedClaim = viewModel.selectedClaimActivity.value ?: return
        step3ViewModel.getClaimForm(selectedClaim)
        dismiss()
    }

    private fun observeTransactionData(viewModel: ClaimTransactionsViewModel) {
        viewModel.transactionLiveData.observe(this) { (transactions, otherTransactions) ->
            if (transactions.isEmpty()) {
                // With nothing claimable, the unclaimable section opens at once;
                // showUnclaimableTransactions turns the save panel on, so the panel is switched
                // off again right after.
                showUnclaimableTransactions()
                saveButtonPanelAdapter.isShow = false
            }

            if (otherTransactions.isEmpty()) {
                binding.moreTransactionBtn.isGone = true
            }

            claimableTransactionAdapter.setItems(transactions)
            unclaimableTransactionAdapter.setItems(otherTransactions)
        }
    }

    private fun setupRecyclerView() {
        // The first two adapters receive the same selection LiveData and this fragment as owner.
        claimableTransactionAdapter = ClaimActivityAdapter(this, viewModel.selectedClaimActivity, clickListener, claimType)
        saveButtonPanelAdapter = ClaimTransactionAdapter(this, viewModel.selectedClaimActivity, clickListener)
        unclaimableTransactionAdapter = UnclaimableTransactionAdapter(claimType)

        val concatAdapter = ConcatAdapter(
            claimableTransactionAdapter,
            saveButtonPanelAdapter,
            unclaimableTransactionAdapter
        )

        binding.categoriesRv.adapter = concatAdapter
    }

    private fun showUnclaimableTransactions() {
        saveButtonPanelAdapter.isShow = true
        unclaimableTransactionAdapter.isShow = true

        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        hideBottomView()

        // Targets the first unclaimable row. With 3 claimable rows and 1 panel row it scrolls to
        // position 4, the first item of the third adapter.
        binding.categoriesRv.smoothScrollToPosition(
            claimableTransactionAdapter.itemCount
                    + saveButtonPanelAdapter.itemCount
        )
    }

    private fun hideUnclaimableTransactions() {
        saveButtonPanelAdapter.isShow = false
        unclaimableTransactionAdapter.isShow = false

        showBottomView()
    }

    override fun onDestroyView() {
        // The view model is activity-scoped, so the selection would otherwise carry over to the
        // next opening of the sheet. postValue applies the null later on the main thread.
        viewModel.clearSelectData()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        with(binding) {
            saveBtn.setOnClickListener { saveSelectedTransaction() }
            moreTransactionBtn.setOnClickListener { clickListener.onShowOtherTransactionsClicked() }
            closeBtn.setOnClickListener { dismiss() }
        }

        with(viewModel) {
            observeTransactionData(this)
            // Save is enabled only while a transaction is selected.
            selectedClaimActivity.observe(this@ClaimTransactionsDialog) { activity ->
                binding.saveBtn.isEnabled = activity != null
            }
        }
    }

    override fun initBinding(): TransactionBottomSheetBinding {
        return TransactionBottomSheetBinding.inflate(requireContext().layoutInflater)
    }

    override val bottomView: View
        get() = binding.footLayout

}
