/*
 * Lists promotion deals in one row layout. Item taps go through the subject the base adapter
 * supplies, and share taps go through a subject this adapter owns.
 */
package app.retailer

import android.view.ViewGroup
import app.list.layoutInflater
import app.recycler.BaseAdapter
import com.mirarel.R
import com.mirarel.data.model.PromotionDeal
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class RetailerAdapter : BaseAdapter<PromotionDeal, RetailerViewHolder>() {
    /**
     * Every holder gets this same instance. As a PublishSubject, it only delivers taps made after
     * a subscriber attaches.
     */
    private val shareClickedSubject: Subject<PromotionDeal> = PublishSubject.create()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
        itemClickedSubject: PublishSubject<PromotionDeal>,
        onClick: ((PromotionDeal) -> Unit)?,
    ): RetailerViewHolder {
        val view = parent.layoutInflater.inflate(R.layout.view_retailer_item, parent, false)
        return RetailerViewHolder(view, itemClickedSubject, shareClickedSubject)
    }

    /**
     * Exposed as an Observable so callers can subscribe but cannot emit.
     */
    fun onShareClicked(): Observable<PromotionDeal> = shareClickedSubject
}
