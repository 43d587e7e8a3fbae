/*
 * Renders an EltaRel row in one of two modes chosen by isMonthlyBoost. Monthly boosts show a label
 * and spacer, take their title from the endedAt month, and hide the progress views. Other items
 * show a progress bar, then either the progress text or the complete label, and take their title
 * from the first reward's description. The clam image follows completion in both modes.
 */
package app.help.listeners

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.layoutInflater
import app.ui.binding.SbbExpiredItemBinding
import com.mirarel.R
import com.mirarel.data.model.seasonal_boost.EltaRel
import java.time.format.TextStyle
import java.util.Locale

class MonthlyBoostViewHolder(private val binding: SbbExpiredItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: EltaRel) {
        val ctx = itemView.context
        val mbLabel = binding.mbLabel
        mbLabel.visibility = if (data.isMonthlyBoost) View.VISIBLE else View.GONE
        binding.space.visibility = if (data.isMonthlyBoost) View.VISIBLE else View.GONE

        binding.challengeProgressBar.visibility =
            if (!data.isMonthlyBoost) View.VISIBLE else View.GONE
        // Progress is assigned even when the bar is hidden, so a recycled row never keeps a stale
        // value.
        binding.challengeProgressBar.progress = data.purchases.progress

        // The progress text shows only for non-monthly items that are not completed. The complete
        // label shows only for non-monthly completed items, so at most one of the two is ever
        // visible.
        binding.challengeProgressStatus.visibility =
            if (data.isMonthlyBoost || data.isCompletedChallenge) View.GONE else View.VISIBLE
        binding.challengeProgressStatus.text =
            ctx.resources.getQuantityString(R.plurals.sbb__challenge_progress, data.purchases.required,
                data.purchases.completed, data.purchases.required)
        binding.challengeCompleteStatus.visibility =
            if (!data.isMonthlyBoost && data.isCompletedChallenge) View.VISIBLE else View.GONE

        if (data.isMonthlyBoost) {
            binding.challengeTitle.text =
                ctx.getString(R.string.sbb__challenge_item_mb_name, data.endedAt.month
                    .getDisplayName(TextStyle.FULL, Locale.getDefault())
                )
        } else {
            // first() throws on an empty rewards list, but this branch runs only when
            // isMonthlyBoost is false.
            binding.challengeTitle.text =
                data.rewards.first().description.replace(ctx.getString(R.string.sbb__extra), "")
        }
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
        fun from(parent: ViewGroup) =
            MonthlyBoostViewHolder(
                SbbExpiredItemBinding.inflate(
                    parent.layoutInflater, parent, false)
            )
    }
}
