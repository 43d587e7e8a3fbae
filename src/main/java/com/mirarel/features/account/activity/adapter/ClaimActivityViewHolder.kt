/*
 * Binds one activity entry in a claims list to a row showing an amount, a date and, when the entry
 * can't be claimed, an error label. The amount comes from the user commission or the plain amount
 * depending on the claim type given at construction. The timestamp is read as seconds and
 * formatted with a fixed pattern. The row's colours and enabled state depend on the claimable
 * flag. Both text colours are resolved once from the item view's theme, and the ButterKnife
 * binding in init must run before bind touches any view.
 */
package com.mirarel.features.account.activity.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import butterknife.BindView
import butterknife.ButterKnife

import io.reactivex.subjects.PublishSubject

import com.mirarel.R
import com.mirarel.base.a.b_2 as BaseViewHolder
import com.mirarel.data.remote.model.responses.k as ActivityResponse
import com.mirarel.utils.a.b_2 as Utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ClaimActivityViewHolder(
    itemView: View,
    positionClickedSubject: PublishSubject<ActivityResponse>,
    private val claimType: String,
) :
    BaseViewHolder<ActivityResponse>(itemView, positionClickedSubject) {

    @BindView(R.id.text_view_amount)
    lateinit var amountView: TextView

    @BindView(R.id.text_view_date)
    lateinit var dateView: TextView

    @BindView(R.id.text_view_error)
    lateinit var errorView: TextView

    private val disabledColor =
        ResourcesCompat.getColor(itemView.resources, R.color.textColorClaimsDisabled, itemView.context.theme)
    private val enabledColor =
        ResourcesCompat.getColor(itemView.resources, R.color.textColorAccountActivityAmount, itemView.context.theme)

    private val simpleDateFormat = SimpleDateFormat("dd MMM yyyy, hh:mma", Locale.getDefault())


    /**
     * Binding has to happen here because bind reads the lateinit views and would throw if they
     * were unset.
     */
    init {
        ButterKnife.bind(this, itemView)
        // Timestamps are shown in UTC.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun bind(data: ActivityResponse) {
        // The timestamp is taken as seconds and scaled to milliseconds, so 1700000000 becomes
        // 1700000000000 ms; a null timestamp gives Date(0).
        val date = Date((data.timestamp ?: 0L) * 1000)
        // For "incorrect" or "declined" claims the row shows the user commission, and for any
        // other claim type it shows the plain amount.
        val amount: String? = if (claimType == "incorrect" || claimType == "declined") {
            data.userCommission
        } else {
            data.amount
        }
        // The "-" check reads the value picked above.
        if (amount.isNullOrEmpty() || amount == "-") {
            amountView.visibility = View.GONE
        } else {
            amountView.visibility = View.VISIBLE
            // An amount that doesn't parse, such as "abc", becomes 0.0 and is still shown rather
            // than hidden.
            val amountDouble = amount.toDoubleOrNull() ?: 0.0
            amountView.text = Utils.getFormattedMoney(amountDouble)
        }

        dateView.text = simpleDateFormat.format(date)

        // Only an explicit true counts as claimable; false and null both take the disabled branch.
        if (data.claimable == true) {
            itemView.isEnabled = true
            amountView.setTextColor(enabledColor)
            dateView.setTextColor(enabledColor)
            errorView.visibility = View.GONE
        } else {
            itemView.isEnabled = false
            amountView.setTextColor(disabledColor)
            dateView.setTextColor(disabledColor)
            errorView.visibility = View.VISIBLE
            // The error text is picked by priority: the submitted label if a claim already exists,
            // then a non-blank prettyStatus, then a non-blank frontEndStatus, and otherwise the
            // generic disabled message.
            val text: CharSequence? =
                if (data.claimExists == true) {
                    itemView.context.getText(R.string.claim_submitted_label)
                } else if (!data.prettyStatus.isNullOrBlank()) {
                    data.prettyStatus
                } else if (!data.frontEndStatus.isNullOrBlank()) {
                    data.frontEndStatus
                } else {
                    itemView.context.getText(R.string.generic_transaction_disabled_error)
                }
            errorView.text = Utils.makeOnlyFirstCharCapital(text as? String)
        }
    }
}
