/*
 * Shows promotion offers as carousel pages in a RecyclerView, inflating one page binding per offer
 * and loading its mobile image into it. The two PublishSubjects given to the adapter go to every
 * view holder, so all pages report a click to the same two streams: the position string first,
 * then the offer. The constructor's list is kept and changed in place by setItems, so its owner
 * sees those changes.
 */
package app.home.promotions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ImageLoader
import app.list.layoutInflater
import app.recycler.ClickableViewHolder
import app.ui.binding.PromotionsCarouselPagerItemBinding
import com.mirarel.R
import com.mirarel.data.model.home.HomePromotionOffer

/**
 * Adapter used to render promotions card
 */
class PromotionSliderAdapter(
        private val sliderClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<HomePromotionOffer>,
        private val sliderPositionSubject: io.reactivex.rxjava3.subjects.PublishSubject<String>,
        private val items: MutableList<HomePromotionOffer>
) : RecyclerView.Adapter<ClickableViewHolder<HomePromotionOffer>>()  {
    override fun getItemCount(): Int = items.size

    /**
     * Clears before copying, so itemList must not be the same object as the held list, or it would
     * be emptied before the copy; every row is then redrawn.
     */
    fun setItems(itemList: List<HomePromotionOffer>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ClickableViewHolder<HomePromotionOffer>, position: Int) {
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder<HomePromotionOffer> {
        val binding = PromotionsCarouselPagerItemBinding.inflate(parent.layoutInflater, parent, false)
        return PromotionViewHolder(binding, sliderClickSubject, sliderPositionSubject)
    }

    class PromotionViewHolder(
            private val binding: PromotionsCarouselPagerItemBinding,
            private val sliderClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<HomePromotionOffer>,
            private val sliderPositionSubject: io.reactivex.rxjava3.subjects.PublishSubject<String>
    ) : ClickableViewHolder<HomePromotionOffer>(binding.root, sliderClickSubject, sliderPositionSubject) {

        /**
         * Created once per holder from its item view's context and reused on every bind.
         */
        private val imageLoader = ImageLoader(itemView.context)

        override fun bind(data: HomePromotionOffer) {
            val placeholder = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(itemView.resources,
                    R.drawable.ic_place_holder_responsive_images,
                    binding.imgPagerItem.context.theme)

            // If the placeholder vector can't be created, no image load is started and the view
            // keeps whatever it showed before.
            if (placeholder != null) {
                // A missing images object or mobileImage still calls the loader, with an empty
                // URL.
                val imageUrl = data.images?.mobileImage ?: ""
                imageLoader.loadImageFit(imageUrl, binding.imgPagerItem, placeholder)
            }

            // Reports the 1-based slide position before the clicked offer
            binding.root.setOnClickListener {
                // The listener is replaced on each bind so it captures that bind's offer, while
                // adapterPosition is read only when the click happens; position 0 is sent as "1".
                sliderPositionSubject.onNext((adapterPosition + 1).toString())
                sliderClickSubject.onNext(data)
            }
        }
    }
}
