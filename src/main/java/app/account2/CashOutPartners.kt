/*
 * Turns a rate response into a list of active cash-out partners, each combining merchant details
 * with the entry's rate and bullet points. The list is filled once, during construction.
 */
package app.account2

import com.mirarel.data.model.BulletPoint
import com.mirarel.data.remote.model.responses.CashOutPartnersRateResponse
import java.io.Serializable

class CashOutPartners (cashOutPartnersRateResponse: CashOutPartnersRateResponse) {

    companion object {
        /**
         * Compared with the merchant's provider ignoring case.
         */
        private const val CASHOUT = "CASHOUT"
    }

    val cashOutPartnerList: ArrayList<CashOutPartner> = ArrayList()

    init {
        cashOutPartnersRateResponse.cashOutPartnersRateList.forEach {
            val merchant = it.merchant
            // An entry is kept only when its payment type id equals the merchant id, the merchant
            // is active and the provider is CASHOUT. Any other entry is skipped, and an empty
            // response gives an empty list.
            if (merchant.id.toLong() == it.paymentTypeId && merchant.isActive &&
                CASHOUT.equals(merchant.provider, true)) {
                cashOutPartnerList.add(CashOutPartner(
                    merchant.name,
                    merchant.endPoint,
                    it.rate,
                    merchant.logoUrl,
                    merchant.termsAndConditions,
                    merchant.minimum,
                    merchant.maximum,
                    merchant.denominations,
                    merchant.allowsCustomAmount,
                    it.bulletPoints))
            }
        }
    }

    class CashOutPartner(
        val name: String = "",
        val endPoint: String = "",
        /** What rate this merchant pays out at */
        val rate: Double = 0.0,
        val logoImageUrl: String = "",
        val termsAndConditions: String = "",
        val minAmount: Double = 0.0,
        val maxAmount: Double = 0.0,
        private val _denominations: List<Double>? = emptyList(),
        val allowsCustomAmount: Boolean = true,
        val bulletPoints: List<BulletPoint>? = emptyList()

    ) : ApiErrorsBase(), Serializable {
        /**
         * Recomputed on each read, keeping values between minAmount and maxAmount inclusive, with
         * null giving empty. For example, min 10 and max 50 with 5, 20 and 60 yields only 20.
         */
        val denominations: List<Double> get() =
            _denominations?.filter { it <= maxAmount && minAmount <= it }.orEmpty()
    }
}
