/*
 * View holder for the row shown when there are no claim activities; from inflates its binding into
 * the parent without attaching it, leaving that to the RecyclerView.
 */
package app.claims.ui

import android.view.ViewGroup
import app.list.layoutInflater
import app.ui.binding.ListItemEmptyClaimableTransactionBinding

class EmptyViewHolder(
    binding: ListItemEmptyClaimableTransactionBinding
) : BaseViewHolder(binding) {
    companion object{
        fun from(parent: ViewGroup): EmptyViewHolder {
            val layoutInflater = parent.layoutInflater

            val binding = ListItemEmptyClaimableTransactionBinding.inflate(layoutInflater, parent, false)

            return EmptyViewHolder(binding)
        }
    }
}
