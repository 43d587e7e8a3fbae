/*
 * Binds one cash-out partner row. It shows a top-up label only when the rate is non-zero, loads
 * the logo from its URL, and shows the name. When the name contains a fixed partner substring, the
 * gift-certificate text is removed from it and a gift card suffix is added.
 */
package ralvotor

import app.account2.CashOutPartners
import app.feedback.ImageLoader
import app.list.gone
import app.list.visible
import app.recycler.ClickableViewHolder
import io.reactivex.rxjava3.subjects.Subject
import app.ui.binding.CashoutPartnersBinding
import app.util.DecimalFormatUtil
import com.mirarel.R

class PartnerViewHolder(
    private val binding: CashoutPartnersBinding,
    itemClickedSubject: Subject<CashOutPartners.CashOutPartner>
) : ClickableViewHolder<CashOutPartners.CashOutPartner>(binding.root, itemClickedSubject) {

    /**
     * One loader per holder, built from the item view's context.
     */
    private val imageLoader = ImageLoader(itemView.context)

    override fun bind(data: CashOutPartners.CashOutPartner) {
        with(binding) {
            // Uses an exact comparison with 0.0, so any non-zero rate, negative ones included,
            // shows the label. For example, a rate of 2.5 shows the formatted number, then "% ",
            // then the top-up string.
            if (data.rate != 0.0) {
                topUp.visible()
                val topUpText = DecimalFormatUtil.formatDouble1DigitAfterDecimal(data.rate.toString()) + "% " +
                        itemView.resources.getString(R.string.withdraw_balance__top_up)
                topUp.text = topUpText
            } else {
                // Gone rather than invisible, so the hidden label takes no space. This also clears
                // a label left on a recycled holder by an earlier row.
                topUp.gone()
            }

            imageLoader.loadImage(data.logoImageUrl, partnerLogo)

            // The helper runs the same blank and substring test again. Here the test decides
            // whether the gift card suffix is added.
            partnerName.text = if(data.name.isNotBlank() && data.name.contains("Amazon")){
                removeStringFromPartnerName(data.name) +
                        itemView.resources.getString(R.string.withdraw_balance__giftcard)
            }else{
                data.name
            }

        }
    }

    /**
     * Removes every occurrence of the gift-certificate string and trims the result. Names without
     * the substring come back unchanged.
     */
    private fun removeStringFromPartnerName(partnerName: String): String {
      if(partnerName.isNotBlank() && partnerName.contains("Amazon")) {
          val giftCertificate = itemView.resources.getString(R.string.statement__gift_certificate)
          return partnerName.replace(giftCertificate, "").trim()
      }
        return partnerName
    }
}
