/*
 * Shows a refer-a-friend panel with shop-now and view-boosts buttons, forwarding each tap to an
 * EltaRelActionListener. Listeners are attached once in init. bind() then sets only visibilities
 * and fills the texts with the formatted amount, so it can run again on reuse without stacking
 * listeners.
 */
package app.help.listeners

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bonus.EltaRelActionListener
import app.list.layoutInflater
import app.ui.binding.RafShopNowBinding
import app.util.FormatUtils
import com.mirarel.R

class ReferAFriendViewHolder(
    private val binding: RafShopNowBinding,
    seasonalBonusClickListener: EltaRelActionListener
): RecyclerView.ViewHolder(binding.root){

    init {
        binding.rafContainer.setOnClickListener {
            seasonalBonusClickListener.onRafClicked()
        }
        binding.shopNow.setOnClickListener {
            seasonalBonusClickListener.onShopNowClicked()
        }
        binding.viewBoosts.setOnClickListener {
            seasonalBonusClickListener.onViewBoostsClicked()
        }
    }

    fun bind(showRaf: Boolean, amount: Double, boostActive: Boolean, showActions: Boolean) {
        val ctx = itemView.context

        binding.rafContainer.visibility = if (showRaf) View.VISIBLE else View.GONE
        // With showActions true, exactly one button shows: shopNow when no boost is active,
        // viewBoosts when one is. With showActions false, neither button shows.
        binding.shopNow.visibility = if (!boostActive && showActions) View.VISIBLE else View.GONE
        binding.viewBoosts.visibility = if (boostActive && showActions) View.VISIBLE else View.GONE

        // The title and description format the same amount through FormatUtils.formatDoubleAmount.
        // Both are filled even when showRaf hides the container.
        binding.rafTitle.text = ctx.getString(
            R.string.sbb__raf_title, FormatUtils.formatDoubleAmount(amount)
        )
        binding.rafDesc.text = ctx.getString(
            R.string.sbb__raf_desc, FormatUtils.formatDoubleAmount(amount))
    }

    companion object {
        fun from(parent: ViewGroup, seasonalBonusClickListener: EltaRelActionListener) =
            ReferAFriendViewHolder(
                RafShopNowBinding.inflate(parent.layoutInflater,
                    parent, false
                ),
                seasonalBonusClickListener
            )
    }
}
