/*
 * Shows one cashback rate row whose checked state follows a shared selection LiveData and whose
 * click hands the bound rate to a callback. Each bind stores the rate and sets its text. It then
 * detaches the observer left from the previous bind and attaches a new one, so a recycled holder
 * reacts only to the rate it currently shows.
 */
package app.claim2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.list.layoutInflater
import app.ui.binding.ListItemCashbackRateItemBinding
import com.mirarel.data.remote.model.responses.ClaimFormRate

class CashbackRateViewHolder(
    private val binding: ListItemCashbackRateItemBinding,
    private val onClick: (ClaimFormRate) -> Unit
) :
    BaseViewHolder(binding) {

    init {
        itemView.setOnClickListener { onItemClicked(it) }
    }

    private var selectedCashbackRate: ClaimFormRate? = null
    private var observedLiveData: LiveData<ClaimFormRate?>? = null
    private var selectionObserver: Observer<ClaimFormRate?>? = null

    private fun onItemClicked(view: View) {
        // A click before the first bind does nothing, because no rate is stored yet.
        selectedCashbackRate?.let { onClick(it) }
    }

    fun bind(
        lifecycleOwner: LifecycleOwner,
        selectedCashbackRateLiveData: LiveData<ClaimFormRate?>,
        claimFormRate: ClaimFormRate
    ) {
        selectedCashbackRate = claimFormRate
        binding.item.text.setText(claimFormRate.rateName)

        // Without this removal a recycled holder keeps an observer for its old rate, and that
        // observer would overwrite the checked state of the row now shown.
        selectionObserver?.let { observedLiveData?.removeObserver(it) }
        val observer = Observer<ClaimFormRate?> { selected ->
            val isSelected = (selected == claimFormRate)
            binding.item.root.isSelected = isSelected
            binding.item.radioBtn.isChecked = isSelected
        }
        observedLiveData = selectedCashbackRateLiveData
        selectionObserver = observer
        selectedCashbackRateLiveData.observe(lifecycleOwner, observer)
    }

    companion object {
        fun from(parent: ViewGroup, onClick: (ClaimFormRate) -> Unit): CashbackRateViewHolder {
            val binding = ListItemCashbackRateItemBinding.inflate(
                parent.layoutInflater,
                parent, false
            )
            return CashbackRateViewHolder(binding, onClick)
        }
    }
}
