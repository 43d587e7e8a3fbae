/*
 * Binds the two kinds of row in a reward list: a shop-now button row and a reward card row. A
 * reward row's bind stores the reward and detaches the observers from its previous bind. It then
 * sets the description and either greys out the card or enables it and subscribes to two LiveData
 * streams. The first stream toggles the save, cancel and loading views, but only while the card is
 * selected. The second switches the card between its selected and unselected looks. Click
 * listeners are set once per holder and read the current reward at click time, so clicks do
 * nothing until bind has run.
 */
package braberio

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.list.gone
import app.list.layoutInflater
import app.list.visible
import app.ui.binding.BrabeRioRewardItemBinding
import app.ui.binding.BrabeRioShopNowBinding
import com.mirarel.R
import com.mirarel.data.model.monthly_bonus.BonusReason
import com.mirarel.data.model.monthly_bonus.RewardType
import com.mirarel.data.model.monthly_bonus.SummaryReward

/**
 * Sealed, so the two holder classes nested here are its only subclasses; each passes its binding's
 * root to RecyclerView as the item view.
 */
sealed class BrabeRioViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class ShopNowViewHolder(
        private val binding: BrabeRioShopNowBinding,
        brabeRioClickListener: BrabeRioClickListener
    ) : BrabeRioViewHolder(binding) {

        /**
         * Hides the button only when showShopNow is false; a true value leaves the current
         * visibility as it is.
         */
        fun bind(showShopNow: Boolean) {
            showShopNow.takeIf { !it }?.let {
                binding.shopNowBtn.gone()
            }
        }

        /**
         * Set once when the holder is created rather than on each bind, since the callback does
         * not depend on bound data.
         */
        init {
            binding.shopNowBtn.setOnClickListener {
                brabeRioClickListener.onShopNowClicked()
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                brabeRioClickListener: BrabeRioClickListener
            ): ShopNowViewHolder {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding =
                    BrabeRioShopNowBinding.inflate(parent.layoutInflater, parent, false)
                return ShopNowViewHolder(binding, brabeRioClickListener)
            }
        }

    }

    class RewardViewHolder(
        private val binding: BrabeRioRewardItemBinding,
        brabeRioClickListener: BrabeRioClickListener
    ) : BrabeRioViewHolder(binding) {

        private val context = binding.root.context
        private var currentReward: SummaryReward? = null
        /**
         * Captured at inflation so a completed row can restore the layout's own colors after a
         * recycled holder was greyed out for an uncompleted challenge.
         */
        private val defaultDescColors = binding.desc.textColors
        /**
         * This LiveData and observer pair, and the pair below, record what the last bind
         * subscribed to, so clearObservers can remove exactly those observers and a recycled
         * holder stops reacting to its previous reward.
         */
        private var observedRewardState: LiveData<RewardDetailState>? = null
        private var rewardStateObserver: Observer<RewardDetailState>? = null
        private var observedSelectedReward: LiveData<SummaryReward>? = null
        private var selectedRewardObserver: Observer<SummaryReward>? = null

        /**
         * Reads the description from the reward detail when present and falls back to the reward's
         * own description otherwise. Only completed rows subscribe to the two streams; uncompleted
         * rows end with no observers attached.
         */
        fun bind(
            lifecycleOwner: LifecycleOwner,
            isUncompleted: Boolean,
            reward: SummaryReward,
            monthlyBoostState: BonusReason,
            rewardItemViewState: LiveData<RewardDetailState>,
            selectedRewardLiveData: LiveData<SummaryReward>
        ) {

            // Set before anything else so the click listeners created in init act on the reward
            // now shown.
            this.currentReward = reward
            // Runs before new observers are added; otherwise each rebind would stack another
            // observer on the same LiveData.
            clearObservers()
            val rewardResponse = reward.rewardDetail
            // Boost rewards without a description show their name instead; rewards with no detail
            // (every reward but a boost) show their own description
            binding.desc.text =
                if (reward.value.type == RewardType.BOOST && rewardResponse?.description.isNullOrEmpty()) {
                    rewardResponse?.name
                } else {
                    rewardResponse?.description ?: reward.description
                }

            if (isUncompleted) {
                onUncompletedChallenge()
            } else {
                onCompletedChallenge(monthlyBoostState, reward)
                observeRewardItemViewState(lifecycleOwner, rewardItemViewState)
                observeSelectedReward(lifecycleOwner, reward, monthlyBoostState, selectedRewardLiveData)
            }
        }

        private fun clearObservers() {
            // Removal needs both the observer and its LiveData. The LiveData fields are not
            // cleared, but with the observer nulled they are skipped on the next call.
            rewardStateObserver?.let { observedRewardState?.removeObserver(it) }
            selectedRewardObserver?.let { observedSelectedReward?.removeObserver(it) }
            rewardStateObserver = null
            selectedRewardObserver = null
        }

        private fun observeRewardItemViewState(
            lifecycleOwner: LifecycleOwner,
            data: LiveData<RewardDetailState>
        ) {
            val observer = Observer<RewardDetailState> {
                // Only the selected card reacts, so a state change shows the spinner or buttons on
                // one row, not on every completed row sharing this LiveData.
                if (binding.rewardCard.isSelected) {
                    when (it) {
                        // For example, LoadingState swaps save and cancel for the spinner, and
                        // ErrorState brings save and cancel back with the spinner hidden.
                        RewardDetailState.LoadingState -> {
                            binding.saveBtn.gone()
                            binding.cancelBtn.gone()
                            binding.loading.visible()
                        }
                        RewardDetailState.EmptyState -> {
                           binding.saveBtn.gone()
                           binding.cancelBtn.gone()
                           binding.loading.gone()
                        }
                        RewardDetailState.ErrorState -> {
                            binding.saveBtn.visible()
                            binding.cancelBtn.visible()
                            binding.loading.gone()
                        }
                    }
                }
            }
            // LiveData delivers its latest value to a new observer once the owner is active, so a
            // rebound row picks up the current state at once.
            data.observe(lifecycleOwner, observer)
            observedRewardState = data
            rewardStateObserver = observer
        }

        private fun observeSelectedReward(
            lifecycleOwner: LifecycleOwner,
            reward: SummaryReward,
            monthlyBoostState: BonusReason,
            data: LiveData<SummaryReward>
        ) {

            val observer = Observer<SummaryReward> {
                // The when subject is compared with equals, so whether this row counts as selected
                // depends on SummaryReward's equality.
                when (it) {
                    reward -> onRewardSelected(monthlyBoostState, reward)
                    else -> onRewardUnselected(reward)
                }
            }
            data.observe(lifecycleOwner, observer)
            observedSelectedReward = data
            selectedRewardObserver = observer
        }

        private fun onCompletedChallenge(
            monthlyBoostState: BonusReason,
            reward: SummaryReward
        ) {

            binding.rewardCard.run { isEnabled = true }
            binding.checkIv.visible()
            binding.desc.setTextColor(defaultDescColors)

            // Checked in order: a default reward under DEFAULT_REWARD gets the default tag with no
            // divider, even if it is also marked selected.
            when {
                reward.isDefault && monthlyBoostState == BonusReason.DEFAULT_REWARD -> {
                    binding.tag.run {
                        text = context.getString(R.string.monthly_bonus__default)
                        visible()
                    }
                    binding.divider.gone()
                }
                reward.selected -> {
                    binding.tag.run {
                        text = context.getString(R.string.monthly_bonus__selected)
                        visible()
                    }
                    binding.divider.visible()
                }
                else -> {
                    binding.tag.gone()
                    binding.divider.gone()
                }
            }
            // Clears any action row left over from a previous bind; the observers may show it
            // again afterwards.
            binding.saveBtn.gone()
            binding.cancelBtn.gone()
            binding.loading.gone()

        }

        private fun onUncompletedChallenge() {

            // Disabling the card is the only state change on rewardCard here; the save, cancel and
            // loading views keep whatever visibility they had.
            binding.rewardCard.run { isEnabled = false }
            binding.tag.gone()
            binding.terms.gone()
            binding.checkIv.gone()

            binding.desc.run {
                setTextColor(binding.root.context.getColor(R.color.body_text_grey_60))
            }
        }

        private fun onRewardSelected(monthlyBoostState: BonusReason, reward: SummaryReward) {

            binding.rewardCard.run { isSelected = true }
            binding.checkIv.run { isSelected = true }

            // Terms show only for a BOOST reward whose detail has non-empty terms; a missing
            // detail counts as empty.
            binding.terms.visibility = when {
                reward.value.type == RewardType.BOOST && !reward.rewardDetail?.terms.isNullOrEmpty() ->
                    View.VISIBLE
                else -> View.GONE
            }

            // A reward already marked selected keeps its action row as is. A default reward under
            // DEFAULT_REWARD hides the row; any other reward offers save and cancel.
            if (!reward.selected) {

                when {
                    reward.isDefault && monthlyBoostState == BonusReason.DEFAULT_REWARD -> {
                        binding.saveBtn.gone()
                        binding.cancelBtn.gone()
                        binding.loading.gone()
                    }
                    else -> {
                        binding.saveBtn.visible()
                        binding.cancelBtn.visible()
                        binding.loading.gone()
                    }
                }
            }

            binding.rewardIv.run {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_monthly_reward_selected
                    )
                )
            }
        }

        private fun onRewardUnselected(reward: SummaryReward) {

            binding.rewardCard.run { isSelected = false }
            binding.checkIv.run { isSelected = false }

            binding.terms.gone()

            binding.saveBtn.gone()
            binding.cancelBtn.gone()
            binding.loading.gone()

            // The icon follows the reward's stored selected flag, so a previously saved reward
            // keeps the selected icon even when another card is picked.
            when (reward.selected) {
                false -> binding.rewardIv.run {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_monthly_reward_default
                        )
                    )
                }
                else -> {
                    binding.rewardIv.run {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_monthly_reward_selected
                            )
                        )
                    }
                }
            }
        }

        init {
            binding.rewardCard.setOnClickListener {
                // Each listener reads currentReward when clicked, so a recycled holder reports the
                // reward from its latest bind.
                currentReward?.let {
                    brabeRioClickListener.onRewardClicked(it)
                }
            }
            binding.terms.setOnClickListener {
                // Fires only when the reward has a detail and that detail has non-null terms.
                currentReward?.rewardDetail?.run {
                    this.terms?.let {
                        brabeRioClickListener.onTermsClicked(it)
                    }
                }
            }
            binding.saveBtn.setOnClickListener {
                currentReward?.let {
                    brabeRioClickListener.onSavedClicked(it)
                }
            }
            binding.cancelBtn.setOnClickListener {
                brabeRioClickListener.onCancelClicked()
            }
        }

        companion object {
            fun from(parent: ViewGroup, brabeRioClickListener: BrabeRioClickListener): RewardViewHolder {
                val binding =
                        BrabeRioRewardItemBinding.inflate(parent.layoutInflater, parent, false)
                return RewardViewHolder(binding, brabeRioClickListener)
            }
        }
    }
}
