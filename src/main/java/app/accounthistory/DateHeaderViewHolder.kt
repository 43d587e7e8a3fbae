/*
 * Displays a year header row: the factory inflates the header binding into the parent without
 * attaching it, and bind writes the given text into its title view.
 */
package app.accounthistory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.layoutInflater
import app.ui.binding.AccountActivityHeaderBinding

class DateHeaderViewHolder(private val binding: AccountActivityHeaderBinding):
    RecyclerView.ViewHolder(binding.root) {
    companion object DateHeaderViewHolderFactory {
        fun from(parent: ViewGroup): DateHeaderViewHolder {
            val binding = AccountActivityHeaderBinding.inflate(parent.layoutInflater, parent, false)
            return DateHeaderViewHolder(binding)
        }
    }

    fun bind(dateString: String) {
        binding.titleTextView.text = dateString

    }
}
