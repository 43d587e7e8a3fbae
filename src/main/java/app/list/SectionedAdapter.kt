/*
 * Keeps headers in a SparseArray keyed by their position in the combined list, and maps every
 * other combined position back to the wrapped adapter's position. View types are shifted up by one
 * so that type 0 is free for headers. Any change in the wrapped adapter is passed on as a full
 * data-set change.
 */
package app.list

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps an adapter and puts a titled header row before the item at each section's first position.
 * The header is inflated from sectionResourceId and its title set on the TextView textResourceId.
 */
class SectionedAdapter(
    context: Context,
    private val sectionResourceId: Int,
    private val textResourceId: Int,
    adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Every non-header row is created by the wrapped adapter, so its holders are its own type.
    @Suppress("UNCHECKED_CAST")
    private val baseAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    /**
     * firstPosition counts in the wrapped adapter; sectionedPosition is set by setSections to
     * where the header lands.
     */
    class Section(val firstPosition: Int, val title: CharSequence) {
        var sectionedPosition = 0
    }

    private class SectionViewHolder(view: View, textResourceId: Int) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(textResourceId)!!
    }

    private val layoutInflater = LayoutInflater.from(context)
    private val sections = SparseArray<Section>()

    init {
        baseAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /**
     * Sections are ordered by their first position; null entries are skipped.
     */
    fun setSections(newSections: Array<Section?>) {
        sections.clear()
        // Each earlier header shifts later ones down by one, so sections at 0 and 3 land at 0 and
        // 4.
        newSections.filterNotNull().sortedBy { it.firstPosition }.forEachIndexed { offset, section ->
            section.sectionedPosition = section.firstPosition + offset
            sections.append(section.sectionedPosition, section)
        }
        notifyDataSetChanged()
    }

    fun isSectionHeaderPosition(position: Int) = sections.get(position) != null

    /**
     * Subtracts one for each header at or before the position, relying on SparseArray's sorted
     * keys. With headers at 0 and 4, combined position 6 maps to item 4, and a header position
     * gives NO_POSITION.
     */
    fun sectionedPositionToPosition(sectionedPosition: Int): Int {
        if (isSectionHeaderPosition(sectionedPosition)) return RecyclerView.NO_POSITION
        var offset = 0
        for (index in 0 until sections.size()) {
            if (sections.valueAt(index).sectionedPosition > sectionedPosition) break
            offset--
        }
        return sectionedPosition + offset
    }

    /**
     * One extra row per header on top of the wrapped items.
     */
    override fun getItemCount() = baseAdapter.itemCount + sections.size()

    /**
     * Wrapped types are raised by one, so the wrapped adapter must not use -1, which would clash
     * with SECTION_TYPE.
     */
    override fun getItemViewType(position: Int) =
        if (isSectionHeaderPosition(position)) SECTION_TYPE
        else baseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == SECTION_TYPE) {
            SectionViewHolder(layoutInflater.inflate(sectionResourceId, parent, false), textResourceId)
        } else {
            // Undoes the shift before asking the wrapped adapter.
            baseAdapter.onCreateViewHolder(parent, viewType - 1)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            // Looks up the title by combined position; a SectionViewHolder only exists where a
            // section was found.
            holder.title.text = sections.get(position).title
        } else {
            baseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position))
        }
    }

    companion object {
        private const val SECTION_TYPE = 0
    }
}
