/*
 * Creates referral rows by inflating the refer-a-friend item layout with attachToRoot set to
 * false. It passes the base adapter's click subject and optional callback on to each
 * ReferralViewHolder.
 */
package app.referral.list

import android.view.ViewGroup
import app.list.layoutInflater
import app.recycler.BaseAdapter
import com.mirarel.R
import com.mirarel.data.model.Referral

class ReferralAdapter : BaseAdapter<Referral, ReferralViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int,
                                    itemClickedSubject: io.reactivex.rxjava3.subjects.PublishSubject<Referral>,
                                    onItemClick: ((Referral) -> Unit)?): ReferralViewHolder =
            parent.layoutInflater.inflate(R.layout.refer_a_friend_list_item, parent, false).let { view ->
                ReferralViewHolder(view, itemClickedSubject, onItemClick)
            }
}
