/*
 * Feeds a RecyclerView with claims grouped under date headers. Incoming claims are flattened into
 * Header and Item rows, and each row kind maps to its own view type and holder. Clicked claims are
 * relayed through one shared PublishSubject exposed by observeItemClicks. Header holders get a
 * fresh subject of their own, so header rows never reach that stream.
 */
package claims

import app.list.layoutInflater
import app.recycler.ClickableViewHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.ui.binding.ClaimListItemBinding
import app.ui.binding.SearchListHeaderBinding
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.mirarel.data.model.Claim

class ClaimsAdapter : RecyclerView.Adapter<ClickableViewHolder<Claim>>() {

  companion object {
    private const val VIEW_TYPE_DATE_HEADER = 1
    private const val VIEW_TYPE_ACTIVITY = 2
  }

  private val claims: MutableList<ClaimListItem> = mutableListOf()
  private val itemClickedSubject = PublishSubject.create<Claim>()

  private fun processData(items: List<Claim>) {
    for (activity in items) {
      val yearMonth = activity.dateYear
      val lastItem = claims.lastOrNull()
      // && binds tighter than ||, so a header goes first in an empty list or after an Item whose
      // dateYear differs. For example, dateYear values 5, 5, 6 give Header 5, Item, Item, Header
      // 6, Item.
      if (claims.isEmpty() || lastItem is ClaimListItem.Item && lastItem.data.dateYear != yearMonth) {
        claims.add(ClaimListItem.Header(yearMonth))
      }
      claims.add(ClaimListItem.Item(activity))
    }
  }

  fun setItems(items: List<Claim>) {
    claims.clear()
    processData(items)
    notifyDataSetChanged()
  }

  /**
   * Grouping continues from the current last row, so a page starting with the same dateYear as the
   * previous one adds no duplicate header.
   */
  fun appendItems(items: List<Claim>) {
    processData(items)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = claims.size

  override fun getItemViewType(position: Int): Int =
    when (claims[position]) {
      is ClaimListItem.Header -> VIEW_TYPE_DATE_HEADER
      is ClaimListItem.Item -> VIEW_TYPE_ACTIVITY
    }

  /**
   * Positions outside 0 until itemCount throw, as with any list index.
   */
  fun isHeader(position: Int): Boolean = claims[position] is ClaimListItem.Header

  fun observeItemClicks(): Observable<Claim> = itemClickedSubject

  override fun onBindViewHolder(holder: ClickableViewHolder<Claim>, position: Int) {
    // Header rows reuse the Claim-typed holder by wrapping the yearMonth, as text, in a Claim.
    when (val listItem = claims[position]) {
      is ClaimListItem.Item -> holder.bindView(listItem.data)
      is ClaimListItem.Header -> holder.bindView(Claim(listItem.yearMonth.toString()))
    }
  }

  class DateHeaderViewHolder(
    private val binding: SearchListHeaderBinding
  ) : ClickableViewHolder<Claim>(binding.root, PublishSubject.create()) {
    override fun bind(data: Claim) {
      binding.titleTextView.text = data.date.toString()
    }
  }

  /**
   * Any view type other than VIEW_TYPE_ACTIVITY gets a header holder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder<Claim> =
    if (viewType == VIEW_TYPE_ACTIVITY) {
      ClaimViewHolder(
        ClaimListItemBinding.inflate(parent.layoutInflater, parent, false),
        itemClickedSubject
      )
    } else {
      DateHeaderViewHolder(
        SearchListHeaderBinding.inflate(parent.layoutInflater, parent, false)
      )
    }
}
