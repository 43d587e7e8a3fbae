/*
 * Shows one account activity as a list row and reports taps on it. The constructor looks up the
 * status colors and texts once and registers a click listener. bind then fills the row from an
 * AccountActivity and stores it as the current item, which the listener sends to the shared
 * subject. Rows are created through from, which inflates the layout for a RecyclerView adapter.
 */
package app.accounthistory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ActivityUtils
import app.feedback.ImageLoader
import app.list.layoutInflater
import androidx.core.content.res.ResourcesCompat
import io.reactivex.rxjava3.subjects.Subject
import app.ui.binding.AccountActivityItemBinding
import app.util.DateFormatType
import app.util.FormatUtils
import com.mirarel.R
import com.mirarel.data.model.AccountActivity
import com.mirarel.data.model.AccountActivity.Status2.*

class ActivityViewHolder(
    private val binding: AccountActivityItemBinding,
    itemClickedSubject: Subject<AccountActivity>)
    : RecyclerView.ViewHolder(binding.root) {

    // Set by bind and null until the first bind, so a tap before any bind emits nothing.
    private var currentItem: AccountActivity? = null

    // Colors and texts are looked up once per holder rather than on every bind. Tracked and
    // unknown use the same color resource.
    private val colorTracked: Int
    private val colorConfirmed: Int
    private val colorDeclined: Int
    private val colorOnHold: Int
    private val colorUnknown: Int
    private val textStatusTracked: String
    private val textStatusConfirmed: String
    private val textStatusDeclined: String
    private val textStatusOnHold: String
    private val textStatusUnknown: String
    private val imageLoader: ImageLoader


    init {
        itemView.setOnClickListener {
            // The item is read at tap time, so a recycled holder reports whatever it was last
            // bound to.
            currentItem?.also(itemClickedSubject::onNext)
        }
        colorTracked = ResourcesCompat.getColor(itemView.resources, R.color.body_text_black_85, itemView.context.theme)
        colorConfirmed = ResourcesCompat.getColor(itemView.resources, R.color.success_green, itemView.context.theme)
        colorDeclined = ResourcesCompat.getColor(itemView.resources, R.color.error_red, itemView.context.theme)
        colorOnHold = ResourcesCompat.getColor(itemView.resources, R.color.body_text_black_55, itemView.context.theme)
        colorUnknown = ResourcesCompat.getColor(itemView.resources, R.color.body_text_black_85, itemView.context.theme)

        textStatusTracked = itemView.resources.getString(R.string.activity__tracked)
        textStatusConfirmed = itemView.resources.getString(R.string.activity__confirmed)
        textStatusDeclined = itemView.resources.getString(R.string.activity__declined)
        textStatusOnHold = itemView.resources.getString(R.string.activity_details__onhold)
        textStatusUnknown = itemView.resources.getString(R.string.activity_details__unknown)

        imageLoader = ImageLoader(context = itemView.context)
    }

    fun bind(data: AccountActivity) {
        currentItem = data
        // A missing urlName becomes an empty string before the logo URL is built.
        imageLoader.loadImage(ActivityUtils.getSquareLogoUrl(data.urlName ?: ""), binding.imageViewIcon)
        binding.accountActivityItemName.text = data.merchantName
        // A missing date falls back to an empty string and a missing commission to 0.0, so neither
        // formatter receives null.
        binding.accountActivityItemDate.text =
                FormatUtils.getDateFormatted(data.date ?: "", typeTarget = DateFormatType.LONG_DATE)
        binding.accountActivityItemUserCommission.text =
                FormatUtils.getFormattedMoney(data.userCommission ?: 0.0, null, false)

        // The four tracked variants share one look, and awaiting processing is shown the same as
        // on hold. Any other status skips both setters and leaves the status view as it was.
        when (data.statusMapped) {
            TRACKED, TRACKED_2, TRACKED_3, TRACKED_4 -> {
                binding.accountActivityItemStatus.setTextColor(colorTracked)
                binding.accountActivityItemStatus.text = textStatusTracked
            }
            CONFIRMED -> {
                binding.accountActivityItemStatus.setTextColor(colorConfirmed)
                binding.accountActivityItemStatus.text = textStatusConfirmed
            }
            DECLINED -> {
                binding.accountActivityItemStatus.setTextColor(colorDeclined)
                binding.accountActivityItemStatus.text = textStatusDeclined
            }
            ON_HOLD, AWAITING_PROCESSING -> {
                binding.accountActivityItemStatus.setTextColor(colorOnHold)
                binding.accountActivityItemStatus.text = textStatusOnHold
            }
            UNKNOWN -> {
                binding.accountActivityItemStatus.setTextColor(colorUnknown)
                binding.accountActivityItemStatus.text = textStatusUnknown
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView adds the item view to the parent
         * itself.
         */
        fun from(parent: ViewGroup, itemClickedSubject: Subject<AccountActivity>) =
                ActivityViewHolder(AccountActivityItemBinding.inflate(parent.layoutInflater, parent, false),
                        itemClickedSubject)
    }
}
