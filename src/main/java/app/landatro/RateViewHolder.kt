/*
 * Binds one rate row. A ButtonRate or a Rate fills the rate title and the capitalized description,
 * and a Rate may also show the exclusive and increased flags. The share button forwards the bound
 * item to the adapter's share subject.
 */
package app.landatro

import io.reactivex.rxjava3.subjects.PublishSubject
import android.view.View
import app.account2.RateItem
import app.list.visible
import app.recycler.ClickableViewHolder
import app.ui.binding.ItemViewRateBinding
import com.mirarel.R
import com.mirarel.data.model.ButtonRate
import com.mirarel.data.model.Rate

class RateViewHolder(itemView: View,
                     itemClickedSubject: PublishSubject<RateItem>,
                     private val shareClickedSubject: PublishSubject<RateItem>)
    : ClickableViewHolder<RateItem>(itemView, itemClickedSubject) {

    private val binding = ItemViewRateBinding.bind(itemView)

    override fun bind(data: RateItem) {

        // The listener is replaced on every bind, so a recycled row shares its current item rather
        // than an earlier one.
        binding.shareButton.setOnClickListener { shareClickedSubject.onNext(data) }

        // Both flags are reset first because rows are recycled; only a Rate with the matching flag
        // turns one back on.
        binding.rateExclusiveFlag.visibility = View.GONE
        binding.rateIncreasedFlag.visibility = View.GONE

        if (data is ButtonRate) {

            binding.rateTextView.text = itemView.context.getString(
                R.string.merchant_profile__rate_title,
                data.displayRate)
            binding.descriptionTextView.text = data.text.capitalize()

        } else if (data is Rate) {

            binding.rateTextView.text =
                itemView.context.getString(
                    R.string.merchant_profile__rate_title,
                    data.displayRate)
            binding.descriptionTextView.text = data.text.capitalize()

            if (data.isExclusiveFlag()) {
                binding.rateExclusiveFlag.visible()
            }

            if (data.isIncreasedFlag()) {
                binding.rateIncreasedFlag.visible()
            }
        }
    }
}
