/*
 * Holds the title row at position 0 of the rate list. It binds no data, so inflating it through
 * from is all it needs.
 */
package app.claim2

import android.view.ViewGroup
import app.list.layoutInflater
import app.ui.binding.CashbackRateTitleBinding

class TitleViewHolder(binding: CashbackRateTitleBinding) : BaseViewHolder(binding) {

    companion object {
        fun from(parent: ViewGroup): TitleViewHolder {
            val binding = CashbackRateTitleBinding.inflate(
                parent.layoutInflater,
                parent, false
            )

            return TitleViewHolder(binding)
        }
    }
}
