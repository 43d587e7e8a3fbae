/*
 * Binds one cash-out partner row, showing its bonus rate, its logo, its name with one label
 * adjusted, and what the held balance becomes under that rate when the balance is within the
 * partner's limits. Views are bound once in init, then bind runs once per partner, and every call
 * reads the same balance given to the constructor.
 */
package com.mirarel.features.account.withdraw_balance.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.mirarel.R
import com.mirarel.base.a.BaseViewHolder
import com.mirarel.data.c.CashOutPartnersResponse.CashOutPartner
import com.mirarel.utils.a.ImageLoader
import com.mirarel.utils.NumberFormatter
import com.mirarel.utils.StringUtils

import io.reactivex.subjects.PublishSubject

/**
 * The balance is fixed per holder, so every row this holder binds computes its amount from the
 * same value.
 */
class CashOutPartnersViewHolder(
    itemView: View,
    itemClickedSubject: PublishSubject<CashOutPartner>,
    val balance: Double
) : BaseViewHolder<CashOutPartner>(itemView, itemClickedSubject) {

    private val mImageLoader: ImageLoader = ImageLoader(itemView.context)

    @BindView(R.id.partner_name)
    lateinit var mPartnerNameTextView: TextView

    @BindView(R.id.top_up_percentage)
    lateinit var mPartnerTopUpTextView: TextView

    @BindView(R.id.partner_logo)
    lateinit var mLogoImageView: ImageView

    @BindView(R.id.toWithdrawText)
    lateinit var toWithDrawText: TextView

    @BindView(R.id.toWithdrawAmount)
    lateinit var toWithdrawAmount: TextView

    init {
        // This must run before bind because it fills the lateinit view fields; calling bind first
        // would throw on the first view access.
        ButterKnife.bind(this, itemView)
    }

    override fun bind(data: CashOutPartner) {

        // Only a rate of exactly zero shows the no-bonus text; any other rate is shown to one
        // decimal place with the percentage label after it.
        if (data.rate.toDouble().compareTo(0.0) == 0) {
            mPartnerTopUpTextView.text = itemView.resources.getString(R.string.no_top_up_bonus_text)
        } else {
            val rate = NumberFormatter.formatDouble1DigitAfterDecimal(data.rate)
            mPartnerTopUpTextView.text = rate +   itemView.resources.getString(R.string.percentage_label)
        }

        mImageLoader.loadImage(data.logoImageUrl, mLogoImageView)
        // The amount is formatted before the range check, so it is built even when hidden; a
        // balance of 20 and a rate of 5 give 21.00.
        val toWithdrawAmountValue = String.format("%.2f", computeToWithdrawAmount(data.rate.toDouble()))
        // Both bounds are inclusive; outside them these two labels are cleared.
        if (balance >= data.minAmount && balance <= data.maxAmount) {
            toWithdrawAmount.text = itemView.resources.getString(R.string.pound_label, toWithdrawAmountValue)
            toWithDrawText.text = itemView.resources.getString(R.string.to_withdraw_label)
        } else {
            toWithdrawAmount.text = ""
            toWithDrawText.text = ""
        }

        // For names containing the amazon label, the gift certificate label is replaced and then
        // the gift card label is appended.
        if (!StringUtils.isNullOrEmpty(data.name) && data.name.contains(itemView.resources.getString(R.string.amazon_label))) {
            var partnerNameValue = removeStringFromPartnerName(data.name)
            partnerNameValue = partnerNameValue + itemView.resources.getString(R.string.gift_card_label)
            mPartnerNameTextView.text = partnerNameValue
        } else {
            mPartnerNameTextView.text = data.name
        }
    }

    /**
     * Adds rate percent of the balance, so a negative rate lowers the amount.
     */
    private fun computeToWithdrawAmount(rate: Double): Double = balance + balance * rate / 100

    private fun removeStringFromPartnerName(partnerName: String): String {
        var newPartnerName = partnerName
        if (!StringUtils.isNullOrEmpty(newPartnerName) && newPartnerName.contains(itemView.resources.getString(R.string.amazon_label))) {
            newPartnerName = newPartnerName.replace(
                itemView.resources
                    .getString(R.string.gift_certificate_label), itemView.resources
                    .getString(R.string.no_space)
            )
            newPartnerName.trim { it <= ' ' }
            return newPartnerName
        }
        // Names without the amazon label come back unchanged.
        return newPartnerName
    }
}
