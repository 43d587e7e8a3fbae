/*
 * Shows one gift card amount per row by formatting the Double to two decimals inside the
 * pound-label string resource.
 */
package app.cashout

import android.view.View
import app.recycler.ClickableViewHolder
import app.ui.binding.GiftcardItemBinding
import io.reactivex.rxjava3.subjects.PublishSubject
import com.mirarel.R

class GiftCardViewHolder(itemView: View, itemClickedSubject: PublishSubject<Double>): ClickableViewHolder<Double>(itemView, itemClickedSubject) {

    /**
     * Bound once per holder, so each rebind only sets text.
     */
    private val binding: GiftcardItemBinding = GiftcardItemBinding.bind(itemView)

    override fun bind(item: Double) {
        with(binding) {
            // For example, 25.0 becomes "25.00", formatted with the default locale.
            giftcardAmount.text = itemView.context.getString(R.string.giftcard__pound_label, "%.2f".format(item))
        }
    }
}
