/*
 * Each draw pass finds the row under the top padding, walks back to its section header, and draws
 * a measured copy of that header over the list. When the next header reaches the copy's bottom
 * edge, the copy is shifted up with it. One copy is cached at a time, and it is dropped on every
 * layout change.
 */
package app.injection

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over the list (a sticky header).
 * The next header pushes it up as it scrolls in; with shouldFadeOutHeader it also fades out.
 * Headers are made by the given adapter, or by the list's own adapter when none is given.
 */
class HeaderItemDecoration(
    recyclerView: RecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val adapter: RecyclerView.Adapter<*>? = null,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Adapter position and holder of the cached header copy, reused while the top section is
     * unchanged.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // Any layout pass may have rebound the rows, so the cached header is made again.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> currentHeader = null }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn when no row lies under the top-left content corner, or when that row is
        // being removed.
        val topChild = parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat()) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return
        val headerView = getHeaderViewForItem(topChildPosition, parent) ?: return

        // The copy is drawn shifted by paddingTop, so this sum is its bottom in list coordinates.
        val contactPoint = headerView.bottom + parent.paddingTop
        val childInContact = getChildInContact(parent, contactPoint)
        if (childInContact != null && isHeaderAt(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(canvas, headerView, childInContact, parent.paddingTop)
        } else {
            drawHeader(canvas, headerView, parent.paddingTop)
        }
    }

    /**
     * An exception from isHeader, such as for a position past the data, counts as not a header.
     */
    private fun isHeaderAt(position: Int) =
        position != RecyclerView.NO_POSITION && runCatching { isHeader(position) }.getOrDefault(false)

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        @Suppress("UNCHECKED_CAST")
        val headerAdapter = (adapter ?: parent.adapter) as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        // Item 7 with headers at 0 and 5 gives 5; with no header at or above the item, nothing is
        // drawn.
        val headerPosition = (itemPosition downTo 0).firstOrNull { isHeaderAt(it) } ?: return null
        currentHeader?.let { (position, holder) -> if (position == headerPosition) return holder.itemView }

        // This holder is never attached to the list, so it has to be bound, measured and laid out
        // here.
        val holder = headerAdapter.createViewHolder(parent, headerAdapter.getItemViewType(headerPosition))
        headerAdapter.onBindViewHolder(holder, headerPosition)
        fixLayoutSize(parent, holder.itemView)
        currentHeader = headerPosition to holder
        return holder.itemView
    }

    private fun drawHeader(canvas: Canvas, header: View, paddingTop: Int) {
        canvas.save()
        canvas.translate(0f, paddingTop.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    private fun moveHeader(canvas: Canvas, currentHeader: View, nextHeader: View, paddingTop: Int) {
        if (shouldFadeOutHeader) {
            // With a 60px header and the next header 15px below the padding, alpha is 15/60 =
            // 0.25; coerceAtLeast(1) avoids dividing by zero.
            val visible = (nextHeader.top - paddingTop).coerceAtLeast(0)
            currentHeader.alpha = visible.toFloat() / currentHeader.height.coerceAtLeast(1)
            canvas.saveLayerAlpha(
                0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(),
                (currentHeader.alpha.coerceIn(0f, 1f) * 255).toInt()
            )
        } else {
            canvas.save()
        }
        // Puts the copy's bottom on the next header's top, so both move together.
        canvas.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(canvas)
        // Reset because the same cached view is drawn at full alpha on later passes.
        currentHeader.alpha = 1f
        canvas.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? =
        (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > contactPoint && it.top <= contactPoint }

    /**
     * By default, the width is the list's width less its horizontal padding, and the height wraps
     * the content with no limit.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
