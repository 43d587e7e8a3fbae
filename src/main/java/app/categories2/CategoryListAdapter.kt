/*
 * Lists categories in a RecyclerView and puts a header row before each run of names that start
 * with the same character. setItems stores the list and builds headersLetters, keyed by adapter
 * position. getItemViewType, getItemCount and onBindViewHolder all read that map to tell header
 * rows from category rows and to map a position back to an index into items. Clicks on category
 * rows go into one shared subject.
 */
package app.categories2

import io.reactivex.rxjava3.subjects.PublishSubject
import app.list.layoutInflater
import app.recycler.ClickableViewHolder
import app.ui.binding.ItemViewCategoryBinding
import app.ui.binding.SearchListHeaderBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import com.mirarel.data.model.Category

class CategoryListAdapter : RecyclerView.Adapter<ClickableViewHolder<Category>>() {
    companion object {
        private const val VIEW_TYPE_HEADER = 1

        private const val VIEW_TYPE_CATEGORY = 2
    }

    private val items: ArrayList<Category> = ArrayList()
    /**
     * Keys are adapter positions of header rows, already shifted past earlier headers; values are
     * the header text.
     */
    private var headersLetters: Map<Int, String?> = mutableMapOf()
    private val itemClickedSubject: PublishSubject<Category> = PublishSubject.create()

    // Works out where the letter headers go; names starting with a symbol share a "#" header.
    // Each header position is shifted by the number of headers placed before it.
    private fun calculateHeaderPositions(list: List<Category>): Map<Int, String?> {

         // Example: Apple, Avocado, Banana give (0,"A"), (-1,"A"), (2,"B"), where -1 marks a row
         // that needs no header; the index == 0 checks come first, so list[index-1] is never read
         // at index 0.
         var headerPositions: List<Pair<Int, String>> = list.mapIndexed { index, subject ->
            val isOtherCharacter = subject.name?.firstOrNull()?.isLetterOrDigit() == false
            when {
                index == 0 && isOtherCharacter -> index to "#"

                isOtherCharacter && list[index-1].name?.firstOrNull()?.isLetterOrDigit() == false -> -1 to subject.name?.firstOrNull().toString()

                isOtherCharacter && list[index-1].name?.firstOrNull()?.isLetterOrDigit() == true -> index to "#"

                index == 0 || subject.name?.firstOrNull() != list[index-1].name?.firstOrNull() -> index to subject.name?.firstOrNull().toString()

                else -> -1 to subject.name?.firstOrNull().toString()
            }
        }


        // containsValue checks the adapter's current map, not the pairs built here, and setItems
        // empties that map first; the shift then turns (0,"A"), (2,"B") into (0,"A"), (3,"B"),
        // since one header sits before B.
        headerPositions = headerPositions.filter { it.first != -1 && !headersLetters.containsValue(it.second) }
        return headerPositions.mapIndexed{ index, entry -> (entry.first + index) to entry.second }.toMap()
    }

    private fun numberOfHeadersBeforePosition(pos: Int): Int {
        return headersLetters.filter { (key, _) -> key < pos}.count()
    }

    override fun getItemViewType(position: Int): Int {
        return when (headersLetters.containsKey(position)) {
            true -> VIEW_TYPE_HEADER
            false -> VIEW_TYPE_CATEGORY
        }
    }
    override fun getItemCount(): Int {
        // One row per category plus one per header: three categories and two headers give five
        // rows.
        return items.size + headersLetters.count()
    }

    fun observeItemClicks(): Observable<Category> {
        return itemClickedSubject
    }

    /**
     * A null list is ignored and the old rows stay on screen.
     */
    fun setItems(list: List<Category>?) {
        if (list != null) {
            // Headers are recomputed for every list, starting from an empty map.
            headersLetters = mutableMapOf()
            headersLetters = calculateHeaderPositions(list)
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ClickableViewHolder<Category>, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> holder.bindView(Category(headersLetters[position]))
            // In the example, position 4 has headers at 0 and 3 before it, so it binds items[2],
            // Banana.
            VIEW_TYPE_CATEGORY -> holder.bindView(items[position - numberOfHeadersBeforePosition(position)])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder<Category> {
        // Any view type other than VIEW_TYPE_CATEGORY gets a header holder.
        return if (viewType == VIEW_TYPE_CATEGORY) {
            val binding = ItemViewCategoryBinding.inflate(parent.layoutInflater, parent, false)
            CategoryViewHolder(binding, itemClickedSubject)
        } else {
            val binding = SearchListHeaderBinding.inflate(parent.layoutInflater, parent, false)
            TitleViewHolder(binding)
        }
    }

    /**
     * Gets its own new subject instead of itemClickedSubject, so nothing it emits reaches
     * observeItemClicks subscribers.
     */
    class TitleViewHolder(private val binding: SearchListHeaderBinding) :
        ClickableViewHolder<Category>(binding.root, PublishSubject.create()) {
        override fun bind(data: Category) {
            binding.titleTextView.text = data.header
        }
    }
}
