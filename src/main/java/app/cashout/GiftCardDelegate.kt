/*
 * Builds gift card rows for Double amounts by inflating the gift card item layout into a
 * GiftCardViewHolder, handing it the click subject it receives; onItemClick goes unused.
 */
package app.cashout

import io.reactivex.rxjava3.subjects.PublishSubject
import android.view.ViewGroup
import app.list.layoutInflater
import app.recycler.BaseAdapter
import com.mirarel.R

class GiftCardDelegate: BaseAdapter<Double, GiftCardViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickedSubject: PublishSubject<Double>,
        onItemClick: ((Double) -> Unit)?
    ): GiftCardViewHolder {
        val layoutInflater = parent.layoutInflater
        // attachToRoot is false so the parent supplies layout params while the RecyclerView itself
        // adds the row.
        return GiftCardViewHolder(layoutInflater.inflate(R.layout.giftcard_item, parent, false), itemClickedSubject)
    }
}
