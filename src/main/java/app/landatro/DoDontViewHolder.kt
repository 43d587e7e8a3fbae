/*
 * Fills one tip row, where the item's subtype picks both the tick or cross icon and which text
 * field is rendered from HTML, while clicks go to the subject passed in.
 */
package app.landatro

import io.reactivex.rxjava3.subjects.PublishSubject
import app.feedback.HtmlUtils
import app.recycler.ClickableViewHolder
import app.ui.binding.CashbackDoDontItemBinding
import com.mirarel.R
import com.mirarel.data.model.DoDontItem

class DoDontViewHolder(
    private val binding: CashbackDoDontItemBinding,
    itemClickedSubject: PublishSubject<DoDontItem>) : ClickableViewHolder<DoDontItem>(binding.root, itemClickedSubject) {

    override fun bind(data: DoDontItem) {
        // Any other DoDontItem subtype matches neither branch and leaves icon and text as the
        // view's previous binding set them.
        if (data is DoDontItem.MerchantDoItem) {
            binding.icon.setBackgroundResource(R.drawable.ic_tick)
            binding.text.text = HtmlUtils.fromHtml(data.noteText)

        } else if (data is DoDontItem.MerchantDontItem) {
            binding.icon.setBackgroundResource(R.drawable.ic_cross)
            binding.text.text = HtmlUtils.fromHtml(data.trimText)
        }
    }
}
