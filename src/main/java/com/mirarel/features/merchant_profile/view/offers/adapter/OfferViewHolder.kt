/*
 * Renders one merchant offer in a list row and turns taps on the row into Offer emissions on the
 * subject the holder was built with. bind fills the title, cashback, exclusive and voucher views
 * and installs click listeners that capture the bound Offer. A voucher tap emits only after the
 * dialog observable yields 1, while any other tap emits at once. Dialog subscriptions build up in
 * one CompositeDisposable and are released only by clearSubscriptions.
 */
package com.mirarel.features.merchant_profile.view.offers.adapter

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.mirarel.R
import com.mirarel.base.DialogHelper
import com.mirarel.base.a.BaseViewHolder
import com.mirarel.data.c.Offer
import com.mirarel.utils.DateFormatType
import com.mirarel.utils.StringUtils
import com.mirarel.utils.a.DateFormatter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * ViewHolder that displays a single offer of a merchant.
 * Voucher offers copy their code to the clipboard and ask for confirmation before the click is forwarded.
 */
class OfferViewHolder(itemView: View, private val itemClickedSubject: PublishSubject<Offer>) : BaseViewHolder<Offer>(itemView, itemClickedSubject) {

    @BindView(R.id.title_text_view) lateinit var titleTextView: TextView
    @BindView(R.id.cashback_rate_text_view) lateinit var cashbackRateTextView: TextView
    @BindView(R.id.exclusive_flag) lateinit var exclusiveFlag: TextView
    @BindView(R.id.voucher_flag) lateinit var voucherFlag: RelativeLayout
    @BindView(R.id.merchant_shop) lateinit var merchantShop: Button
    @BindView(R.id.voucher_expire_flag) lateinit var voucherExpiryDate: TextView
    @BindView(R.id.terms_and_conditions_text_view) lateinit var termsAndConditionsTextView: TextView
    /**
     * Holds the voucher-dialog subscriptions made by this holder, and each voucher tap adds one
     * more.
     */
    private val subscription: CompositeDisposable = CompositeDisposable()
    /**
     * Updated on every bind and every row tap from adapterPosition, so it holds whichever of the
     * two came last. It can be written only from within the module.
     */
    var positionOfClickedCard: Int = 0
        internal set

    init {
        // setOnClickListener in bind makes the row clickable again, so this holds only until the
        // first bind.
        itemView.isClickable = false
    }

    override fun bind(data: Offer) {
        positionOfClickedCard = adapterPosition
        titleTextView.text = data.title
        // A null or empty rate gives an empty label. Otherwise only the first character is
        // lowercased, so "Up To 5%" shows as "+ up To 5%".
        cashbackRateTextView.text = if (!data.cashbackRate.isNullOrEmpty()) "+ ${data.cashbackRate!!.decapitalize()}" else ""
        exclusiveFlag.visibility = if (data.isExclusive) View.VISIBLE else View.GONE
        // A new listener capturing this Offer is set on every bind. The position is read again at
        // tap time because the row may have moved since it was bound.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                positionOfClickedCard = adapterPosition
                // Stores the tap position on the Offer itself, so subscribers of the subject
                // receive it with the emission.
                data.positionOfCard = adapterPosition
                if (data.isVoucher) {
                    val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", data.voucherCode)
                    clipboard.primaryClip = clip
                    // Only results equal to 1 reach the subject. Any other result drops the tap,
                    // though the code stays on the clipboard.
                    subscription.add(
                            DialogHelper.show(itemView.context, itemView.context.getString(R.string.voucher_dialog_title),
                                    itemView.context.getString(R.string.voucher_dialog_message, data.voucherCode),
                                    R.string.commons_continue, R.string.cancel)
                                    .filter({ it == 1 })
                                    .subscribe({ itemClickedSubject.onNext(data) })
                    )
                } else {
                    itemClickedSubject.onNext(data)
                }
            }
        })
        if (data.isVoucher) {
            voucherFlag.visibility = View.VISIBLE
            voucherExpiryDate.visibility = View.VISIBLE
            // A missing end date is passed to the formatter as an empty string instead of hiding
            // the label.
            voucherExpiryDate.text = itemView.context.getString(R.string.expiry_date, DateFormatter.getDateFormatted(data.endDate ?: "", DateFormatType.LONG_DATE))
        } else {
            voucherExpiryDate.visibility = View.GONE
            voucherFlag.visibility = View.GONE
        }
        if (StringUtils.isNullOrEmpty(data.description)) {
            termsAndConditionsTextView.visibility = View.GONE
        } else {
            termsAndConditionsTextView.visibility = View.VISIBLE
            termsAndConditionsTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Inflating with a null parent and attachToRoot false returns the layout's
                    // root view, which the cast relies on, so both layouts need a TextView as
                    // root.
                    val title = LayoutInflater.from(itemView.context).inflate(R.layout.alert_dialog_title, null, false) as TextView
                    title.setText(R.string.terms_and_conditions)
                    val messageInflater = LayoutInflater.from(itemView.context).inflate(R.layout.alert_dialog, null, false) as TextView
                    messageInflater.text = data.description
                    AlertDialog.Builder(termsAndConditionsTextView.context)
                            .setCustomTitle(title)
                            .setView(messageInflater)
                            .setPositiveButton(R.string.ok) { dialogInterface, i ->
                                dialogInterface.dismiss()
                            }
                            .show()
                }
            })
        }
    }

    fun clearSubscriptions() {
        // clear disposes the pending dialog subscriptions but keeps the container usable, so later
        // binds can add to it again.
        subscription.clear()
    }
}
