/*
 * Feeds a RecyclerView with one row per reward of the current monthly boost, followed by one
 * trailing shop-now row. Setting monthlyBoost replaces the reward list, which refreshes the whole
 * list. Each bind passes the holder the boost's state and challenge flag, plus the shared LiveData
 * and lifecycle owner. Without a boost, the state defaults to IN_CHALLENGE and the flag to true.
 */
package braberio

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.mirarel.data.model.monthly_bonus.BonusReason
import com.mirarel.data.model.monthly_bonus.MonthlyBoost
import com.mirarel.data.model.monthly_bonus.SummaryReward

class BrabeRioAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val selectedRewardLiveData: LiveData<SummaryReward>,
    private val rewardItemViewState: LiveData<RewardDetailState>,
    private val brabeRioClickListener: BrabeRioClickListener
) : RecyclerView.Adapter<BrabeRioViewHolder>() {

    var monthlyBoost: MonthlyBoost? = null
        set(value) {
            field = value
            // A null boost empties the list. Assigning rewards calls notifyDataSetChanged through
            // its setter, so no separate refresh call is needed.
            rewards = value?.rewards ?: emptyList()
        }

    private val monthlyBoostState: BonusReason
        get() = monthlyBoost?.monthlyBoostState ?: BonusReason.IN_CHALLENGE

    private val isInChallenge: Boolean
        get() = monthlyBoost?.isInChallenge ?: true

    private var rewards = emptyList<SummaryReward>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The extra count is the shop-now row, so an empty or null boost still shows that one row.
     */
    override fun getItemCount() = rewards.count() + 1

    /**
     * With 3 rewards, positions 0 to 2 are reward rows and position 3 is the shop-now row.
     */
    override fun getItemViewType(position: Int) = if (position == rewards.count())
        MONTHLY_BONUS_SHOP_NOW_ITEM else MONTHLY_BONUS_REWARD_ITEM

    override fun onBindViewHolder(holder: BrabeRioViewHolder, position: Int) {
        when (holder) {
            is BrabeRioViewHolder.ShopNowViewHolder -> holder.bind(isInChallenge)
            is BrabeRioViewHolder.RewardViewHolder -> holder.bind(
                lifecycleOwner,
                isInChallenge,
                rewards[position],
                monthlyBoostState,
                rewardItemViewState,
                selectedRewardLiveData
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrabeRioViewHolder {
        val isShopNowItem = viewType == MONTHLY_BONUS_SHOP_NOW_ITEM
        return if (isShopNowItem)
            BrabeRioViewHolder.ShopNowViewHolder.from(parent, brabeRioClickListener) else
            BrabeRioViewHolder.RewardViewHolder.from(parent, brabeRioClickListener)
    }

    companion object {
        /**
         * getItemViewType returns these ids and onCreateViewHolder checks them. Any value other
         * than the shop-now id builds a reward holder.
         */
        private const val MONTHLY_BONUS_REWARD_ITEM = 0
        private const val MONTHLY_BONUS_SHOP_NOW_ITEM = 1
    }
}
