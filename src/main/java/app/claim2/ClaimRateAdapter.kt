/*
 * Feeds a RecyclerView with a title row at position 0, followed by one row per rate in the
 * submitted list. Positions are shifted by one: getItemCount adds the title, and onBindViewHolder
 * subtracts it before getItem, so list index 0 appears at position 1. Rate rows receive the shared
 * lifecycle owner, selection LiveData and click callback, so their checked state tracks the
 * current selection.
 */
package app.claim2

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.mirarel.data.remote.model.responses.ClaimFormRate

class ClaimRateAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val selectedCashbackRateLiveData: LiveData<ClaimFormRate?>,
    private val onClick: (ClaimFormRate) -> Unit
) : ListAdapter<ClaimFormRate, BaseViewHolder>(RateDiffCallback) {

    companion object {
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_CASHBACK_RATE_ITEM = 2
    }


    // One extra row for the title header
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only position 0 is the title, so an empty list still shows one title row.
            0 -> VIEW_TYPE_TITLE
            else -> VIEW_TYPE_CASHBACK_RATE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> TitleViewHolder.from(parent)
            VIEW_TYPE_CASHBACK_RATE_ITEM -> CashbackRateViewHolder.from(parent, onClick)
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Position 3 reads list index 2. Position 0 would give -1, but it holds a TitleViewHolder
        // and so never reaches getItem.
        val adapterPosition = position - 1
        when (holder) {
            is CashbackRateViewHolder -> holder.bind(
                lifecycleOwner,
                selectedCashbackRateLiveData,
                getItem(adapterPosition)
            )
            else -> Unit
        }
    }

    /**
     * The differ notifies rows by list index, without the title row's offset, so once a new list
     * is in place every row is refreshed instead.
     */
    override fun onCurrentListChanged(previousList: MutableList<ClaimFormRate>, currentList: MutableList<ClaimFormRate>) {
        notifyDataSetChanged()
    }

    object RateDiffCallback : DiffUtil.ItemCallback<ClaimFormRate>() {
        /**
         * Contents are compared with equals, so a change in any field marks the row as changed.
         */
        override fun areContentsTheSame(oldItem: ClaimFormRate, newItem: ClaimFormRate): Boolean =
            (oldItem == newItem)

        /**
         * Rows are matched by id, so a rate that keeps its id but changes other fields counts as
         * the same row, updated.
         */
        override fun areItemsTheSame(oldItem: ClaimFormRate, newItem: ClaimFormRate): Boolean =
            (oldItem.id == newItem.id)

    }
}
