/*
 * Carries payment methods, the highest rate and cash-out partner details together as one value.
 */
package app.withdraw

import app.account2.CashOutPartners
import com.mirarel.data.model.PaymentMethods

data class PaymentViewData(
        val paymentMethods: PaymentMethods,
        val highestRate: Double,
        val cashOutPartnerDetails: CashOutPartners
)
