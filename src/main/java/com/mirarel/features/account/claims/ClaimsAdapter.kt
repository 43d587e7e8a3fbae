/*
 * Shows claims in a RecyclerView with a year header row before the first claim of each year that
 * has no header yet. headersPositionsYears holds the header rows' adapter positions, and the item
 * count, view types and claim lookups are all derived from it together with the claim list.
 * setItems replaces both, and appendItems extends both. Claim-row clicks reach callers through
 * observeItemClicks.
 */
package com.mirarel.features.account.claims

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.mirarel.R
import com.mirarel.base.a.BaseViewHolder
import com.mirarel.data.c.Claim
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Displays list of claims.
 */
class ClaimsAdapter : RecyclerView.Adapter<BaseViewHolder<Claim>>() {

    private val VIEW_TYPE_DATE_HEADER: Int = 1
    private val VIEW_TYPE_ACTIVITY: Int = 2

    private val items = mutableListOf<Claim>()
    /**
     * Keys are adapter positions of header rows, and values are the years they show.
     */
    private var headersPositionsYears = mapOf<Int, Int>()

    private val itemClickedSubject: PublishSubject<Claim> = PublishSubject.create()

    fun setItems(items: List<Claim>?) {
        items?.let {
            // Reset first because calculateHeaderPositions drops years already in this map;
            // otherwise years from the old list would get no header.
            headersPositionsYears = mapOf()
            headersPositionsYears = calculateHeaderPositions(it)
            this.items.clear()
            this.items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun appendItems(items: List<Claim>?) {
        items?.let {
            val previousItemsCount = itemCount
            // previousItemsCount includes existing headers. With 5 rows shown, a 2022 header
            // present and [2022, 2021] appended, 2022 is filtered and the 2021 header lands at 1 +
            // 0 + 5 = 6.
            val newHeaders = calculateHeaderPositions(items, previousItemsCount)
            this.headersPositionsYears += newHeaders

            this.items.addAll(it)

            // The inserted range counts the new header rows as well as the claims.
            notifyItemRangeInserted(previousItemsCount, it.size + newHeaders.size)
        }
    }

    /**
     * Proposes a header at the first claim and wherever the year changes, and adds the index
     * because each kept header pushes later rows down one. For example, years [2023, 2023, 2022]
     * keep (0,2023) and (2,2022), which become positions 0 and 3.
     */
    private fun calculateHeaderPositions(items: List<Claim>?, totalPositionOffset: Int = 0): Map<Int, Int> {
        return items?.withIndex()
            ?.map { (position, claim) ->
                when {
                    position == 0 -> position to claim.dateYear
                    claim.dateYear == items[position - 1].dateYear -> -1 to claim.dateYear
                    else -> position to claim.dateYear
                }
            }
            ?.filter { it.first != -1 && !headersPositionsYears.containsValue(it.second) }
            ?.mapIndexed { index, pair ->
                pair.first + index + totalPositionOffset to pair.second
            }
            ?.toMap() ?: mapOf()
    }

    fun observeItemClicks(): Observable<Claim> {
        return itemClickedSubject
    }

    override fun getItemCount(): Int = items.size + headersPositionsYears.size

    override fun getItemViewType(position: Int): Int {
        return if (headersPositionsYears.containsKey(position)) {
            VIEW_TYPE_DATE_HEADER
        } else {
            VIEW_TYPE_ACTIVITY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Claim> {
        return when (viewType) {
            VIEW_TYPE_ACTIVITY -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.account_activity_list_item, parent, false)
                ClaimViewHolder(view, itemClickedSubject)
            }
            else -> { // act as VIEW_TYPE_DATE_HEADER
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.search_list_header, parent, false)
                DateHeaderViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Claim>, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_DATE_HEADER -> holder.bindView(Claim(headersPositionsYears[position].toString()))
            VIEW_TYPE_ACTIVITY -> {
                // Subtracts the headers above to get the claim index: with headers at 0 and 3,
                // position 4 maps to items[2].
                val itemPosition = position - numberOfHeadersBeforePosition(position)
                holder.bindView(items[itemPosition])
            }
        }
    }

    private fun numberOfHeadersBeforePosition(position: Int): Int {
        return headersPositionsYears.keys.count { it < position }
    }

    class DateHeaderViewHolder(itemView: View)
        : BaseViewHolder<Claim>(itemView, PublishSubject.create()) {

        @BindView(R.id.title_text_view)
        lateinit var dateTextView: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        override fun bind(data: Claim) {
            dateTextView.text = data.date.toString()
        }
    }
}
