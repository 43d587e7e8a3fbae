/*
 * Flattens deals into header and deal rows for a RecyclerView. It exposes item-click and
 * share-click streams that the deal view holders feed, and its updateView refreshes a header's
 * image.
 */
package app.promotions3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.subjects.PublishSubject
import app.injection.ViewUpdater
import io.reactivex.rxjava3.core.Observable
import com.mirarel.data.model.PromotionDeal

class PromotionsAdapter(
    private val itemClickedSubject: PublishSubject<PromotionDeal> = PublishSubject.create()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ViewUpdater {
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_PROMOTION = 2
    }

    private val shareClickedSubject: PublishSubject<PromotionDeal> = PublishSubject.create()
    private val promotionsList = mutableListOf<PromotionListItem>()
    fun setItems(items: List<PromotionDeal>) {
        promotionsList.clear()
        processData(items)
        // Rebinds every row, since processData can change both the row count and where the headers
        // sit.
        notifyDataSetChanged()
    }

    /**
     * Position 0 is a header whenever the list is not empty, because processData always adds a
     * header first.
     */
    fun updateTopHeader() = notifyItemChanged(0)

    // Inserts a header before the first deal and whenever the category changes
    private fun processData(items: List<PromotionDeal>) {
        var category: String?
        items.forEach { data ->
            category = data.categoryName

            // Only adjacent deals are compared, so categories A, A, B give Header A, Item, Item,
            // Header B, Item, while A, B, A gives three headers. Each header holds the first deal
            // of its run.
            val lastItem = promotionsList.lastOrNull()
            if (promotionsList.isEmpty() ||
                (lastItem is PromotionListItem.Item &&
                    lastItem.data.categoryName != category)
            ) {
                promotionsList += PromotionListItem.Header(data)
            }
            promotionsList += PromotionListItem.Item(data)
        }
    }

    override fun getItemCount(): Int = promotionsList.size
    override fun getItemViewType(position: Int) = when (promotionsList[position]) {
        is PromotionListItem.Header -> VIEW_TYPE_HEADER
        is PromotionListItem.Item -> VIEW_TYPE_PROMOTION
    }

    fun isHeader(position: Int): Boolean {
        return promotionsList[position] is PromotionListItem.Header
    }

    fun observeItemClicks(): Observable<PromotionDeal> = itemClickedSubject

    /**
     * viewType comes from getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                CategoryHeaderViewHolder.from(parent)
            }
            VIEW_TYPE_PROMOTION -> {
                PromotionDealViewHolder.from(parent, itemClickedSubject, shareClickedSubject)
            }
            else -> {
                throw Exception("View not found")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = promotionsList[position]
        // The casts rely on getItemViewType having created the matching holder for the same
        // position.
        if (data is PromotionListItem.Item) {
            (holder as PromotionDealViewHolder).bind(data.data)
        } else if (data is PromotionListItem.Header) {
            (holder as CategoryHeaderViewHolder).bind(data.data)
        } else {
            throw Exception("Bind not found")
        }
    }

    fun onShareClicked(): Observable<PromotionDeal> {
        return shareClickedSubject
    }

    override fun updateView(headerHolder: RecyclerView.ViewHolder) {
        // Any holder that is not a CategoryHeaderViewHolder raises ClassCastException here.
        val info = headerHolder as CategoryHeaderViewHolder
        info.updateImage()
    }
}
