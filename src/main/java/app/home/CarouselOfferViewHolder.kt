/*
 * Binds one carousel offer to a pager item view. It loads the background image with a vector
 * placeholder. For text offers only, it fills and shows the merchant name, cashback line and offer
 * title, and it hides that block for other offers. The text views come from whichever of the two
 * carousel binding types the holder was built with. Clicks and positions go to the subjects passed
 * to the base holder.
 */
package app.home

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import app.feedback.ImageLoader
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.list.gone
import app.list.visible
import app.recycler.ClickableViewHolder
import app.ui.binding.CarouselPagerItemBinding
import app.ui.binding.CarouselPagerItemBinding2
import com.mirarel.R
import com.mirarel.data.model.home.CarouselOffer
import com.mirarel.data.model.home.OfferType
import io.reactivex.rxjava3.subjects.Subject

class CarouselOfferViewHolder(
    binding: ViewBinding,
    val itemClickedSubject: Subject<CarouselOffer>,
    itemPositionSubject: Subject<String>
) : ClickableViewHolder<CarouselOffer>(
    binding.root,
    itemClickedSubject,
    itemPositionSubject
) {
    private val imageLoader = ImageLoader(itemView.context)
    /**
     * This is resolved once at construction. Any other binding type throws here, so a holder
     * cannot exist for an unsupported layout.
     */
    private val topTextBinding = when (binding) {
        is CarouselPagerItemBinding -> binding.topText
        is CarouselPagerItemBinding2 -> binding.topText
        else -> throw ClassCastException("failed to cast to carousel view binding")
    }

    override fun bind(data: CarouselOffer) {
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.img_pager_item)!!
        val placeholderDrawable =
            VectorDrawableCompat.create(
                itemView.resources,
                R.drawable.ic_place_holder_responsive_images,
                imageView.context.theme
            )
        data.backgroundImage?.let {
            // If the vector placeholder cannot be created, the background image is not loaded at
            // all.
            if (placeholderDrawable != null) {
                imageLoader.imageCenterCrop(
                    it,
                    imageView,
                    placeholderDrawable
                )
            }
        }

        if (data.offerType is OfferType.Text) {
            topTextBinding.infoContainer.visible()
            topTextBinding.merchantName.text = data.details?.name ?: ""
            val cashbackTextBase = data.details?.cashbackText ?: ""
            // The check ignores case. If the text already contains the localized cashback word, it
            // is shown as is; otherwise it is wrapped in the carousel format string, so the word
            // never appears twice.
            val cashbackText = if (cashbackTextBase.contains(itemView.context.getString(R.string.cashback), true)) {
                cashbackTextBase
            } else {
                itemView.context.getString(R.string.home__carousel_cashback, cashbackTextBase)
            }

            topTextBinding.promotionCashback.text = cashbackText
            topTextBinding.promotionTitle.text = data.details?.offerText ?: ""
        } else {
            // Recycled views may still show the block from a text offer, so it must be hidden
            // explicitly here.
            topTextBinding.infoContainer.gone()
        }
    }
}
