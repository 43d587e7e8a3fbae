/*
 * Shows one EltaRel challenge as a RecyclerView row. from() inflates the layout, and bind() fills
 * every view from the item's purchases, rewards and completion flag each time the row is reused.
 */
package app.help.listeners

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.layoutInflater
import app.ui.binding.SbbChallengeItemBinding
import com.mirarel.R
import com.mirarel.data.model.seasonal_boost.EltaRel

class ChallengeRewardViewHolder(private val binding: SbbChallengeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
        fun bind(data: EltaRel) {
            val ctx = itemView.context
            binding.challengeProgressBar.progress = data.purchases.progress

            // Exactly one of the progress text and the complete label is visible, switched by
            // isCompletedChallenge.
            binding.challengeProgressStatus.visibility =
                if (data.isCompletedChallenge) View.GONE else View.VISIBLE
            // The quantity argument purchases.required picks the plural form, and completed and
            // required then fill the format, e.g. completed 2 and required 5.
            binding.challengeProgressStatus.text =
                ctx.resources.getQuantityString(R.plurals.sbb__challenge_progress, data.purchases.required,
                    data.purchases.completed, data.purchases.required)
            binding.challengeCompleteStatus.visibility =
                if (data.isCompletedChallenge) View.VISIBLE else View.GONE

            // Strips every occurrence of the sbb__extra string from the first reward's
            // description; first() throws if rewards is empty.
            binding.challengeTitle.text =
                data.rewards.first().description.replace(ctx.getString(R.string.sbb__extra), "")
            binding.challengeDesc.text = ctx.resources.getQuantityString(
                R.plurals.sbb__challenge_item_description, data.purchases.required,
                data.purchases.required)

            // The clam is drawn open for completed challenges and closed otherwise.
            if (data.isCompletedChallenge) {
                binding.clamImage.setImageResource(R.drawable.ic_sbb_clam_open)
            } else {
                binding.clamImage.setImageResource(R.drawable.ic_sbb_clam_closed)
            }
        }

        companion object {
            fun from(parent: ViewGroup) = ChallengeRewardViewHolder(
                SbbChallengeItemBinding.inflate(
                    parent.layoutInflater, parent, false
                )
            )
        }
    }
