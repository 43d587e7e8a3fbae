/*
 * Flattens account statements into RecyclerView rows, with a month header before each run of
 * same-month statements, and exposes taps on statements as an Rx stream. setItems and appendItems
 * both feed processData, which writes the shared accountStatementsList. Type lookup, holder
 * creation and binding then read that list by position. Statement holders receive the adapter's
 * subject, so their clicks reach observeItemClicks subscribers.
 */
package app.statements

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import com.mirarel.data.model.AccountStatement
import java.time.YearMonth

/**
 * Adapter for the list of statements.
 */
class AccountStatementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. processData adds each Header just before an Item, so a header is
     * never the last row.
     */
    private val accountStatementsList: MutableList<ListItem> = mutableListOf()
    /**
     * A PublishSubject passes on only the clicks made after a subscriber attaches.
     */
    private val itemClickedSubject: PublishSubject<AccountStatement> = PublishSubject.create()

    /**
     * Adds provided items to the list of accounts statements
     * @param items the items to add
     */
    fun appendItems(items: List<AccountStatement>) {
        // Grouping continues from the existing last row: if that row is a March statement and the
        // first new one is also March, no second March header is added.
        processData(items)
        notifyDataSetChanged()
    }

    /**
     * Replaces the data in the Adapter with the provided items.
     * @param items the items to set
     */
    fun setItems(items: List<AccountStatement>) {
        accountStatementsList.clear()
        processData(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = accountStatementsList.size

    override fun getItemViewType(position: Int): Int = when (accountStatementsList[position]) {
        is ListItem.Header -> VIEW_TYPE_DATE_HEADER
        is ListItem.Item -> VIEW_TYPE_ACTIVITY
    }

    /**
     * Returns false on an empty list instead of indexing into it; otherwise position must be a
     * valid index.
     */
    fun isHeader(position: Int): Boolean = when {
        accountStatementsList.isNotEmpty() -> {
            accountStatementsList[position] is ListItem.Header
        }
        else -> {
            false
        }
    }

    fun observeItemClicks(): Observable<AccountStatement> = itemClickedSubject

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (val data = accountStatementsList[position]) {
            is ListItem.Header -> {
                (holder as StatementDateHeaderViewHolder).bind(data.yearMonth)
            }
            is ListItem.Item -> {
                // True for the last statement of a month when another month follows. For rows [Mar
                // header, Mar item, Feb header, Feb item], this is true at position 1 and false at
                // position 3, the final row.
                val bind = position != accountStatementsList.lastIndex &&
                        accountStatementsList[position + 1] is ListItem.Header
                (holder as StatementViewHolder).bind(data.data, bind)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_ACTIVITY -> {
                StatementViewHolder.from(parent, itemClickedSubject)
            }
            else -> {
                StatementDateHeaderViewHolder.from(parent)
            }
        }

    // Inserts a month header before the first statement and whenever the month changes.
    private fun processData(list: List<AccountStatement>) {
        list.forEach { statement: AccountStatement ->
            val sectionItem: YearMonth = YearMonth.from(statement.created)
            val lastItem = accountStatementsList.lastOrNull()

            // Months are compared only with the neighbouring row, so a month that recurs after a
            // different month gets a second header.
            if (accountStatementsList.isEmpty() ||
                lastItem is ListItem.Item && YearMonth.from(lastItem.data.created) != sectionItem
            ) {
                accountStatementsList.add(ListItem.Header(sectionItem))
            }
            accountStatementsList.add(ListItem.Item(statement))
        }
    }

    companion object {
        private const val VIEW_TYPE_ACTIVITY = 2
        private const val VIEW_TYPE_DATE_HEADER = 1
    }
}
