/*
 * Shows a month header, formatting the year and month with a shared date pattern.
 */
package app.promotions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CashbackPromotionHeaderBinding
import app.list.layoutInflater
import app.util.DateFormatType
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class YearMonthViewHolder(
    private val binding: CashbackPromotionHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the year and month are available, so the pattern must not ask for day or time fields,
     * or formatting throws.
     */
    fun bind(yearMonth: YearMonth) {
        binding.titleTextView.text = yearMonth.format(
            DateTimeFormatter.ofPattern(DateFormatType.MEDIUM_MONTH_LONG_YEAR.format)
        )
    }

    companion object {
        fun from(parent: ViewGroup): YearMonthViewHolder {
            val binding =
                CashbackPromotionHeaderBinding.inflate(parent.layoutInflater, parent, false)
            return YearMonthViewHolder(binding)
        }
    }
}
