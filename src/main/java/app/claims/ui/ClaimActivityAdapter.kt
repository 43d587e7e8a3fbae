/*
 * Turns a list of claim activities into a flat RecyclerView list. The list has a title row, a year
 * header wherever the year changes, and one row per activity, or just a single empty row when
 * there are none. setItems rebuilds the list and refreshes the view. Each row's kind picks a view
 * type constant, that constant picks the view holder, and binding casts the holder back by row
 * kind.
 */
package app.claims.ui

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.mirarel.data.model.TrackingStatus
import com.mirarel.data.remote.model.responses.ClaimActivity

class ClaimActivityAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val selectedTransaction: LiveData<ClaimActivity?>,
    private val clickListener: ClaimTransactionListener,
    private val claimType: TrackingStatus
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Flattened display rows rebuilt by processData; adapter positions index this list, not the
     * input list.
     */
    private val claimActivities = mutableListOf<ClaimListItem>()

    private fun processData(allClaimActivities: List<ClaimActivity>) {
        claimActivities.clear()

        // With no activities the list holds only the empty row, with no title above it.
        if (allClaimActivities.isEmpty()) {
            claimActivities.add(ClaimListItem.EmptyItem)
            return
        }

        claimActivities.add(ClaimListItem.TitleItem)

        for (index in allClaimActivities.indices) {
            val lastIndex = index - 1
            val activity = allClaimActivities[index]

            // A header is added when the year differs from the previous activity's, not from all
            // earlier ones, so input order decides grouping: years A, A, B give Title, Year A, Tx,
            // Tx, Year B, Tx (six rows), while A, B, A gives a second Year A header.
            if (index == 0 || allClaimActivities[lastIndex].time.year != activity.time.year) {
                claimActivities.add(ClaimListItem.YearHeader(activity.time.year))
                claimActivities.add(ClaimListItem.TransactionItem(activity))
            } else {
                claimActivities.add(ClaimListItem.TransactionItem(activity))
            }
        }
    }

    override fun getItemCount(): Int {
        return claimActivities.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (claimActivities[position]) {
            ClaimListItem.TitleItem -> VIEW_TYPE_TITLE
            is ClaimListItem.YearHeader -> VIEW_TYPE_YEAR_HEADER
            is ClaimListItem.TransactionItem -> VIEW_TYPE_TRANSACTION_ITEM
            ClaimListItem.EmptyItem -> VIEW_TYPE_EMPTY
        }
    }

    fun setItems(items: List<ClaimActivity>) {
        processData(items)
        // The whole list is redrawn, because rows shift and no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder chose the holder from this same row's view
        // type; title and empty rows need no binding.
        when (val item = claimActivities[position]) {
            is ClaimListItem.YearHeader -> (holder as YearViewHolder).bind(item.year)
            is ClaimListItem.TransactionItem -> (holder as ClaimTransactionViewHolder).bind(lifecycleOwner, selectedTransaction, item.claimActivity)
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> PlaceholderViewHolder.from(parent)
            VIEW_TYPE_YEAR_HEADER -> YearViewHolder.from(parent)
            VIEW_TYPE_TRANSACTION_ITEM -> ClaimTransactionViewHolder.from(parent, clickListener, claimType)
            VIEW_TYPE_EMPTY -> EmptyViewHolder.from(parent)
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    companion object {
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_YEAR_HEADER = 2
        private const val VIEW_TYPE_TRANSACTION_ITEM = 3
        private const val VIEW_TYPE_EMPTY = 4
    }
}
