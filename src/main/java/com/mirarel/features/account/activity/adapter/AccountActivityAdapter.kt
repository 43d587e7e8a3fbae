/*
 * Shows account activity entries in a RecyclerView, with a year header row before each run of
 * entries from a new year. Header rows live only in a map from adapter position to year. setItems
 * rebuilds that map and appendItems extends it. Item count, view type and the entry index used
 * when binding are all derived from the map and the entry list, so the two must change together.
 * Entry holders share one subject, which observeItemClicks exposes to callers.
 */
package com.mirarel.features.account.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.mirarel.R
import com.mirarel.base.a.BaseViewHolder
import com.mirarel.data.c.AccountActivity

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AccountActivityAdapter : RecyclerView.Adapter<BaseViewHolder<AccountActivity>>() {

    private val VIEW_TYPE_DATE_HEADER = 1
    private val VIEW_TYPE_ACTIVITY = 2

    private val items: MutableList<AccountActivity> = mutableListOf()
    private var headersPositionsYears: Map<Int, Int> = emptyMap()

    private val itemClickedSubject: PublishSubject<AccountActivity> = PublishSubject.create()

    fun setItems(itemsList: List<AccountActivity>?) {
        itemsList?.let {
            // The map is cleared first because calculateHeaderPositions drops years already in it.
            // Without this, years from the old list would suppress headers for the new one.
            headersPositionsYears = emptyMap()
            headersPositionsYears = calculateHeaderPositions(it)
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun appendItems(itemsList: List<AccountActivity>?) {
        itemsList?.let {
            // This is read before the new entries are added, so it is the adapter position where
            // the appended rows, headers included, begin.
            val appendPosition = itemCount
            val appendHeaderPositions = calculateHeaderPositions(it, appendPosition)
            headersPositionsYears += appendHeaderPositions
            items.addAll(it)
            notifyItemRangeInserted(appendPosition, it.size + appendHeaderPositions.size)
        }
    }

    // Maps adapter positions of year headers to their year, skipping years that already have a header
    private fun calculateHeaderPositions(itemsList: List<AccountActivity>?, offset: Int = 0) =
            itemsList?.mapIndexed { index, account ->
                if (index == 0 || account.getDateYear() != itemsList[index - 1].getDateYear()) {
                    // For example, the years 2021, 2021, 2020 give (0,2021) and (2,2020). Each
                    // kept pair is then shifted by the number of headers before it plus the
                    // offset. That puts headers at 0 and 3, with entries at 1, 2 and 4.
                    Pair(index, account.getDateYear())
                } else Pair(-1, account.getDateYear())
            }
                    ?.filter { it.first != -1 && !headersPositionsYears.containsValue(it.second) }
                    ?.mapIndexed { index, pair: Pair<Int, Int> -> Pair(pair.first + index + offset, pair.second) }
                    ?.toMap()
                    .orEmpty()

    fun observeItemClicks(): Observable<AccountActivity> = itemClickedSubject

    /**
     * Each header takes its own row on top of the entries.
     */
    override fun getItemCount() = items.size + headersPositionsYears.size

    override fun getItemViewType(position: Int) =
            if (headersPositionsYears.containsKey(position)) VIEW_TYPE_DATE_HEADER else VIEW_TYPE_ACTIVITY

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseViewHolder<AccountActivity> =
            if (viewType == VIEW_TYPE_ACTIVITY) {
                AccountActivityViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                                R.layout.account_activity_list_item, parent, false),
                        itemClickedSubject)
            } else {
                DateHeaderViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.search_list_header, parent, false))
            }

    override fun onBindViewHolder(holder: BaseViewHolder<AccountActivity>, position: Int) {
        when (holder.itemViewType) {
            // A header row has no entry of its own, so its year is wrapped, as a string, in a new
            // AccountActivity.
            VIEW_TYPE_DATE_HEADER -> holder.bindView(AccountActivity(headersPositionsYears[position].toString()))
            // Subtracting the headers above this position gives the entry index. With headers at 0
            // and 3, position 4 maps to items[2].
            VIEW_TYPE_ACTIVITY -> holder.bindView(items[position - numberOfHedarsBeforePosition(position)])
        }
    }

    private fun numberOfHedarsBeforePosition(position: Int) = headersPositionsYears.keys.count { it < position }

    class DateHeaderViewHolder(itemView: View) : BaseViewHolder<AccountActivity>(itemView, PublishSubject.create()) {
        @BindView(R.id.title_text_view) lateinit var dateTextView: TextView

        init {
            // This fills dateTextView through the matching binding class. The lateinit field
            // throws if it is read before this runs.
            ButterKnife.bind(this, itemView)
        }

        override fun bind(data: AccountActivity) {
            dateTextView.text = "${data.date}"
        }
    }
}
