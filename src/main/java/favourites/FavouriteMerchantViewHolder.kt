/*
 * Binds a favourite merchant into a list row: name, logo, exclusive and increased flags, cashback
 * summary and a heart toggle. Heart taps push the bound item into the adapter's shared subject.
 * The heart's checked state follows the shared deleted-set LiveData and is unchecked while the
 * item is in the set. Because holders are recycled, each bind removes the previous observer before
 * attaching one for the new item.
 */
package favourites

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.subjects.PublishSubject
import app.feedback.ActivityUtils
import app.feedback.ImageLoader
import app.list.gone
import app.list.visible
import app.recycler.ClickableViewHolder
import app.ui.binding.FavouriteListItemBinding
import app.ui.binding.ItemListViewBinding
import com.mirarel.R
import com.mirarel.data.model.Favourites
import androidx.core.content.ContextCompat

class FavouriteMerchantViewHolder(
    itemView: View,
    itemClickedSubject: PublishSubject<Favourites>,
    private val mHeartClickedSubject: PublishSubject<Favourites>,
    private val lifecycleOwner: LifecycleOwner,
    private val deletedMerchantsSet: LiveData<Set<Favourites>>,
) :
    ClickableViewHolder<Favourites>(itemView, itemClickedSubject) {

    private val binding = FavouriteListItemBinding.bind(itemView)
    private val itemListViewBinding: ItemListViewBinding = binding.itemListView
    private val mImageLoader = ImageLoader(itemView.context)
    /**
     * Observer from the last bind, kept so rebinding can detach it.
     */
    private var deletedMerchantsObserver: Observer<Set<Favourites>>? = null

    private fun onHeartClicked(data: Favourites, view: View) {
        mHeartClickedSubject.onNext(data)
    }

    /**
     * Checked means still a favourite; membership relies on the equality of Favourites.
     */
    private fun onDeletedMerchantsChanged(data: Favourites, set: Set<Favourites>) {
        binding.merchantHeartIcon.isChecked = !set.contains(data)
    }

    override fun bind(data: Favourites) {
        val brandName = itemListViewBinding.brandName
        brandName.text = data.name
        val squareLogoUrl = ActivityUtils.getSquareLogoUrl(
            data.urlName ?: ""
        )
        mImageLoader.loadImage(squareLogoUrl, binding.itemListView.iconItem)
        binding.merchantHeartIcon.setOnClickListener { view -> onHeartClicked(data, view) }
        // Without this removal, a recycled holder would keep an observer for its old item, and
        // both items' membership would toggle the same heart.
        deletedMerchantsObserver?.let { deletedMerchantsSet.removeObserver(it) }
        val observer = Observer<Set<Favourites>> { set -> onDeletedMerchantsChanged(data, set) }
        deletedMerchantsObserver = observer
        // LiveData delivers the current set immediately once the owner is at least started, so the
        // heart is correct right after binding.
        deletedMerchantsSet.observe(lifecycleOwner, observer)
        val isExclusive = data.bestRate.isExclusive
        val isIncreased = data.bestRate.isIncreased
        val exclusive = itemListViewBinding.brandExclusiveFlag
        // Comparing to true makes a null flag hide the badge, the same as false.
        if (isExclusive == true) {
            exclusive.visible()
        } else {
            exclusive.gone()
        }
        val increased = itemListViewBinding.brandIncreasedFlag
        if (isIncreased == true) {
            increased.visible()
        } else {
            increased.gone()
        }
        // A null rateText gives grey "no cashback" text; otherwise the text turns neon and shows
        // rateText, rate and the cashback label joined by single spaces.
        if (data.bestRate.rateText == null){
            itemListViewBinding.rateSummary.setTextColor(ContextCompat.getColor(itemView.context, R.color.body_text_grey))
            itemListViewBinding.rateSummary.text = itemView.context.getString(R.string.search__no_cashback)
        } else {
            itemListViewBinding.rateSummary.setTextColor(ContextCompat.getColor(itemView.context, R.color.neon))
            val text = """${data.bestRate.rateText} ${data.bestRate.rate} ${itemView.context.getString(R.string.favourites__cashback)}""".trimMargin()
            itemListViewBinding.rateSummary.text = text
        }
    }

}
