/*
 * Binds an EltaRel challenge to a clickable RecyclerView row and forwards row clicks to an
 * EltaRelActionListener. The init block attaches one click listener for the holder's lifetime.
 * That listener reads currentItem, which bind() replaces on each reuse, so a click reports the
 * completion state of whichever item was bound last. bind() derives the enabled state, dimming,
 * visibilities and texts from the item's flags.
 */
package app.help.listeners

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bonus.EltaRelActionListener
import app.list.layoutInflater
import app.ui.binding.MbChallengeItemBinding
import com.mirarel.R
import com.mirarel.data.model.seasonal_boost.EltaRel
import java.time.format.TextStyle
import java.util.Locale

class ChallengeViewHolder(
    private val binding: MbChallengeItemBinding,
    seasonalBonusClickListener: EltaRelActionListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind(), in which case a click reports false.
     */
    private var currentItem: EltaRel? = null

    /**
     * Captured at construction, before bind() changes anything, so an enabled row can restore the
     * layout's original title colors and reward label after a recycled row altered them.
     */
    private val defaultTitleColors = binding.challengeTitle.textColors
    private val defaultRewardLabel = binding.mbSelectReward.text

    init {
        itemView.setOnClickListener { view ->
            handleItemClick(
                seasonalBonusClickListener, this,
                view)
        }
    }
    fun bind(data: EltaRel) {
        currentItem = data
        val ctx = itemView.context
        // A disabled view does not perform clicks, so only active rows and rows that are both
        // completed and expired reach the listener. Other rows get a black title at half opacity.
        itemView.isEnabled = data.isActive || data.isChallengeCompleteAndExpired
        if (!itemView.isEnabled) {
            binding.challengeTitle.setTextColor(ctx.getColor(R.color.black))
            binding.root.alpha = 0.5f
        } else {
            binding.challengeTitle.setTextColor(defaultTitleColors)
            binding.root.alpha = 1f
        }
        val mbNav = binding.challengeNav
        mbNav.visibility = if (data.isInChallenge) View.VISIBLE else View.GONE
        val viewReward = binding.mbSelectReward
        viewReward.visibility = if (data.isCompletedChallenge) View.VISIBLE else View.GONE
        // The text is set in both branches because a recycled view may still carry the other
        // label.
        if (data.isChallengeCompleteAndExpired) {
            viewReward.text = ctx.getString(R.string.sbb__mb_view_rewards)
        } else {
            viewReward.text = defaultRewardLabel
        }

        val progress = binding.challengeProgressBar
        progress.progress = data.purchases.progress
        progress.visibility = if (data.isInChallenge) View.VISIBLE else View.GONE

        val progressStatus = binding.challengeProgressStatus
        progressStatus.visibility = if (data.isInChallenge) View.VISIBLE else View.GONE
        progressStatus.text =
            ctx.resources.getQuantityString(R.plurals.sbb__challenge_progress, data.purchases.required,
                data.purchases.completed, data.purchases.required)
        // Shown only when the challenge expired without being completed, e.g. isExpired true and
        // isCompletedChallenge false.
        val expiredStatus = binding.challengeExpiredStatus
        expiredStatus.visibility =
            if (data.isExpired && !data.isCompletedChallenge) View.VISIBLE else View.GONE


        // The title uses the full month name of endedAt in the device's default locale.
        binding.challengeTitle.text =
            ctx.getString(R.string.sbb__challenge_item_mb_name, data.endedAt.month
                .getDisplayName(TextStyle.FULL, Locale.getDefault()))
        binding.challengeDesc.text = ctx.resources.getQuantityString(
            R.plurals.sbb__challenge_item_description, data.purchases.required,
            data.purchases.required)
        if (data.isCompletedChallenge) {
            binding.clamImage.setImageResource(R.drawable.ic_sbb_clam_open)
        } else {
            binding.clamImage.setImageResource(R.drawable.ic_sbb_clam_closed)
        }
    }

    companion object {
        fun from(parent: ViewGroup, seasonalBonusClickListener: EltaRelActionListener) = ChallengeViewHolder(
            MbChallengeItemBinding.inflate(
                parent.layoutInflater, parent, false),
            seasonalBonusClickListener
        )

        /**
         * Passes only the completion flag of the currently bound item to onBrabeRioClicked.
         */
        fun handleItemClick(
            seasonalBonusClickListener: EltaRelActionListener,
            holder: ChallengeViewHolder,
            view: View
        ) {
            seasonalBonusClickListener.onBrabeRioClicked(holder.currentItem?.isCompletedChallenge ?: false)
        }
    }

}
