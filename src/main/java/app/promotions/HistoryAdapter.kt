/*
 * Flattens participations into a list of month headers and entries for a RecyclerView. setItems
 * rebuilds that list, while appendItems extends it. Both then refresh the whole list. Headers and
 * entries map to two view types and their matching view holders.
 */
package app.promotions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirarel.data.model.incentives.Participation
import app.promotions.ListItem.Header
import app.promotions.ListItem.Item
import java.time.YearMonth

class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A header is always followed by at least one Item, because processData adds a header only
     * right before an item.
     */
    private val participations = ArrayList<ListItem>()

    // Adds a month header before the first item and whenever the month changes
    private fun processData(list: List<Participation>) {
        // The month is compared with the last row in the list, so an appended batch that continues
        // the last month adds no new header. With the last row in month A, appending items from
        // months A, B and B adds a single header for B.
        list.forEach {
            val yearMonth = YearMonth.from(it.created)
            val last = participations.lastOrNull()

            if (participations.isEmpty() ||
                last is Item && YearMonth.from(last.data.created) != yearMonth
            ) {
                participations.add(Header(yearMonth))
            }

            participations.add(Item(it))
        }
    }

    fun appendItems(items: List<Participation>) {
        processData(items)
        // The whole list is refreshed because the rows added by processData, including headers,
        // are not tracked by position.
        notifyDataSetChanged()
    }

    fun setItems(items: List<Participation>) {
        participations.clear()
        processData(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = participations.size

    override fun getItemViewType(position: Int): Int {
        return when (participations[position]) {
            is Header -> VIEW_TYPE_DATE
            is Item -> VIEW_TYPE_PARTICIPATION
        }
    }

    /**
     * Exposed for callers that treat header rows differently, for example when spanning or
     * decorating them.
     */
    fun isHeader(position: Int) = participations[position] is Header

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An entry shows bottom space only when the next row starts a new month; the final row
        // gets none.
        when (val item = participations[position]) {
            is Header -> {
                (holder as YearMonthViewHolder).bind(item.yearMonth)
            }
            is Item -> {
                (holder as ParticipationViewHolder).bind(
                    data = item.data,
                    showSpace = position != participations.lastIndex &&
                        participations[position + 1] is Header
                )
            }
        }
    }

    /**
     * Any view type other than the participation type gets a header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PARTICIPATION -> ParticipationViewHolder.from(parent)
            else -> YearMonthViewHolder.from(parent)
        }
    }

    companion object {
        const val VIEW_TYPE_DATE = 1
        const val VIEW_TYPE_PARTICIPATION = 2
    }
}
