/*
 * Shows a list of EltaRel entries in a RecyclerView, followed by one footer row. setItems stores
 * the list and the footer flags, then redraws. getItemViewType picks a row type from the position,
 * the expired flag and each item's isMonthlyBoost. onCreateViewHolder maps that type to a holder
 * class, and onBindViewHolder gives each holder either its item or the footer flags.
 */
package app.bonus

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.help.listeners.ChallengeRewardViewHolder
import app.help.listeners.ChallengeViewHolder
import app.help.listeners.MonthlyBoostViewHolder
import app.help.listeners.ReferAFriendViewHolder
import com.mirarel.data.model.seasonal_boost.EltaRel

class EltaRelAdapter(private val seasonalBonusClickListener: EltaRelActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These flags are read only by the footer row, except campaignExpired, which also switches
     * every item row to the expired type.
     */
    private var shouldShowRaf: Boolean = false
    private var referralAmount: Double = 0.0
    private var isChallengeComplete: Boolean = false
    private var campaignExpired: Boolean = false
    private val items = ArrayList<EltaRel>()

    // One extra row at the end for the refer-a-friend / shop-now footer
    override fun getItemCount(): Int = items.size + 1

    /**
     * The checks run in order, so an expired campaign takes precedence over isMonthlyBoost. With 3
     * items, positions 0 to 2 are item rows and position 3, which equals items.size, is the
     * footer. With an empty list, the only row is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < items.size && campaignExpired -> {
                SBB_EXPIRED_ITEM
            }
            position < items.size && items[position].isMonthlyBoost -> {
                SBB_CHALLENGE_MB
            }
            position == items.size -> {
                SBB_RAF_SHOP_NOW_ITEM
            }
            else -> {
                SBB_CHALLENGE_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only positions below items.size are given item view types, so items[position] is never
        // read for the footer position. The footer receives the inverse of campaignExpired as its
        // last argument.
        when (holder) {
            is MonthlyBoostViewHolder -> holder.bind(items[position])
            is ChallengeRewardViewHolder -> holder.bind(items[position])
            is ChallengeViewHolder -> holder.bind(items[position])
            is ReferAFriendViewHolder -> holder.bind(shouldShowRaf, referralAmount, isChallengeComplete, !campaignExpired)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SBB_CHALLENGE_MB -> {
                ChallengeViewHolder.from(parent, seasonalBonusClickListener)
            }
            SBB_RAF_SHOP_NOW_ITEM -> {
                ReferAFriendViewHolder.from(parent, seasonalBonusClickListener)
            }
            SBB_EXPIRED_ITEM -> {
                MonthlyBoostViewHolder.from(parent)
            }
            else -> {
                ChallengeRewardViewHolder.from(parent)
            }
        }
    }

    fun setItems(campaignExpired: Boolean,
                 shouldShowRaf: Boolean,
                 referralAmount: Double,
                 isChallengeComplete: Boolean,
                 listItem: List<EltaRel>) {
        this.campaignExpired = campaignExpired
        this.shouldShowRaf = shouldShowRaf
        this.isChallengeComplete = isChallengeComplete
        this.referralAmount = referralAmount
        items.clear()
        items.addAll(listItem)
        // A full refresh is needed because flipping campaignExpired changes the view type of every
        // item row, not only the rows whose data changed.
        notifyDataSetChanged()
    }

    companion object {
        private const val SBB_CHALLENGE_ITEM = 0
        private const val SBB_CHALLENGE_MB = 1
        private const val SBB_RAF_SHOP_NOW_ITEM = 2
        private const val SBB_EXPIRED_ITEM = 3
    }
}
