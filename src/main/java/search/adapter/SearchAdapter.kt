/*
 * Adapter for search-history terms that adds a long-press stream alongside the base click stream.
 * One long-press subject is created per adapter and handed to every holder it creates.
 */
package search.adapter

import android.view.ViewGroup
import app.list.layoutInflater
import app.recycler.BaseAdapter
import app.ui.binding.SearchHistoryItemBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class SearchAdapter : BaseAdapter<String, SearchTermViewHolder>() {

    private val publishSubjectLongPress: PublishSubject<String> = PublishSubject.create()

    /**
     * Exposed as Observable so callers can subscribe but not emit. Being a PublishSubject, it
     * delivers only presses that happen after subscription.
     */
    val longPressObservable: Observable<String>
        get() = publishSubjectLongPress

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickedSubject: PublishSubject<String>,
        listener: ((String) -> Unit)?
    ): SearchTermViewHolder {
        val binding = SearchHistoryItemBinding.inflate(parent.layoutInflater, parent, false)
        return SearchTermViewHolder(binding, itemClickedSubject, publishSubjectLongPress)
    }
}
