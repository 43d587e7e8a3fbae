/*
 * Header row that shows a year as its decimal text. Unlike the item holder it has no click
 * subject, so tapping a header sends nothing.
 */
package boosts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.layoutInflater
import app.ui.binding.BoostsYearHeaderBinding

class BoostYearViewHolder(
    private val binding: BoostsYearHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(year: Int) {
        binding.boostYear.text = year.toString()
    }

    companion object {
        /**
         * Inflates without attaching to the parent, as item holders do.
         */
        fun from(parent: ViewGroup): BoostYearViewHolder =
            BoostsYearHeaderBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            ).let {
                BoostYearViewHolder(it)
            }
    }
}
