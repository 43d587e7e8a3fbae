package app.recycler

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup

/**
 * An adapter that sizes its own items in a grid; ConcatenatedAdapter asks it for its lookup.
 */
interface SpanSizeAdapter {
    fun getSpanSizeLookup(spanCount: Int): SpanSizeLookup
}
