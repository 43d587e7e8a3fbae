/*
 * Shows participations in a RecyclerView with a year header row placed before each group, and
 * keeps one flat list of adapter positions. headerPositionYear maps each header's adapter position
 * to its year. Every other position is a participation, and its list index is the position minus
 * the number of headers before it. setItems rebuilds the list and the headers. appendItems adds
 * rows at the end and only adds headers for years that have none yet.
 */
package com.mirarel.features.incentives

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.mirarel.R
import com.mirarel.data.c.b.Participation

import io.reactivex.subjects.PublishSubject

class UserCashbackPromotionsAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val participations: MutableList<Participation> = mutableListOf()
    /**
     * Keys are adapter positions of header rows; values are the years shown.
     */
    private var headerPositionYear: Map<Int, Int> = emptyMap()

    private val itemClickedSubject = PublishSubject.create<Participation>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Any view type other than participation is given a header holder.
        return when (viewType) {
            VIEW_TYPE_PARTICIPATION -> ParticipationViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.user_cashback_promotion_item, parent, false),
                    itemClickedSubject)
            else                    -> DateHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.search_list_header, parent, false))
        }
    }

    /**
     * Total rows are the participations plus one row for each header.
     */
    override fun getItemCount(): Int = participations.size + headerPositionYear.count()

    override fun getItemViewType(position: Int) = when {
        headerPositionYear.containsKey(position) -> VIEW_TYPE_DATE
        else                                     -> VIEW_TYPE_PARTICIPATION
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_PARTICIPATION -> (holder as ParticipationViewHolder).apply {
                // With headers at 0 and 3, position 4 has two headers before it, so it shows
                // participations[2].
                participations[position - numberOfHedarsBeforePosition(position)].run { bindView(this) }
            }
            VIEW_TYPE_DATE          -> (holder as DateHeaderViewHolder).apply {
                bind(headerPositionYear[position].toString())
            }
        }
    }

    fun setItems(items: List<Participation>?) {
        items?.let {
            // The map is cleared first because calculateHeaderPositions skips years already in it;
            // without this, a repeated year would lose its header.
            headerPositionYear = emptyMap()
            headerPositionYear = calculateHeaderPositions(it)
            participations.clear()
            participations.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun appendItems(items: List<Participation>?) {
        items?.let {
            // New rows start after every existing row, so header positions are offset by the
            // current count.
            val insertionStart = itemCount
            val calculatedHeaderPositions = calculateHeaderPositions(it, insertionStart)
            headerPositionYear += calculatedHeaderPositions
            participations.addAll(it)

            // The inserted range covers the new items and the new headers together.
            notifyItemRangeInserted(insertionStart, it.size + calculatedHeaderPositions.size)
        }
    }

    private fun numberOfHedarsBeforePosition(position: Int): Int {
        var numHeaders = 0

        headerPositionYear.keys.forEach { headerPosition ->
            if (headerPosition < position) {
                numHeaders++
            }
        }
        return numHeaders
    }

    // Maps the adapter position of each new year header to its year
    private fun calculateHeaderPositions(items: List<Participation>?, startIndex: Int = 0): Map<Int, Int> {
        items?: return emptyMap()

        // For years [2021, 2021, 2020] with start 0, the first pass gives (0,2021), (-1,2021),
        // (2,2020). The filter keeps (0,2021) and (2,2020). Adding the index of each kept header
        // moves 2 to 3, because the earlier header shifts it by one, so headers land at 0 and 3.
        return items
                .mapIndexed { index, participation ->
                    return@mapIndexed if (index == 0 || participation.year != items[index - 1].year) index to participation.year else -1 to participation.year
                }
                .filterNot { (position, year) -> position == -1 || headerPositionYear.containsValue(year) }
                .mapIndexed { index, (position, year) ->
                    return@mapIndexed position + index + startIndex to year
                }
                .toMap()
    }

    class DateHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.title_text_view)
        lateinit var dateTextView: TextView

        init {
            // Fills dateTextView through the generated binding class.
            ButterKnife.bind(this, itemView)
        }

        fun bind(year: String) {
            dateTextView.text = year
        }
    }

    companion object {
        const val VIEW_TYPE_DATE = 1
        const val VIEW_TYPE_PARTICIPATION = 2
    }
}
