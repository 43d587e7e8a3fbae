/*
 * Flattens account activities into one list of year headers and activity rows for a RecyclerView.
 * setItems clears and rebuilds that list and appendItems extends it; both pass through
 * processData, then redraw every row. Each position's view type picks the holder that is created
 * and bound, and activity rows report clicks through one shared subject.
 */
package app.accounthistory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import com.mirarel.data.model.AccountActivity

internal class ActivityListAdapter(
    private val itemClickSubject: PublishSubject<AccountActivity> = PublishSubject.create()
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object ActivityListCompanion {
        private const val VIEW_TYPE_DATE_HEADER = 1
        private const val VIEW_TYPE_ACTIVITY = 2
    }

    /**
     * Backing list for every position; only processData adds to it and only setItems clears it.
     */
    private val activityList = mutableListOf<ListItem>()

    // Inserts a year header before the first item and whenever the year changes
    private fun processData(data: List<AccountActivity>) {
        data.forEach {
            val currentType = it.dateYear
            val lastType = activityList.lastOrNull()

            // Once the list is non-empty its last entry is always an Item, so appended data is
            // compared with the previous batch's final year; years X, X, Y give Header, Item,
            // Item, Header, Item.
            if (activityList.isEmpty() || (lastType is ListItem.Item &&  lastType.data.dateYear != currentType)) {
                activityList.add(ListItem.Header(it))
            }
            activityList.add(ListItem.Item(it))
        }
    }

    fun appendItems(data: List<AccountActivity>) {
        processData(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return activityList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (activityList[position]) {
            is ListItem.Header -> VIEW_TYPE_DATE_HEADER
            else -> VIEW_TYPE_ACTIVITY
        }
    }

    fun isHeader(position: Int): Boolean {
        return activityList[position] is ListItem.Header
    }

    /**
     * Clicks from every activity row built by this adapter arrive through this single subject.
     */
    fun observeItemClicks(): Observable<AccountActivity> {
        return itemClickSubject
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = activityList[position]
        // The casts rely on onCreateViewHolder having built the holder matching the type that
        // getItemViewType gave this position.
        if (item is ListItem.Item) {
            (holder as ActivityViewHolder).bind(item.data)

        } else if (item is ListItem.Header){
            (holder as DateHeaderViewHolder).bind(item.data.dateYear.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ACTIVITY)
            ActivityViewHolder.from(parent, itemClickSubject)
        else
            DateHeaderViewHolder.from(parent)
    }

    fun setItems(data: List<AccountActivity>) {
        activityList.clear()
        processData(data)
        notifyDataSetChanged()
    }
}
