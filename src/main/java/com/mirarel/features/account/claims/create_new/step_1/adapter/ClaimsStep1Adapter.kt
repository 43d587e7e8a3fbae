package com.mirarel.features.account.claims.create_new.step_1.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.mirarel.R
import com.mirarel.base.a.b_2
import com.mirarel.data.c.w

/**
 * Adapter positions interleave year headers with items. headersPositionsYears maps each header's
 * adapter position to its year.
 */
class ClaimsStep1Adapter : RecyclerView.Adapter<b_2<w>>() {

  private val VIEW_TYPE_DATE_HEADER = 1
  private val VIEW_TYPE_ACTIVITY = 2

  private val items = mutableListOf<w>()

  private var headersPositionsYears: Map<Int, Int> = emptyMap()

  private val itemClickedSubject: PublishSubject<w> = PublishSubject.create()

  /**
   * A null list is ignored and the current contents stay; appendItems does the same.
   */
  fun setItems(items: List<w>?) {
    items?.let {
      // Cleared first because calculateHeaderPositions skips any year already in the map, so years
      // left from the old list would suppress headers.
      headersPositionsYears = emptyMap()
      headersPositionsYears = calculateHeaderPositions(items)
      this.items.clear()
      this.items += items
      notifyDataSetChanged()
    }
  }

  fun appendItems(items: List<w>?) {
    items?.let {
      // itemCount includes headers, so new rows start right after the last adapter position.
      val start = itemCount
      val subset = calculateHeaderPositions(items, start)
      // start calculate headers positions from the new one and update the map
      headersPositionsYears += subset
      this.items += items
      // notify that the range has size of [items.size] items and all the headers
      this.notifyItemRangeInserted(
          start,
          items.size + subset.size
      )
    }
  }

  /**
   * For example, years [2020, 2020, 2019] give headers at positions 0 and 3. The items sit at 1, 2
   * and 4, five rows in all.
   */
  private fun calculateHeaderPositions(lastItems: List<w>?, startPosition: Int = 0): Map<Int, Int> {
    return lastItems?.let {
      it

          // reduce to pairs of item positions to years
          .mapIndexed { index, value ->
            when (index) {
              // if first do no check previous
              0 -> index to value.dateYear
              else -> when (value.dateYear == it[index - 1].dateYear) {
                // if the year is the same return -1 for the header position
                true -> -1 to value.dateYear
                // if not the same year, return it's index of items list
                else -> index to value.dateYear
              }
            }
          }
          // filter out the items which have the same year as the previous one
          // or whose year already has a header
          .filter { (first, second) -> first != -1 && !headersPositionsYears.containsValue(second) }
          // shift each position by the headers placed before it and by the start position
          .mapIndexed { index, value -> value.first + index + startPosition to value.second }
          // return it as a map
          .toMap()
    } ?: emptyMap()
  }

  fun observeItemClicks(): Observable<w> = itemClickedSubject

  /**
   * One row per item plus one per header.
   */
  override fun getItemCount(): Int = items.size + headersPositionsYears.size

  override fun getItemViewType(position: Int): Int =
      if (headersPositionsYears.containsKey(position)) VIEW_TYPE_DATE_HEADER else VIEW_TYPE_ACTIVITY

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): b_2<w> = when (viewType) {
    // create correct view holders depending on the item's type
    VIEW_TYPE_ACTIVITY ->
      LayoutInflater.from(parent.context)
          .inflate(R.layout.account_activity_list_item, parent, false)
          .let { ClaimStep1ViewHolder(it, itemClickedSubject) }
    else ->
      LayoutInflater.from(parent.context)
          .inflate(R.layout.search_list_header, parent, false)
          .let { DateHeaderViewHolder(it) }
  }

  override fun onBindViewHolder(holder: b_2<w>, position: Int) {
    when (holder.itemViewType) {
      VIEW_TYPE_DATE_HEADER -> holder.bindView(
          w(
              headersPositionsYears[position]
                  .toString()
          )
      )
      // Subtract the headers above this row. For example, position 4 with headers at 0 and 3 maps
      // to items[2].
      VIEW_TYPE_ACTIVITY -> holder.bindView(items[position - numberOfHedarsBeforePosition(position)])
    }
  }

  private fun numberOfHedarsBeforePosition(position: Int): Int =
      headersPositionsYears
          .filterKeys { it < position }
          .size

  /**
   * Given a fresh subject instead of itemClickedSubject, which only activity rows receive.
   */
  class DateHeaderViewHolder(itemView: View) : b_2<w>(
      itemView,
      PublishSubject.create()
  ) {

    @BindView(R.id.title_text_view)
    lateinit var dateTextView: TextView

    init {
      ButterKnife.bind(this, itemView)
    }

    override fun bind(data: w) {
      dateTextView.text = data.date.toString()
    }
  }
}
