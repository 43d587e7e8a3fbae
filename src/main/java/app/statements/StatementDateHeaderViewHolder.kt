/*
 * Shows a month header row. from inflates the layout without attaching it to the parent, because
 * RecyclerView attaches the view itself. bind writes the YearMonth as text using the pattern held
 * by DateFormatType.MEDIUM_MONTH_LONG_YEAR.
 */
package app.statements

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.layoutInflater
import app.ui.binding.StatementListDateHeaderBinding
import app.util.DateFormatType
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class StatementDateHeaderViewHolder(private val binding: StatementListDateHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(yearMonth: YearMonth) {
        binding.titleTextView.text = yearMonth.format(
            DateTimeFormatter.ofPattern(
                DateFormatType.MEDIUM_MONTH_LONG_YEAR.format
            )
        )
    }

    companion object {
        fun from(parent: ViewGroup): StatementDateHeaderViewHolder {
            val view = StatementListDateHeaderBinding.inflate(parent.layoutInflater, parent, false)
            return StatementDateHeaderViewHolder(view)
        }
    }
}
