/*
 * Builds rate rows from item_view_rate. Besides the base item-click subject, it keeps its own
 * share-click subject, which every view holder it creates pushes into. Callers subscribe to share
 * clicks through onShareClicked.
 */
package app.landatro

import io.reactivex.rxjava3.subjects.PublishSubject
import android.view.ViewGroup
import app.account2.RateItem
import app.list.layoutInflater
import app.recycler.BaseAdapter
import io.reactivex.rxjava3.core.Observable
import com.mirarel.R

class RateAdapter : BaseAdapter<RateItem, RateViewHolder>() {

    private val shareClickedSubject: PublishSubject<RateItem> = PublishSubject.create()

    /**
     * Exposed as an Observable so that subscribers can listen to share clicks but cannot emit
     * them.
     */
    fun onShareClicked(): Observable<RateItem> = shareClickedSubject

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int,
                                    itemClickedSubject: PublishSubject<RateItem>,
                                    onItemClick: ((RateItem) -> Unit)?): RateViewHolder {

        val view = parent.layoutInflater.inflate(R.layout.item_view_rate, parent, false)
        return RateViewHolder(view, itemClickedSubject, shareClickedSubject)
    }
}
