/*
 * Bottom sheet that lists rates from the activity-scoped ClaimViewModel, lets the user pick one,
 * and on save passes it to the activity-scoped ClaimSubmitViewModel. Both view models are shared
 * with the activity, so the rates and the starting selection come from whatever was set there
 * before the sheet opened. The selection is cleared when the view is destroyed.
 */
package app.claim2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.common.BottomSheetFragment
import app.list.layoutInflater
import app.ui.binding.DialogCashbackRateBottomSheetBinding
import claim.ClaimSubmitViewModel

class ClaimRateDialog : BottomSheetFragment<DialogCashbackRateBottomSheetBinding>() {

    private val viewModelClaim by activityViewModels<ClaimViewModel> { viewModelFactory }

    private val step3ViewModel by activityViewModels<ClaimSubmitViewModel> { viewModelFactory }

    private val adapterClaim by lazy {
        ClaimRateAdapter(
            this,
            viewModelClaim.selectedCashbackRate,
            viewModelClaim::onCashbackRateClicked
        )
    }

    override val bottomView: View get() = binding.footLayout

    override fun onDestroyView() {
        // Posting null here means a later opening starts with no pick unless setData supplies one.
        viewModelClaim.clearSelectedData()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            cashbackRatesRv.adapter = adapterClaim
            saveBtn.setOnClickListener(::onSaveClicked)
            closeBtn.setOnClickListener(::onCloseClicked)
        }

        // Each posted list replaces the adapter's whole list.
        viewModelClaim.cashbackRateLiveData.observe(
            this,
            adapterClaim::submitList
        )
    }

    override fun initBinding(): DialogCashbackRateBottomSheetBinding =
        DialogCashbackRateBottomSheetBinding.inflate(requireContext().layoutInflater)

    fun onSaveClicked(view: View) {
        saveSelectedCashbackRate()
    }

    fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun saveSelectedCashbackRate() {
        // With nothing selected, save does nothing and the sheet stays open.
        val selectedCashbackRate = viewModelClaim.selectedCashbackRate.value ?: return
        step3ViewModel.updateSelectedCashbackRate(selectedCashbackRate)

        dismiss()
    }
}
