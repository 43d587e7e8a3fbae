/*
 * Shows one boost row: its name, its amount as money, its date converted from the API format to a
 * long day-month form, and a status label whose text and colour depend on the status. The holder
 * keeps the last bound item so that a tap on the row sends that item to the shared subject.
 */
package boosts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.layoutInflater
import io.reactivex.rxjava3.subjects.Subject
import app.ui.binding.BoostsViewItemBinding
import androidx.core.content.res.ResourcesCompat
import app.util.DateFormatType
import app.util.FormatUtils
import com.mirarel.R
import com.mirarel.data.remote.model.responses.Boosts

class BoostViewHolder(
    private val binding: BoostsViewItemBinding,
    private val itemClickedSubject: Subject<Boosts>
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so a tap before any bind sends nothing.
     */
    private var currentItem: Boosts? = null

    init {
        binding.root.setOnClickListener {
            currentItem?.let {
                itemClickedSubject.onNext(it)
            }
        }
    }

    fun bind(data: Boosts) {
        currentItem = data

        binding.boostsName.text = data.boostName
        binding.boostsAmount.text = FormatUtils.getFormattedMoneyWithAfterDecimal(data.amount, false)
        binding.boostsDescription.text = FormatUtils.getDateFormatted(data.date, DateFormatType.API_DATE_FORMAT_II, DateFormatType.DAY_MONTH_LONG)

        // The when sets the label colour as a side effect and returns the label text. Any status
        // other than PENDING or RECEIVED falls into the red declined branch.
        binding.boostsStatus.text = when(data.status) {
            Boosts.Status.PENDING -> {
                binding.boostsStatus.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.primary_grey, itemView.context.theme))
                itemView.context.getString(R.string.boosts__tracked)
            }
            Boosts.Status.RECEIVED -> {
                binding.boostsStatus.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.black2, itemView.context.theme))
                itemView.context.getString(R.string.boosts__confirmed)

            }
            else -> {
                binding.boostsStatus.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.error_red, itemView.context.theme))
                itemView.context.getString(R.string.boosts__declined)
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup,
                 itemClickedSubject: Subject<Boosts>): BoostViewHolder =

            BoostsViewItemBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            ).let {
                BoostViewHolder(it, itemClickedSubject)

            }
    }
}
