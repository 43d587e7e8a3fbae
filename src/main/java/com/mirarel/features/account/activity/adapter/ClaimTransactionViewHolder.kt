/*
 * Renders one claim transaction row with a selection radio button, an amount, a UTC date and, for
 * rows that can't be claimed, an error line. The row whose activityId equals the holder's
 * activityId is checked and shown in bold. claimType decides whether the amount comes from
 * userCommission or amount. Colours, enabled state and error text follow the claimable flag. The
 * ButterKnife binding in init must run before any bind call.
 */
package com.mirarel.features.account.activity.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.mirarel.R
import com.mirarel.base.a.BaseViewHolder
import com.mirarel.data.remote.model.responses.ClaimTransaction
import com.mirarel.utils.a.Formatters
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ClaimTransactionViewHolder(
    private val activityId: String,
    itemView: View,
    positionClickedSubject: PublishSubject<ClaimTransaction>,
    private val claimType: String
) : BaseViewHolder<ClaimTransaction>(itemView, positionClickedSubject) {

    /**
     * Both colours are resolved once per holder against the current theme and reused on every
     * bind.
     */
    private val disabledColor: Int =
        ResourcesCompat.getColor(itemView.resources, R.color.textColorClaimsDisabled, itemView.context.theme)
    private val enabledColor: Int =
        ResourcesCompat.getColor(itemView.resources, R.color.textColorAccountActivityAmount, itemView.context.theme)
    private val simpleDateFormat = SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault())

    @BindView(R.id.text_view_amount)
    lateinit var amountView: TextView

    @BindView(R.id.text_view_date)
    lateinit var dateView: TextView

    @BindView(R.id.text_view_error)
    lateinit var errorView: TextView

    @BindView(R.id.radioButton)
    lateinit var radioButton: RadioButton

    init {
        ButterKnife.bind(this, itemView)
        // Pins formatting to UTC so the shown time doesn't shift with the device's zone; month
        // names still follow the default locale.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun bind(data: ClaimTransaction) {
        radioButton.isChecked = data.activityId == activityId
        if (radioButton.isChecked) {
            dateView.typeface = Typeface.DEFAULT_BOLD
            amountView.typeface = Typeface.DEFAULT_BOLD
        } else {
            dateView.typeface = Typeface.DEFAULT
            amountView.typeface = Typeface.DEFAULT
        }
        // Timestamps are in seconds: 90061 becomes 90,061,000 ms and shows as "02 January, 01:01"
        // in an English locale, while a null timestamp shows the epoch.
        val date = Date(1000 * (data.timestamp ?: 0L))
        val amount =
            if (claimType == "incorrect" || claimType == "declined") data.userCommission
            else data.amount

        // The "-" check reads the value picked above.
        if (amount.isNullOrEmpty() || amount == "-") {
            amountView.visibility = View.GONE
        } else {
            amountView.visibility = View.VISIBLE
            // A non-numeric amount such as "abc" falls back to 0.0 and is still shown, formatted
            // as money.
            amountView.text = Formatters.getFormattedMoney(amount?.toDoubleOrNull() ?: 0.0)
        }

        dateView.text = simpleDateFormat.format(date)
        // Only an explicit true enables the row; a null claimable counts as not claimable.
        if (data.claimable == true) {
            itemView.isEnabled = true
            amountView.setTextColor(enabledColor)
            dateView.setTextColor(enabledColor)
            errorView.visibility = View.GONE
            radioButton.isEnabled = true
        } else {
            itemView.isEnabled = false
            amountView.setTextColor(disabledColor)
            dateView.setTextColor(disabledColor)
            errorView.visibility = View.VISIBLE
            val status = data.prettyStatus
            val statusFallback = data.frontEndStatus
            var errorText: CharSequence?
            if (data.claimExists == true){
                errorText = itemView.context.getText(R.string.claim_submitted_label)
            } else if (!status.isNullOrBlank()) {
                errorText = status
            } else if (!statusFallback.isNullOrBlank()) {
                errorText = statusFallback
            } else {
                errorText = itemView.context.getText(R.string.generic_transaction_disabled_error)
            }
            errorView.text = Formatters.makeOnlyFirstCharCapital(errorText as? String)
            radioButton.isEnabled = false
        }
    }
}
