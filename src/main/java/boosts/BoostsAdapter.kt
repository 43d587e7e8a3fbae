/*
 * Flattens a list of boosts into year headers and boost rows for a RecyclerView. setItems rebuilds
 * the flat list, which drives the item count, the view type at each position and the binding.
 * Boost view holders get the shared click subject, and observeItemClicks exposes it to
 * subscribers.
 */
package boosts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirarel.data.remote.model.responses.Boosts
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Lists the boosts under a header for each year. Item clicks are published through
 * observeItemClicks.
 */
internal class BoostsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val boostsList = mutableListOf<ListItem>()
    /**
     * Shared with every boost view holder; as a PublishSubject it passes on only clicks made after
     * a subscriber subscribes.
     */
    private val itemClickedSubject = PublishSubject.create<Boosts>()

    /**
     * Replaces the list. A year header goes before the first boost and whenever the year changes,
     * so the boosts are expected grouped by year.
     */
    fun setItems(items: List<Boosts>) {
        boostsList.clear()
        items.forEach { boosts ->
            val lastItem = boostsList.lastOrNull()
            // For years 2021, 2021, 2020 this yields Header 2021, two items, Header 2020, one
            // item; an unsorted 2021, 2020, 2021 yields three headers.
            if (lastItem !is ListItem.Item || lastItem.data.year != boosts.year) {
                boostsList.add(ListItem.Header(boosts.year))
            }
            boostsList.add(ListItem.Item(boosts))
        }
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged()
    }

    fun isHeader(position: Int): Boolean = boostsList[position] is ListItem.Header

    fun observeItemClicks(): Observable<Boosts> = itemClickedSubject

    override fun getItemCount(): Int = boostsList.size

    override fun getItemViewType(position: Int): Int =
        if (isHeader(position)) VIEW_TYPE_YEAR_HEADER else VIEW_TYPE_BOOST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_BOOST) {
            BoostViewHolder.from(parent, itemClickedSubject)
        } else {
            BoostYearViewHolder.from(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's type matches the item's kind because getItemViewType read this same list
        // entry.
        when (val item = boostsList[position]) {
            is ListItem.Item -> (holder as BoostViewHolder).bind(item.data)
            is ListItem.Header -> (holder as BoostYearViewHolder).bind(item.year)
        }
    }

    private sealed class ListItem {
        data class Header(val year: Int) : ListItem()
        data class Item(val data: Boosts) : ListItem()
    }

    companion object {
        private const val VIEW_TYPE_YEAR_HEADER = 1
        private const val VIEW_TYPE_BOOST = 2
    }
}
