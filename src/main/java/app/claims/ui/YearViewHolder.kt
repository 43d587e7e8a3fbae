/*
 * Year header row: from inflates the header layout without attaching it to the parent, and bind
 * writes the given year into its text view.
 */
package app.claims.ui

import android.view.ViewGroup
import app.list.layoutInflater
import app.ui.binding.ListItemClaimableTransactionYearHeaderBinding

class YearViewHolder(private val binding: ListItemClaimableTransactionYearHeaderBinding) :
    BaseViewHolder(binding) {

    /**
     * Int.toString gives plain digits with no locale grouping separator.
     */
    fun bind(year: Int) {
        binding.yearTv.text = year.toString()
    }

    companion object {
        fun from(parent: ViewGroup): YearViewHolder {
            val binding = ListItemClaimableTransactionYearHeaderBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
            return YearViewHolder(binding)
        }
    }
}
