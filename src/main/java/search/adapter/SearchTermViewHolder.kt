/*
 * Shows one search term and reports long presses on it to the emitter supplied by the adapter.
 */
package search.adapter

import app.recycler.ClickableViewHolder
import app.ui.binding.SearchHistoryItemBinding
import io.reactivex.rxjava3.subjects.PublishSubject

class SearchTermViewHolder(
    private val binding: SearchHistoryItemBinding,
    positionClickedSubject: PublishSubject<String>,
    private val longClickEventsEmitter: PublishSubject<String>
) :
    ClickableViewHolder<String>(binding.root, positionClickedSubject) {

    override fun bind(data: String) {
        binding.searchedName.text = data
        // The listener is set on every bind so it captures the current term of a recycled holder;
        // returning true marks the long click as consumed.
        binding.root.setOnLongClickListener {
            longClickEventsEmitter.onNext(data)
            true
        }
    }
}
