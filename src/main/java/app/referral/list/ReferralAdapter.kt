package app.referral.list

import android.view.ViewGroup
import list.getLayoutInflater
import app.recycler.BaseAdapter
import com.mirarel.R
import com.mirarel.data.model.Referral

/**
 * Inflates each row against the parent without attaching it, so layout params apply and the
 * RecyclerView adds the view itself.
 */
class ReferralAdapter : BaseAdapter<Referral, ReferralViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int,
                                    itemClickedSubject: al.b_2<Referral>,
                                    onItemClick: ((Referral) -> Unit)?): ReferralViewHolder =
            getLayoutInflater(parent).inflate(R.layout.refer_a_friend_list_item, parent, false).let { view ->
                ReferralViewHolder(view, itemClickedSubject, onItemClick)
            }
}
