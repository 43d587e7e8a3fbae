/*
 * Shows one sponsor's image and pushes the bound Sponsor into the shared subject on tap.
 */
package app.collectible

import io.reactivex.rxjava3.subjects.PublishSubject
import app.feedback.ImageLoader
import app.recycler.ClickableViewHolder
import app.ui.binding.SponsorItemBinding
import com.mirarel.data.remote.model.responses.Sponsor

class SponsorViewHolder(private val binding: SponsorItemBinding, private val positionClickedSubject: PublishSubject<Sponsor>) : ClickableViewHolder<Sponsor>(binding.root, positionClickedSubject) {

    val imageLoader: ImageLoader = ImageLoader(itemView.context)

    override fun bind(data: Sponsor) {
        with(binding) {
            imageLoader.loadImage(data.image, sponsorImage)
            // The listener is set again on every bind, so a recycled holder emits its current
            // sponsor rather than an earlier one.
            root.setOnClickListener { positionClickedSubject.onNext(data) }
        }
    }
}
