/*
 * Binds one retailer row in a list. The holder is created through from, and bind is called for
 * each row to set the retailer, its position, enabled state, texts, radio and logo. Row
 * highlighting follows a shared LiveData of the chosen retailer, and each bind moves the single
 * observer onto the newly passed LiveData. Taps and the initial preselection both report through
 * onViewClicked, with the flag true for a tap and false for the preselection.
 */
package app.claims.selectretailer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ImageLoader
import app.list.layoutInflater
import app.list.gone
import app.list.visible
import app.ui.binding.RetailerListItemBinding
import com.mirarel.R
import com.mirarel.data.model.Retailer

internal class RetailerViewHolder(
    private val binding: RetailerListItemBinding,
    private val selectedMerchantId: Long,
    private val onViewClicked: (Retailer, Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val imageLoader = ImageLoader(binding.root.context)

    private var currentRetailer: Retailer? = null
    private var currentPosition = -1
    private var observedLiveData: LiveData<Retailer>? = null
    /**
     * Highlights the row only when the emitted retailer equals the bound one, compared with
     * Retailer's equals.
     */
    private val selectionObserver = Observer<Retailer> { retailer ->
        binding.root.isSelected = currentRetailer == retailer
    }

    init {
        binding.root.setOnClickListener {
            // Does nothing before the first bind, because currentRetailer is still null.
            currentRetailer?.apply { onViewClicked(this, currentPosition, true) }
        }
    }

    fun bind(data: Retailer, firstSelection: Boolean, lifecycleOwner: LifecycleOwner, selectedRetailerLiveData: LiveData<Retailer>) = with(binding) {
        currentRetailer = data
        // The position is captured at bind time and reused by later taps.
        currentPosition = bindingAdapterPosition

        // Rows with an invalid claim are disabled.
        root.isEnabled = currentRetailer?.isInvalidClaim == false
        // A row is selected and the callback fired here only when the caller passes firstSelection
        // and the merchant id matches selectedMerchantId.
        if (firstSelection && currentRetailer?.merchantId == selectedMerchantId) {
            root.isSelected = true
            // fire a click for the preselected retailer
            currentRetailer?.apply { onViewClicked(this, currentPosition, false) }
        }

        // Removing the observer first keeps a recycled holder from staying subscribed to an
        // earlier LiveData, which would deliver duplicate updates.
        observedLiveData?.removeObserver(selectionObserver)
        observedLiveData = selectedRetailerLiveData
        selectedRetailerLiveData.observe(lifecycleOwner, selectionObserver)

        retailerNameClaim.text = data.name

        // An invalid claim takes precedence over allowEnquiries, and only the enquiries branch
        // shows the radio.
        if (data.isInvalidClaim) {
            retailerNameClaim.setTextColor(retailerNameClaim.context.getColor(R.color.body_text_grey))
            retailerNotAcceptDescription.visible()
            retailerNotAcceptDescription.setText(R.string.claims2__invalid_claim)
            retailerNotificationNoClaim.gone()
            retailerRadio.gone()
        } else if (data.allowEnquiries) {
            retailerNameClaim.setTextColor(retailerNameClaim.context.getColor(R.color.body_text_black))
            retailerNotAcceptDescription.gone()
            retailerNotificationNoClaim.gone()
            retailerRadio.visible()
        } else {
            retailerNameClaim.setTextColor(retailerNameClaim.context.getColor(R.color.body_text_grey))
            retailerNotAcceptDescription.visible()
            retailerNotAcceptDescription.setText(R.string.claims2__not_accepted)
            retailerNotificationNoClaim.visible()
            retailerRadio.gone()
        }
        // Uses the third logo entry, so at least three are required; otherwise the image is cleared.
        if (!data.logo.isNullOrEmpty() && data.logo.size >= 3) {
            imageLoader.loadImage(data.logo[2].url, claimRetailerLogo)
        } else {
            // Clearing the image stops a recycled row from showing the previous retailer's logo.
            claimRetailerLogo.setImageDrawable(null)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            idMerchantSelected: Long,
            onViewClicked: (Retailer, Int, Boolean) -> Unit
        ): RetailerViewHolder {
            val inflater = parent.layoutInflater
            // Passing false for attachToRoot leaves adding the view to RecyclerView.
            val itemBinding = RetailerListItemBinding.inflate(inflater, parent, false)
            return RetailerViewHolder(itemBinding, idMerchantSelected, onViewClicked)
        }
    }
}
