/*
 * Binds one promotion deal to a compare list row and forwards row taps and share taps to
 * PublishSubjects supplied by the holder's creator. The row click listener is set once and reads
 * whichever item was bound last. The share listener is replaced on every bind. Both push the deal
 * into their subject for any subscriber.
 */
package app.promotions3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.gone
import app.list.visible
import app.ui.binding.ItemViewCompareBinding
import io.reactivex.rxjava3.subjects.PublishSubject
import com.mirarel.data.model.PromotionDeal
import java.util.Locale

class PromotionDealViewHolder(
    private val binding: ItemViewCompareBinding,
    private val itemClickedSubject: PublishSubject<PromotionDeal>,
    private val shareClickedSubject: PublishSubject<PromotionDeal>,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This stays null until the first bind, so a row tap before then emits nothing.
     */
    private var currentItem: PromotionDeal? = null

    init {
        itemView.setOnClickListener { currentItem?.let { itemClickedSubject.onNext(it) } }
    }

    fun bind(data: PromotionDeal) {
        currentItem = data
        with(binding) {
            shareButton.visible()
            // The listener is re-set on each bind, so a recycled row shares the deal it now shows,
            // not the one it showed earlier.
            binding.shareButton.setOnClickListener { shareClickedSubject.onNext(data) }
            retailerName.text = data.getShortenedMerchantName() ?: ""
            retailerTitle.text = data.offerTitle ?: ""
            // The prefix check ignores case: "Up to 5%" becomes "up to 5%" and shows the label,
            // while null or "5%" hides it.
            val isUpTo =
                data.cashbackRate?.lowercase(Locale.getDefault())?.startsWith("up to") ?: false
            if (isUpTo) retailerUpTo.visible() else retailerUpTo.gone()
            amount.text = data.amount
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            itemClickedSubject: PublishSubject<PromotionDeal>,
            shareClickedSubject: PublishSubject<PromotionDeal>,
        ): PromotionDealViewHolder {
            // attachToParent is false because RecyclerView attaches the row view itself.
            val binding =
                ItemViewCompareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PromotionDealViewHolder(binding, itemClickedSubject, shareClickedSubject)
        }
    }
}
