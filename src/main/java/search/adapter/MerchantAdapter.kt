/*
 * Adapter for merchant search results. Each holder it creates receives the adapter's click
 * subject, so item clicks reach subscribers of that subject.
 */
package search.adapter

import android.view.ViewGroup
import app.account2.Merchant
import app.list.layoutInflater
import app.recycler.BaseAdapter
import app.ui.binding.SearchItemBinding
import io.reactivex.rxjava3.subjects.PublishSubject

class MerchantAdapter : BaseAdapter<Merchant, MerchantViewHolder>() {

    /**
     * Relies on Merchant equality through indexOf and returns -1 when the merchant is not in the
     * current items.
     */
    fun getItemPosition(merchant: Merchant): Int {
        return items.indexOf(merchant)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickedSubject: PublishSubject<Merchant>,
        listener: ((Merchant) -> Unit)?
    ): MerchantViewHolder {
        val binding = SearchItemBinding.inflate(parent.layoutInflater, parent, false)
        return MerchantViewHolder(binding, itemClickedSubject)
    }
}
