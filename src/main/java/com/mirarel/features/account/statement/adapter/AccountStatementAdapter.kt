/*
 * Lists account statement entries in a RecyclerView, with a year header row before each run of
 * entries that share a year. Header and entry rows share one position range: headersPositionsYears
 * maps each header's adapter position to its year. An entry's index in items is its position minus
 * the number of headers before it. setItems replaces the data and all headers, while appendItems
 * adds entries after the existing rows and adds headers only for years that have none yet. Entry
 * rows report clicks through one shared subject, which observeItemClicks exposes.
 */
package com.mirarel.features.account.statement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.mirarel.R
import com.mirarel.base.adapter.BaseViewHolder
import com.mirarel.data.model.AccountStatement

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AccountStatementAdapter : RecyclerView.Adapter<BaseViewHolder<AccountStatement>>() {
    private val VIEW_TYPE_DATE_HEADER = 1
    private val VIEW_TYPE_ACTIVITY = 2

    private val items = mutableListOf<AccountStatement>()
    private var headersPositionsYears: Map<Int, Int> = mapOf()

    private val itemClickedSubject = PublishSubject.create<AccountStatement>()

    fun setItems(newItems: List<AccountStatement>?) {
        newItems?.apply {
            // The map is cleared first because calculateHeaderPositions skips years already in it,
            // so stale years would otherwise lose their headers.
            headersPositionsYears = mapOf()
            headersPositionsYears = calculateHeaderPositions(this)
            items.clear()
            items.addAll(this)
            notifyDataSetChanged()
        }
    }

    fun appendItems(activities: List<AccountStatement>?) {
        activities?.let {
            // itemCount includes header rows, so new positions continue after the last existing
            // row.
            val previousSize = itemCount
            val calculateHeaderPositions = calculateHeaderPositions(it, previousSize)
            headersPositionsYears = headersPositionsYears + calculateHeaderPositions
            items.addAll(it)
            // The inserted range covers the new entries plus their new headers.
            notifyItemRangeInserted(previousSize, it.size + calculateHeaderPositions.size)
        }
    }

    // Maps adapter positions of year headers to their year, skipping years that already have a header
    private fun calculateHeaderPositions(activities: List<AccountStatement>?, offset: Int = 0): Map<Int, Int> {
        // Example: years [2021, 2021, 2020, 2020, 2019] give run starts 0, 2 and 4. Adding each
        // header's own index shifts later ones, which gives header positions 0, 3 and 6. Entries
        // then fill 1–2, 4–5 and 7.
        return activities?.mapIndexed { index, item ->
            Pair(if (index == 0 || item.dateYear != activities[index - 1].dateYear) index else -1, item.dateYear)
        }
                ?.filter { it.first != -1 && !headersPositionsYears.containsValue(it.second) }
                ?.mapIndexed { index, (first, second) -> Pair(first + index + offset, second) }
                ?.toMap()
                ?: mapOf()
    }

    fun observeItemClicks(): Observable<AccountStatement> {
        return itemClickedSubject
    }

    override fun getItemCount(): Int = items.size + headersPositionsYears.size

    /**
     * A row's type depends only on whether its position is a header key.
     */
    override fun getItemViewType(position: Int): Int = if (headersPositionsYears.containsKey(position)) VIEW_TYPE_DATE_HEADER else VIEW_TYPE_ACTIVITY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AccountStatement> {
        return if (viewType == VIEW_TYPE_ACTIVITY) {
            AccountStatementViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.account_statement_list_item, parent, false),
                    itemClickedSubject
            )
        } else {
            DateHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.search_list_header, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AccountStatement>, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_DATE_HEADER ->
                // Header rows bind a placeholder item built from the header's year
                holder.bindView(AccountStatement(headersPositionsYears[position].toString()))
            VIEW_TYPE_ACTIVITY ->
                holder.bindView(items[position - numberOfHedarsBeforePosition(position)])
        }
    }

    /**
     * Scans every header key on each call.
     */
    private fun numberOfHedarsBeforePosition(position: Int) = headersPositionsYears.keys.filter { it < position }.size

    /**
     * Each header holder gets its own new subject instead of itemClickedSubject, so header rows
     * never reach observeItemClicks.
     */
    class DateHeaderViewHolder(itemView: View) : BaseViewHolder<AccountStatement>(itemView, PublishSubject.create()) {

        @BindView(R.id.title_text_view)
        lateinit var dateTextView: TextView

        init {
            // Binding must run here, before bind reads the lateinit dateTextView.
            ButterKnife.bind(this, itemView)
        }

        override fun bind(data: AccountStatement) {
            dateTextView.text = data.dateYearAsString
        }
    }
}
