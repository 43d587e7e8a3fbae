/*
 * Turns do and don't tips into list rows: each row's binding is inflated here and handed to a
 * DoDontViewHolder, which reports clicks through the adapter's shared item-click subject.
 */
package app.landatro

import io.reactivex.rxjava3.subjects.PublishSubject
import android.view.ViewGroup
import app.list.layoutInflater
import app.recycler.BaseAdapter
import app.ui.binding.CashbackDoDontItemBinding
import com.mirarel.data.model.DoDontItem

class DoDontAdapter : BaseAdapter<DoDontItem, DoDontViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int,
                                    itemClickedSubject: PublishSubject<DoDontItem>,
                                    onItemClick: ((DoDontItem) -> Unit)?): DoDontViewHolder {

        // The RecyclerView attaches the row itself, so attachToRoot is false.
        val view = CashbackDoDontItemBinding.inflate(parent.layoutInflater, parent, false)
        return DoDontViewHolder(view, itemClickedSubject)
    }
}
