/*
 * Wraps another RecyclerView adapter and adds an optional header row at position 0 and an optional
 * footer row at the last position, each view built by its creator function. Position queries
 * subtract one for the header before reaching the wrapped adapter. The observer registered in init
 * adds one to the wrapped adapter's notifications, so both numberings stay aligned. Header and
 * footer rows take the full width, through setFullSpan on staggered grids and through the span
 * lookup on GridLayoutManager.
 */
package app.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import io.reactivex.rxjava3.functions.Function

class HeaderFooterAdapter<VH : RecyclerView.ViewHolder> private constructor (
    private val wrapped: RecyclerView.Adapter<VH>,
    private var headerCreator: Function<ViewGroup, View>?,
    private var footerCreator: Function<ViewGroup, View>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SpanSizeAdapter {
    init {
        // Forwards each change of the wrapped adapter shifted into this adapter's positions, with
        // counts unchanged; with a header, a wrapped insert at 2 is announced at 3.
        wrapped.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    notifyItemRangeChanged(positionInThisAdapter(positionStart), itemCount)
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                    notifyItemRangeChanged(positionInThisAdapter(positionStart), itemCount, payload)
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    notifyItemRangeInserted(positionInThisAdapter(positionStart), itemCount)
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    notifyItemRangeRemoved(positionInThisAdapter(positionStart), itemCount)
                }
            }
        )
    }

    /**
     * When true, getItemCount reports zero, hiding header and footer as well.
     */
    private var hideAllItems: Boolean = false

    private fun hasFooter() = footerCreator != null

    private fun hasHeader() = headerCreator != null

    private fun isFooter(position: Int) = getItemViewType(position) == TYPE_FOOTER

    private fun isHeader(position: Int) = getItemViewType(position) == TYPE_HEADER

    /**
     * Adds one only while a header exists, because the header holds position 0.
     */
    private fun positionInThisAdapter(wrappedPosition: Int) =
        if (hasHeader()) wrappedPosition + 1 else wrappedPosition

    private fun positionInWrappedAdapter(thisPosition: Int) =
        if (hasHeader()) thisPosition - 1 else thisPosition

    /**
     * Only staggered grid layout params carry a full-span flag; other layouts are left as they
     * are.
     */
    private fun setFullSpan(holder: RecyclerView.ViewHolder) {
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Example: header, footer and three wrapped items give 5 rows.
     */
    override fun getItemCount(): Int = when {
        hideAllItems -> 0
        else -> {
            val offset = (if (hasHeader()) 1 else 0) + (if (hasFooter()) 1 else 0)
            wrapped.itemCount + offset
        }
    }

    override fun getItemId(position: Int): Long = when {
        isHeader(position) -> HEADER_ID
        isFooter(position) -> FOOTER_ID
        else -> wrapped.getItemId(positionInWrappedAdapter(position))
    }

    /**
     * Example with header, footer and three wrapped items: position 0 is the header, 4 is the
     * footer, and 1 to 3 map to wrapped 0 to 2.
     */
    override fun getItemViewType(position: Int) = when {
        hasHeader() && position == 0 -> TYPE_HEADER
        hasFooter() && position == itemCount - 1 -> TYPE_FOOTER
        else -> wrapped.getItemViewType(positionInWrappedAdapter(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isHeader(position) || isFooter(position)) {
            setFullSpan(holder)
        } else {
            // Rows that are neither header nor footer were created by wrapped.onCreateViewHolder,
            // so the holder is of the wrapped adapter's type.
            @Suppress("UNCHECKED_CAST")
            (wrapped as RecyclerView.Adapter<RecyclerView.ViewHolder>)
                .onBindViewHolder(holder, positionInWrappedAdapter(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Falls back to an empty View when the creator is null.
        TYPE_HEADER -> PlaceholderViewHolder(headerCreator?.apply(parent) ?: View(parent.context))
        TYPE_FOOTER -> PlaceholderViewHolder(footerCreator?.apply(parent) ?: View(parent.context))
        else -> wrapped.onCreateViewHolder(parent, viewType)
    }

    override fun getSpanSizeLookup(columnCount: Int): HeaderFooterSpanLookup =
        HeaderFooterSpanLookup(columnCount)

    /**
     * Dropping the header shifts every row up by one, so a full refresh is sent rather than a
     * single removal; nothing here adds a header back.
     */
    fun hideHeader() {
        headerCreator = null
        notifyDataSetChanged()
    }

    fun setHideAllItems(hide: Boolean) {
        hideAllItems = hide
        notifyDataSetChanged()
    }

    /**
     * Built by getSpanSizeLookup with the grid's column count and works on this adapter's
     * positions.
     */
    inner class HeaderFooterSpanLookup(
        private val columns: Int
    ) : GridLayoutManager.SpanSizeLookup() {
        // Header, footer and a lone wrapped item take the full row
        override fun getSpanSize(position: Int) = when {
            isHeader(position) || isFooter(position) -> columns
            // Example: with 3 columns and a single wrapped item, that item gets all 3 spans
            // instead of 1.
            wrapped.itemCount == 1 -> columns
            else -> 1
        }
    }

    class PlaceholderViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_HEADER = 1001
        private const val TYPE_FOOTER = TYPE_HEADER + 1

        private const val HEADER_ID: Long = -1
        private const val FOOTER_ID: Long = -2

        /**
         * The constructor is private, so these factories fix at creation which of header and
         * footer exist.
         */
        fun <VH : RecyclerView.ViewHolder> withFooter(
            wrapped: RecyclerView.Adapter<VH>,
            footerCreator: Function<ViewGroup, View>
        ) = HeaderFooterAdapter(wrapped, null, footerCreator)

        fun <VH : RecyclerView.ViewHolder> withHeader(
            wrapped: RecyclerView.Adapter<VH>,
            headerCreator: Function<ViewGroup, View>
        ) = HeaderFooterAdapter(wrapped, headerCreator, null)

        fun <VH : RecyclerView.ViewHolder> withHeaderAndFooter(
            wrapped: RecyclerView.Adapter<VH>,
            headerCreator: Function<ViewGroup, View>,
            footerCreator: Function<ViewGroup, View>
        ) = HeaderFooterAdapter(wrapped, headerCreator, footerCreator)

        fun <VH : RecyclerView.ViewHolder> withoutHeaderOrFooter(
            wrapped: RecyclerView.Adapter<VH>
        ) = HeaderFooterAdapter(wrapped, null, null)
    }
}
