/*
 * Lists claim activity entries in a RecyclerView, placing a year header row wherever the UTC year
 * of an entry's timestamp changes. Headers exist only as a map from adapter position to year.
 * setItems rebuilds the map and appendItems extends it, and row count, view type and entry lookup
 * during binding are all computed from it together with the entry list. Entry holders are built
 * with the transaction id, the current claim type and one shared subject, which observeItemClicks
 * exposes.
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
import com.mirarel.data.remote.model.responses.ClaimActivity

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * transactionId is handed unchanged to every entry holder this adapter creates.
 */
class ClaimTransactionAdapter(private val transactionId: String) : RecyclerView.Adapter<BaseViewHolder<ClaimActivity>>() {
    companion object {
        private const val VIEW_TYPE_DATE_HEADER = 1
        private const val VIEW_TYPE_ACTIVITY = 2
    }

    private val items: MutableList<ClaimActivity> = mutableListOf()
    private var headersPositionsYears: Map<Int, Int> = emptyMap()

    private val itemClickedSubject: PublishSubject<ClaimActivity> = PublishSubject.create()

    /**
     * This is read when each entry holder is created, and passed as an empty string if null.
     * Holders that already exist keep the value they were given.
     */
    var claimType: String? = null
    /**
     * Formats only the four-digit year, in UTC, so year boundaries don't move with the device time
     * zone.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            .apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

    fun setItems(itemsList: List<ClaimActivity>?) {
        itemsList?.let {
            // The map is reset first because the header calculation skips years already in it.
            // Otherwise the previous list's years would hide headers for the new list.
            headersPositionsYears = emptyMap()
            headersPositionsYears = calculateHeaderPositions(it)
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun appendItems(itemsList: List<ClaimActivity>?) {
        itemsList?.let {
            // This is captured before adding, so it is the first adapter position of the appended
            // rows.
            val appendPosition = itemCount
            val appendHeaderPositions = calculateHeaderPositions(it, appendPosition)
            headersPositionsYears += appendHeaderPositions
            items.addAll(it)
            // For example, suppose the list shows header 2021 and three entries, so the count is
            // 4. Appending entries from 2021, 2021 and 2020 drops the 2021 header because that
            // year is known. The 2020 header lands at 2+0+4=6, and rows 4 to 7 are reported as
            // inserted.
            notifyItemRangeInserted(appendPosition, it.size + appendHeaderPositions.size)
        }
    }

    // Maps adapter positions of year headers to their year (timestamps in seconds, UTC), skipping years that already have a header
    private fun calculateHeaderPositions(itemsList: List<ClaimActivity>?, offset: Int = 0) =
            itemsList?.mapIndexed { index, claim ->
                val currentYear = simpleDateFormat.format(Date(claim.timestamp?.times(1000L) ?: 0L)).toInt()
                // A null timestamp is treated as zero, so it counts as the year 1970 both here and
                // when compared with its neighbour.
                if (index != 0) {
                    val previousItemTimestamp = itemsList[index - 1].timestamp
                    val previousItemYear = simpleDateFormat.format(Date(previousItemTimestamp?.times(1000L) ?: 0L)).toInt()
                    if (currentYear != previousItemYear) {
                        Pair(index, currentYear)
                    } else {
                        Pair(-1, currentYear)
                    }
                } else {
                    // The first entry always yields a candidate header. The filter then drops it
                    // if its year already has one, as when appended entries continue the last year
                    // shown.
                    Pair(index, currentYear)
                }
            }
                    ?.filter { it.first != -1 && !headersPositionsYears.containsValue(it.second) }
                    ?.mapIndexed { index: Int, pair: Pair<Int, Int> ->
                        Pair(pair.first + index + offset, pair.second)
                    }
                    ?.toMap()
                    .orEmpty()

    fun observeItemClicks(): Observable<ClaimActivity> = itemClickedSubject

    override fun getItemCount() = items.size + headersPositionsYears.size

    override fun getItemViewType(position: Int) =
            if (headersPositionsYears.containsKey(position)) VIEW_TYPE_DATE_HEADER else VIEW_TYPE_ACTIVITY

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseViewHolder<ClaimActivity> =
            when (viewType) {
                // Each entry holder gets the transaction id, the shared click subject and the
                // claim type as it is at creation time.
                VIEW_TYPE_ACTIVITY -> {
                    ClaimTransactionViewHolder(transactionId,
                            LayoutInflater.from(parent.context).inflate(
                                    R.layout.claim_transaction_item_radio_button, parent, false),
                            itemClickedSubject, claimType.orEmpty())
                }
                else -> {
                    // Every other view type gets a header row.
                    DateHeaderViewHolder(LayoutInflater.from(parent.context)
                            .inflate(R.layout.header_transaction_item, parent, false))
                }
            }

    override fun onBindViewHolder(holder: BaseViewHolder<ClaimActivity>, position: Int) {
        when (holder.itemViewType) {
            // A header row has no entry, so the year, as a Long, is wrapped in a new ClaimActivity
            // for the header holder.
            VIEW_TYPE_DATE_HEADER -> holder.bindView(ClaimActivity(headersPositionsYears[position]?.toLong()))
            // The entry index is the position minus the headers above it.
            VIEW_TYPE_ACTIVITY -> holder.bindView(items[position - numberOfHeadersBeforePosition(position)])
        }
    }

    private fun numberOfHeadersBeforePosition(position: Int) = headersPositionsYears.keys.count { it < position }

    class DateHeaderViewHolder(itemView: View) : BaseViewHolder<ClaimActivity>(itemView, PublishSubject.create()) {
        @BindView(R.id.title_text_view) lateinit var dateTextView: TextView

        init {
            // This fills dateTextView through the matching binding class before bind can read it.
            ButterKnife.bind(this, itemView)
        }

        override fun bind(data: ClaimActivity) {
            // The value is printed as is, with no date formatting.
            dateTextView.text = "${data.timestamp}"
        }
    }
}
