/*
 * Feeds offer pages to a slider from a caller-supplied mutable list, using a single page layout.
 * setItems replaces the list contents and redraws everything. Each page holder fills its texts and
 * images from one offer. A tap on a page emits the page's 1-based position and then the offer on
 * the two subjects the adapter was built with.
 */
package app.home.promotions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.feedback.HtmlUtils
import app.feedback.ImageLoader
import app.list.layoutInflater
import app.recycler.ClickableViewHolder
import app.ui.binding.ResponsiveCarouselTemplatePagerItemBinding
import com.mirarel.R
import com.mirarel.data.model.home.HomePromotionOffer
import io.reactivex.rxjava3.subjects.PublishSubject

internal class OfferSliderAdapter(
    private val sliderClickSubject: PublishSubject<HomePromotionOffer>,
    private val sliderPositionSubject: PublishSubject<String>,
    private val items: MutableList<HomePromotionOffer>
) : RecyclerView.Adapter<ClickableViewHolder<HomePromotionOffer>>() {

    override fun getItemCount(): Int = items.count()

    /**
     * The list passed to the constructor is mutated in place. notifyDataSetChanged then rebinds
     * every page.
     */
    fun setItems(itemList: List<HomePromotionOffer>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ClickableViewHolder<HomePromotionOffer>, position: Int) = holder.bindView(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder<HomePromotionOffer> {

        val promotionPagerItemBinding = ResponsiveCarouselTemplatePagerItemBinding.inflate(parent.layoutInflater, parent, false)
        return SliderOfferViewHolder(promotionPagerItemBinding, sliderClickSubject, sliderPositionSubject)
    }

    /**
     * positionClickedSubject is passed to the base class as its item-click subject and is also
     * emitted on directly by the root click listener below.
     */
    internal class SliderOfferViewHolder(
        private val binding: ResponsiveCarouselTemplatePagerItemBinding,
        val positionClickedSubject: PublishSubject<HomePromotionOffer>,
        private val positionSubject: PublishSubject<String>
    ) : ClickableViewHolder<HomePromotionOffer>(binding.root,positionClickedSubject,positionSubject) {

        private val imageLoader = ImageLoader(itemView.context)

        override fun bind(data: HomePromotionOffer) {

            // The placeholder is created on every bind. If creation returns null, neither the
            // cover image nor the merchant logo is loaded.
            val placeholder =
                VectorDrawableCompat.create(
                    itemView.resources,
                    R.drawable.ic_place_holder_responsive_images,
                    binding.imgPagerItem.context.theme
                )

            with(binding) {
                with(itemDescriptionContainer) {
                    // Null titles, cashback rates and merchant names become empty, so a recycled page doesn't keep
                    // old text.
                    promotionTitle.text = data.offerTitle ?: ""
                    cashback.text = data.cashbackRate?.let { HtmlUtils.fromHtml(it.trim()).toString() } ?: ""
                    merchantName.text = data.merchantName ?: ""
                    placeholder?.run {
                        imageLoader.loadImageFit(data.offerCoverImageUrl, imgPagerItem, this)
                        imageLoader.loadImage(data.merchantLogo, itemDescriptionContainer.icon)
                    }
                }
                // The listener is replaced on every bind, so it captures the offer currently
                // shown. The position is 1-based and sent before the offer. An unbound holder
                // sends "0".
                root.setOnClickListener {
                    positionSubject.onNext((adapterPosition + 1).toString())
                    positionClickedSubject.onNext(data)
                }
            }
        }
    }
}
