/*
 * Shows retailers in a RecyclerView, and every row gets the same lifecycle owner and
 * selected-retailer LiveData so it can follow the current selection. A click goes from the view
 * holder through onViewHolderClicked, which clears isPreviousSelectionUpdateRequired before
 * passing the click on to onItemClick. setItems swaps in a new list and sets the flag again.
 */
package app.claims.selectretailer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.mirarel.data.model.Retailer

class RetailerAdapter(
    private val merchantId: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedRetailerLiveData: LiveData<Retailer>,
    private val onItemClick: (Retailer, position: Int, isInvalid: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<Retailer> = mutableListOf()
    /**
     * Passed to every bind call. It is true after setItems and false once any row has been
     * clicked.
     */
    private var isPreviousSelectionUpdateRequired = true

    internal fun onViewHolderClicked(retailer: Retailer, position: Int, isInvalid: Boolean) {
        isPreviousSelectionUpdateRequired = false
        onItemClick(retailer, position, isInvalid)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as RetailerViewHolder).bind(
            item,
            isPreviousSelectionUpdateRequired,
            lifecycleOwner,
            selectedRetailerLiveData
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every holder is built here as a RetailerViewHolder, which is why onBindViewHolder can
        // cast without a check.
        return RetailerViewHolder.from(parent, merchantId, ::onViewHolderClicked)
    }

    /**
     * The list is copied into this adapter's own list, so later changes to the caller's list do
     * not show here until setItems runs again.
     */
    fun setItems(items: List<Retailer>) {
        isPreviousSelectionUpdateRequired = true
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The retailer only goes in as a payload. This adapter does not override the payload bind, so
     * RecyclerView's default runs the full bind again from items[position].
     */
    fun updateItem(retailer: Retailer, position: Int) {
        notifyItemChanged(position, retailer)
    }
}
