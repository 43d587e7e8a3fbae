/*
 * Row holder whose clicks, once bindView has stored an item, send the row position and then the
 * item to their subjects before onItemViewClicked and onClick run; clicks on a holder that was
 * never bound do nothing.
 */
package app.recycler

import io.reactivex.rxjava3.subjects.Subject
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ClickableViewHolder<T : Any>(
  itemView: View,
  itemClickedSubject: Subject<T>,
  positionClickedSubject: Subject<String>? = null,
  onClick: ((T) -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {

  init {
    itemView.setOnClickListener {
      data?.let { data ->
        positionClickedSubject?.onNext((adapterPosition + 1).toString())
        itemClickedSubject.onNext(data)
        onItemViewClicked()
        onClick?.invoke(data)
      }
    }
  }

  private var data: T? = null

  open fun onItemViewClicked() {}

  fun bindView(data: T) {
    this.data = data
    return bind(data)
  }

  abstract fun bind(data: T)
}
