/*
 * Row holder for the claimable transactions title layout. It has no bind step, so the inflated
 * layout is shown exactly as defined. Its from method inflates the layout without attaching it to
 * the parent.
 */
package app.claims.ui

import android.view.ViewGroup
import app.list.layoutInflater
import app.ui.binding.ClaimableTransactionTitleBinding

class PlaceholderViewHolder(binding: ClaimableTransactionTitleBinding) :
    BaseViewHolder(binding) {

    companion object {
        fun from(parent: ViewGroup): PlaceholderViewHolder {
            val binding = ClaimableTransactionTitleBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
            return PlaceholderViewHolder(binding)
        }
    }
}
