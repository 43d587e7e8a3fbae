/*
 * Creates a holder for each cash-out partner row. It inflates the row binding without attaching it
 * to the parent and passes the holder the subject supplied by the base adapter, so clicks from
 * every row reach that one subject.
 */
package ralvotor

import android.view.ViewGroup
import app.account2.CashOutPartners
import app.list.layoutInflater
import io.reactivex.rxjava3.subjects.PublishSubject
import app.recycler.BaseAdapter
import app.ui.binding.CashoutPartnersBinding

class PartnerAdapter : BaseAdapter<CashOutPartners.CashOutPartner, PartnerViewHolder>(){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickedSubject: PublishSubject<CashOutPartners.CashOutPartner>,
        onItemClick: ((CashOutPartners.CashOutPartner) -> Unit)?
    ): PartnerViewHolder {

        return CashoutPartnersBinding
            .inflate(parent.layoutInflater, parent, false)
            .let { PartnerViewHolder(it, itemClickedSubject) }
    }
}
