/*
 * Shows a single save panel row while isShow is true and no rows otherwise. Each bound holder
 * observes the shared selection LiveData and enables Save only while that selection is non-null.
 * The holder's buttons report Save and hide-transactions taps to the listener. Before every bind
 * and on recycle, the holder detaches its observer from the LiveData it last observed, so it
 * reacts to one source at a time.
 */
package app.claims.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.list.layoutInflater
import app.ui.binding.ClaimTransactionSavePanelBinding
import com.mirarel.R
import com.mirarel.data.remote.model.responses.ClaimActivity

class ClaimTransactionAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val selectedClaimActivity: LiveData<ClaimActivity?>,
    private val clickListener: ClaimTransactionListener
) : RecyclerView.Adapter<ClaimTransactionAdapter.ActionsViewHolder>() {

    /**
     * Every assignment refreshes the whole adapter, even when the value is unchanged, because the
     * item count flips between 0 and 1.
     */
    var isShow = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = if (isShow) 1 else 0

    override fun onBindViewHolder(holder: ActionsViewHolder, position: Int) {
        // The position is ignored because the adapter has at most one row.
        holder.bind(lifecycleOwner,  selectedClaimActivity)
    }

    override fun onViewRecycled(holder: ActionsViewHolder) {
        // Detaches the selection observer so a recycled holder stops toggling its Save button.
        holder.unbind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionsViewHolder {
        return ActionsViewHolder.from(parent, clickListener)
    }

    class ActionsViewHolder(
        private val binding: ClaimTransactionSavePanelBinding,
        private val clickListener: ClaimTransactionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so that unbind removes the observer from exactly the LiveData it was added to.
         */
        private var observedSelection: LiveData<ClaimActivity?>? = null
        private val saveObserver = Observer<ClaimActivity?> { selection ->
            binding.saveBtn.isEnabled = selection != null
        }

        init {
            binding.saveBtn.setOnClickListener { clickListener.onSaveClicked() }
            binding.moreTransactionBtn.setOnClickListener { clickListener.onHideOtherTransactionsClicked() }
        }

        fun bind(lifecycleOwner: LifecycleOwner, selectedClaimActivity: LiveData<ClaimActivity?>) {
            // Saving is only possible once a transaction has been selected
            unbind()
            observedSelection = selectedClaimActivity
            // LiveData sends its latest value to a new observer once the owner is active, so the
            // Save state is set right away when a selection already exists.
            selectedClaimActivity.observe(lifecycleOwner, saveObserver)
            // The label is always the hide text, matching the click handler, which always reports
            // hide.
            binding.moreTransactionBtn.text =
                itemView.context.getString(R.string.claims3__hide_more_transaction_btn)
        }

        fun unbind() {
            observedSelection?.removeObserver(saveObserver)
            observedSelection = null
        }

        companion object {

            /**
             * The layout is inflated with attachToParent false because RecyclerView attaches the
             * row itself.
             */
            fun from(parent: ViewGroup, clickListener: ClaimTransactionListener): ActionsViewHolder {
                val binding = ClaimTransactionSavePanelBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
                return ActionsViewHolder(binding, clickListener)
            }
        }
    }
}
