/*
 * Row holder for a year header in the claim list: bind writes the year as its decimal digits, and
 * from inflates the header layout without attaching it to the parent.
 */
package app.claims.ui

import android.view.ViewGroup
import app.list.layoutInflater
import app.ui.binding.UnclaimableTransactionYearHeaderBinding

internal class YearViewHolder2(private val binding: UnclaimableTransactionYearHeaderBinding) : BaseViewHolder2(binding) {
    fun bind(year: Int) {
        binding.yearTv.text = year.toString()
    }


    companion object {
        fun from(parent: ViewGroup): YearViewHolder2 {
            return YearViewHolder2(
                UnclaimableTransactionYearHeaderBinding.inflate(
                    parent.layoutInflater, parent, false
                )
            )
        }
    }
}
