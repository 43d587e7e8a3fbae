/*
 * Renders one merchant offer row and turns its taps into events. bind fills the title and a
 * subtitle, then runs helpers that show or hide the share button, the expiry flag and the terms
 * link for that offer. A card tap emits the offer straight away unless it is a voucher. A voucher
 * tap first copies the code to the clipboard and emits only after the user confirms in a dialog.
 * Dialog subscriptions are added to one CompositeDisposable held by the holder.
 */
package app.landatro

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import io.reactivex.rxjava3.subjects.PublishSubject
import app.injection.AlertDialogs
import app.list.gone
import app.list.visible
import app.recycler.ClickableViewHolder
import app.ui.binding.ItemViewOfferBinding
import app.util.DateFormatType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.mirarel.R
import com.mirarel.data.model.MerchantOffer
import com.mirarel.features.merchant_profile.WebViewMerchantProfileActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class MerchantOfferViewHolder constructor(
    itemView: View,
    private val itemClickedSubject: PublishSubject<MerchantOffer>,
    private val shareClickedSubject: PublishSubject<MerchantOffer>,
    private val clipboardManager: ClipboardManager
) : ClickableViewHolder<MerchantOffer>(itemView, itemClickedSubject) {

    /**
     * Adapter position recorded at bind and again on each card tap; only code in the same module
     * can set it.
     */
    var positionOfClickedCard = 0
        internal set
    private val subscription = CompositeDisposable()
    private val binding = ItemViewOfferBinding.bind(itemView)

    init {
        // Starts non-clickable, but setOnClickListener in setViewClickListener makes the root
        // clickable again on every bind.
        binding.root.isClickable = false
    }

    override fun bind(data: MerchantOffer) = with(itemView) {
        positionOfClickedCard = bindingAdapterPosition

        binding.titleTextView.text = data.title
        // A non-empty snippet wins; otherwise the text depends on whether the offer is a voucher
        // or a deal.
        binding.cashbackRateTextView.text = when {
            data.snippet.isNotEmpty() -> data.snippet
            data.isVoucher -> context.getString(R.string.merchant_profile__new_voucher)
            else -> context.getString(R.string.merchant_profile__new_deal)
        }

        toggleShareButton(data)
        setViewClickListener(data, context)
        toggleVoucherDetails(data, context)
        toggleTermsAndConditions(data, context)
    }

    private fun setViewClickListener(data: MerchantOffer, context: Context) {
        binding.root.setOnClickListener {
            // Read at tap time, so it reflects any moves since the row was bound, and it is also
            // stored on the offer itself.
            positionOfClickedCard = bindingAdapterPosition
            data.positionOfCard = bindingAdapterPosition

            if (data.isVoucher) {
                val clip = ClipData.newPlainText("Label", data.voucherCode)
                clipboardManager.setPrimaryClip(clip)
                // Only the positive button emits the offer; the negative button or a dismissal
                // leaves the code copied but sends nothing.
                subscription.add(
                    AlertDialogs.show(
                        context = context,
                        title = context.getString(R.string.merchant_profile__copy_code_title),
                        message = context.getString(
                            R.string.merchant_profile__copy_code_description,
                            data.voucherCode
                        ),
                        positiveText = context.getString(R.string.merchant_profile__voucher_positive_btn),
                        negativeText = context.getString(R.string.merchant_profile__voucher_negative_btn)
                    )
                        .filter { it == DialogInterface.BUTTON_POSITIVE }
                        .subscribe { itemClickedSubject.onNext(data) }
                )
            } else {
                itemClickedSubject.onNext(data)
            }
        }
    }

    private fun toggleVoucherDetails(data: MerchantOffer, context: Context) {
        val endDate = data.endDate
        // Flag hidden when there is no end date or when the offer asks to hide its expiry.
        if (endDate.isNullOrEmpty() || data.hideExpiryDate) {
            binding.voucherFlag.gone()
        } else {
            binding.voucherFlag.visible()

            val formatter = DateTimeFormatter.ofPattern(DateFormatType.API_DATE_FORMAT.format)
            // endDate must match the API date pattern, or parse throws DateTimeParseException and
            // binding fails.
            val endDateLocal = LocalDate.parse(endDate, formatter)
            // total number of days left, not only the day part of the period
            val days = ChronoUnit.DAYS.between(LocalDate.now(), endDateLocal).toInt()

            // Days 0 and 1 use the today and tomorrow texts, and 2 to 14 use the tag, so 5 days
            // gives the tag with "5". Negative values and values over 14 hide the flag; for 20
            // days the tag text is still assigned but stays invisible.
            binding.voucherFlag.text = when {
                days < 0 -> {
                    binding.voucherFlag.gone()
                    ""
                }
                days == 0 -> {
                    context.getString(R.string.merchant_profile__voucher_expiry_today)
                }
                days == 1 -> {
                    context.getString(R.string.merchant_profile__voucher_expiry_tomorrow)
                }
                days <= 14 -> {
                    context.getString(
                        R.string.merchant_profile__voucher_expiry_date_tag,
                        days.toString()
                    )
                }
                else -> {
                    binding.voucherFlag.gone()
                    context.getString(
                        R.string.merchant_profile__voucher_expiry_date_tag,
                        days.toString()
                    )
                }
            }
        }
    }

    private fun toggleShareButton(data: MerchantOffer) {
        // Shown only when cashbackRate is non-empty, and the listener is set again on every bind
        // so it emits the offer currently bound.
        if (data.cashbackRate.isEmpty()) {
            binding.shareButton.gone()
        } else {
            binding.shareButton.visible()
            binding.shareButton.setOnClickListener { shareClickedSubject.onNext(data) }
        }
    }

    private fun toggleTermsAndConditions(data: MerchantOffer, context: Context) {
        // An empty or whitespace-only description hides the link; otherwise a tap opens the web
        // view with that description.
        if (data.description.isBlank()) {
            binding.termsAndConditionsTextView.gone()
        } else {
            binding.termsAndConditionsTextView.apply {
                visible()
                setOnClickListener {
                    WebViewMerchantProfileActivity.start(
                        context = context,
                        title = context.getString(R.string.merchant_profile__terms_conditions_btn),
                        description = data.description
                    )
                }
            }
        }
    }
}
