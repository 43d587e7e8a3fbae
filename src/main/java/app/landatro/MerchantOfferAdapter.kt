/*
 * Builds offer rows for a recycler list by inflating the offer layout for each view holder. Each
 * holder gets the base adapter's item-click subject, along with one share subject that this
 * adapter owns and exposes through onShareClicked, so share taps from every row reach the same
 * subscribers.
 */
package app.landatro

import android.content.ClipboardManager
import android.view.ViewGroup
import app.list.layoutInflater
import app.recycler.BaseAdapter
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import com.mirarel.R
import com.mirarel.data.model.MerchantOffer

class MerchantOfferAdapter constructor(
    private val clipboardManager: ClipboardManager
) : BaseAdapter<MerchantOffer, MerchantOfferViewHolder>() {

    /**
     * One subject shared by all holders; it emits only while someone is subscribed and does not
     * replay past taps.
     */
    private val shareClickedSubject = PublishSubject.create<MerchantOffer>()

    fun onShareClicked(): Observable<MerchantOffer> = shareClickedSubject

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickedSubject: PublishSubject<MerchantOffer>,
        callback: ((MerchantOffer) -> Unit)?
    ): MerchantOfferViewHolder {
        return MerchantOfferViewHolder(
            parent.layoutInflater.inflate(R.layout.item_view_offer, parent, false),
            itemClickedSubject,
            shareClickedSubject,
            clipboardManager
        )
    }

}
