/*
 * Lists unclaimable transactions grouped under year headers and feeds the third section of the
 * sheet's ConcatAdapter. setItems rebuilds the flattened row list from the incoming transactions,
 * and isShow controls whether any of those rows are reported to the RecyclerView. Each row is
 * either a YearHeader or a TransactionItem, and each kind maps to its own view type and holder.
 */
package app.claims.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirarel.data.model.TrackingStatus
import com.mirarel.data.remote.model.responses.ClaimActivity

class UnclaimableTransactionAdapter(
    private val claimType: TrackingStatus
) : RecyclerView.Adapter<BaseViewHolder2>() {

    companion object {
        private const val VIEW_TYPE_YEAR_HEADER = 1
        private const val VIEW_TYPE_TRANSACTION_ITEM = 2
    }

    private val unclaimableTransactions = mutableListOf<ClaimListItem2>()

    /**
     * Hiding keeps the rows; getItemCount then reports 0, so the section collapses without losing
     * its data.
     */
    var isShow: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setItems(items: List<ClaimActivity>) {
        unclaimableTransactions.clear()
        processData(items)
        notifyDataSetChanged()
    }

    // Inserts a year header before the first transaction of each year
    private fun processData(items: List<ClaimActivity>) {
        // Only neighbouring items are compared, so each year gets a single header only when the
        // list is grouped by year. For years 2023, 2023, 2022 the rows become Header 2023, T, T,
        // Header 2022, T.
        items.forEachIndexed { index, transaction ->
            val shouldShowHeader = index == 0 || items[index - 1].time.year != transaction.time.year
            if (shouldShowHeader) {
                unclaimableTransactions.add(ClaimListItem2.YearHeader(transaction.time.year))
            }

            unclaimableTransactions.add(ClaimListItem2.TransactionItem(transaction))
        }
    }

    override fun getItemCount(): Int {
        if (!isShow) return 0
        return unclaimableTransactions.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (unclaimableTransactions[position]) {
            is ClaimListItem2.YearHeader -> VIEW_TYPE_YEAR_HEADER
            is ClaimListItem2.TransactionItem -> VIEW_TYPE_TRANSACTION_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            VIEW_TYPE_YEAR_HEADER -> YearViewHolder2.from(parent)
            VIEW_TYPE_TRANSACTION_ITEM -> ClaimActivityViewHolder.from(parent)
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    /**
     * The last flag is true only for the final row of the flattened list. That row is always a
     * transaction, because processData adds every header just before a transaction.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        when (val item = unclaimableTransactions[position]) {
            is ClaimListItem2.YearHeader -> (holder as YearViewHolder2).bind(item.year)
            is ClaimListItem2.TransactionItem ->
                (holder as ClaimActivityViewHolder).bind(
                item.claimActivity,
                claimType,
                position == unclaimableTransactions.lastIndex
            )
        }
    }
}
