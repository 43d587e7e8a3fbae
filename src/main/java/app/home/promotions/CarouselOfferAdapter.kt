/*
 * Shows carousel offers as RecyclerView pages and routes page interactions to two shared subjects.
 * Every view holder it creates gets the same click subject and position subject, so events from
 * any page reach one stream. onCarouselOfferClicked pairs the two streams into offer-and-position
 * pairs. setItems replaces the whole list and redraws every row. The layout depends on whether
 * exactly one offer is present.
 */
package app.home.promotions

import app.ui.binding.CarouselPagerItemBinding
import app.ui.binding.CarouselPagerItemBinding2

import io.reactivex.rxjava3.subjects.PublishSubject

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.home.CarouselOfferViewHolder
import app.list.layoutInflater
import app.recycler.ClickableViewHolder

import io.reactivex.rxjava3.core.Observable

import com.mirarel.data.model.home.CarouselOffer

import io.reactivex.rxjava3.kotlin.Observables

class CarouselOfferAdapter(private val sliderClickSubject: PublishSubject<CarouselOffer>,
                           private val sliderPositionSubject: PublishSubject<String>) : RecyclerView.Adapter<ClickableViewHolder<CarouselOffer>>() {
    /**
     * Owned by the adapter and changed only by setItems, so the positions that onBindViewHolder
     * receives stay in step with it.
     */
    private val itemsList: MutableList<CarouselOffer> = mutableListOf()

    override fun getItemCount(): Int = itemsList.size

    /**
     * View type 1 is chosen only when exactly one offer is shown; for example, size 1 gives 1,
     * while size 0 or 3 gives 0.
     */
    override fun getItemViewType(position: Int): Int = if (itemsList.size == 1) 1 else 0

    fun onCarouselOfferClicked(): Observable<Pair<CarouselOffer, String>> {
        // zip pairs the n-th click with the n-th position string in order. If one subject emits
        // more often, its extra items wait for a partner. Because both are PublishSubjects,
        // anything emitted before subscribing is lost.
        return Observables.zip(sliderClickSubject, sliderPositionSubject)
    }

    fun setItems(list: List<CarouselOffer>?) {
        // A null list keeps the current items, while an empty list clears them all.
        list?.let {
            itemsList.clear()
            itemsList.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ClickableViewHolder<CarouselOffer>, position: Int) {
        holder.bindView(itemsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder<CarouselOffer> {
        val layoutInflater = parent.layoutInflater

        // A single offer gets a different item layout
        val binding = if (viewType == 1) {
            CarouselPagerItemBinding2.inflate(layoutInflater, parent, false)
        } else {
            CarouselPagerItemBinding.inflate(layoutInflater, parent, false)
        }

        // Both layouts go to the same holder type, and the adapter's subjects are passed on so
        // page events surface here.
        return CarouselOfferViewHolder(binding, sliderClickSubject, sliderPositionSubject)
    }
}
