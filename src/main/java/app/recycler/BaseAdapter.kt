package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * An adapter over a list of items whose view holders report item clicks through one subject.
 */
abstract class BaseAdapter<T : Any, VH : ClickableViewHolder<T>> : RecyclerView.Adapter<VH>() {

    private val itemClickedSubject: PublishSubject<T> = PublishSubject.create()

    private var itemList: List<T> = emptyList()

    /**
     * Setting the list redraws every row.
     */
    var items: List<T>
        get() = itemList
        set(value) {
            itemList = value
            notifyDataSetChanged()
        }

    @JvmName("replaceItems")
    fun setItems(items: List<T>) {
        this.items = items
    }

    fun appendItems(newItems: List<T>) {
        val start = itemList.size
        itemList = itemList + newItems
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clear() {
        items = emptyList()
    }

    fun observeItemClicks(): Observable<T> = itemClickedSubject

    private var onItemClick: ((T) -> Unit)? = null

    /**
     * Rows made after this call also pass their item to [onItemClick] when clicked.
     */
    fun setOnItemClick(onItemClick: (T) -> Unit) {
        this.onItemClick = onItemClick
    }

    abstract fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickedSubject: PublishSubject<T>,
        onItemClick: ((T) -> Unit)?
    ): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, viewType, itemClickedSubject, onItemClick)

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindView(items[position])
    }

    override fun getItemCount(): Int = items.size
}
