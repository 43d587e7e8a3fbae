/*
 * Supplies offer rows to the list: each view holder inflates a RetailerHomeItemBinding without
 * attaching it to the parent, and passes item clicks to the shared subject.
 */
package app.offers

import android.view.ViewGroup
import app.list.layoutInflater
import app.recycler.BaseAdapter
import app.ui.binding.RetailerHomeItemBinding
import com.mirarel.data.model.Offer

class OfferAdapter : BaseAdapter<Offer, OfferViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickedSubject: io.reactivex.rxjava3.subjects.PublishSubject<Offer>,
        onItemClick: ((Offer) -> Unit)?
    ): OfferViewHolder {

        val inflater = parent.layoutInflater
        // The false flag leaves attaching the row to the RecyclerView itself.
        val binding = RetailerHomeItemBinding.inflate(inflater, parent, false)

        return OfferViewHolder(binding, itemClickedSubject)
    }
}
