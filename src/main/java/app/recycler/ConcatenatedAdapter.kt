/*
 * Presents two adapters as one list: positions below adapter1's item count go to adapter1, and the
 * rest are shifted down and go to adapter2. Change events from each inner adapter are forwarded
 * with their positions shifted the opposite way. View types decide which adapter creates a holder:
 * adapter2's types are raised by typeOffset so onCreateViewHolder can tell them apart. A grid span
 * lookup can be built that splits positions the same way.
 */
package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager.DefaultSpanSizeLookup
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver

/**
 * An adapter which shows the items of [adapter1] followed by the items of [adapter2].
 *
 * View types of [adapter2] are shifted by [typeOffset].
 */
class ConcatenatedAdapter<VH1 : RecyclerView.ViewHolder, VH2 : RecyclerView.ViewHolder> @JvmOverloads constructor(
  private val adapter1: RecyclerView.Adapter<VH1>,
  private val adapter2: RecyclerView.Adapter<VH2>,
  private val typeOffset: Int = 10000
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Reads the current item count on every call, so the split follows adapter1 as it grows or
   * shrinks; with an empty adapter1, every position belongs to adapter2.
   */
  private fun isInAdapter1(position: Int) = position < adapter1.itemCount

  // adapter2 positions start from 0
  private fun toPositionInAdapter2(position: Int) = position - adapter1.itemCount

  // convert adapter2 position into position in the combined adapter
  private fun toPositionInCombinedAdapter(position: Int) = adapter1.itemCount + position

  init {
    // adapter1 comes first, so its positions equal combined positions and its events pass through
    // unchanged.
    adapter1.registerAdapterDataObserver(object : AdapterDataObserver() {
      override fun onChanged() {
        notifyDataSetChanged()
      }

      override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
      }

      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(positionStart, itemCount)
      }

      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        notifyItemRangeRemoved(positionStart, itemCount)
      }

      override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        notifyItemRangeChanged(positionStart, itemCount, payload)
      }
    })

    adapter2.registerAdapterDataObserver(object : AdapterDataObserver() {
      override fun onChanged() {
        notifyDataSetChanged()
      }

      override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        // adapter2 events are shifted by adapter1's current count: with 3 items in adapter1, an
        // adapter2 change at position 0 is reported at combined position 3.
        notifyItemRangeChanged(toPositionInCombinedAdapter(positionStart), itemCount)
      }

      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(toPositionInCombinedAdapter(positionStart), itemCount)
      }

      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        notifyItemRangeRemoved(toPositionInCombinedAdapter(positionStart), itemCount)
      }

      override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        notifyItemRangeChanged(toPositionInCombinedAdapter(positionStart), itemCount, payload)
      }
    })
  }

  override fun getItemCount(): Int = adapter1.itemCount + adapter2.itemCount

  override fun getItemId(position: Int): Long {
    return if (isInAdapter1(position)) {
      adapter1.getItemId(position)
    } else {
      adapter2.getItemId(toPositionInAdapter2(position))
    }
  }

  override fun getItemViewType(position: Int): Int {
    return if (isInAdapter1(position)) {
      adapter1.getItemViewType(position)
    } else {
      val offsetPosition = toPositionInAdapter2(position)
      // With the default offset, adapter2 type 2 becomes 10002, which keeps it apart from
      // adapter1's types.
      adapter2.getItemViewType(offsetPosition) + typeOffset
    }
  }

  fun getSpanSizeLookup(spanCount: Int) = CombinedSpanSizeLookup(spanCount)

  inner class CombinedSpanSizeLookup(spanCount: Int) : SpanSizeLookup() {
    // Both inner lookups are built once, when this lookup is created; a nested ConcatenatedAdapter
    // yields its own combined lookup, and any other adapter that is not a SpanSizeAdapter gives
    // one span per item.
    private val adapter1Lookup = adapter1.getSpanSizeLookup(spanCount)
    private val adapter2Lookup = adapter2.getSpanSizeLookup(spanCount)

    private fun RecyclerView.Adapter<*>.getSpanSizeLookup(spanCount: Int) : SpanSizeLookup {
      return when (this) {
        is SpanSizeAdapter -> getSpanSizeLookup(spanCount)
        else -> (this as? ConcatenatedAdapter<*, *>)?.getSpanSizeLookup(spanCount) ?: DefaultSpanSizeLookup()
      }
    }

    override fun getSpanSize(position: Int): Int {
      return when {
        isInAdapter1(position) -> adapter1Lookup.getSpanSize(position)
        else -> adapter2Lookup.getSpanSize(toPositionInAdapter2(position))
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (isInAdapter1(position)) {
      // The cast is unchecked; it relies on the holder having been created by the same inner
      // adapter, which holds while view types route creation as in onCreateViewHolder.
      adapter1 as RecyclerView.Adapter<RecyclerView.ViewHolder>
      adapter1.onBindViewHolder(holder, position)
    } else {
      adapter2 as RecyclerView.Adapter<RecyclerView.ViewHolder>
      adapter2.onBindViewHolder(holder, toPositionInAdapter2(position))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Assumes adapter1's view types stay below typeOffset and adapter2's are not negative;
    // otherwise a type is routed to the other adapter.
    return if (viewType < typeOffset) {
      adapter1.onCreateViewHolder(parent, viewType)
    } else {
      adapter2.onCreateViewHolder(parent, viewType - typeOffset)
    }
  }
}
