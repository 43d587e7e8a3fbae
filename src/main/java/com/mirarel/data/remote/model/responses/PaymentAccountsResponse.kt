/*
 * Holds the list from user_payment_accounts and reduces it to at most one bank account and one
 * PayPal account. In each entry, a payment type's name decides how the optional details are read.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.mirarel.data.model.BankAccount
import com.mirarel.data.model.PayPalAccount
import com.mirarel.data.model.PaymentMethods
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentAccountsResponse(
    @Json(name = "user_payment_accounts") val accounts: List<PaymentAccount>
) : ApiErrorsBase() {

    @JsonClass(generateAdapter = true)
    class PaymentAccount(
        @Json(name = "payment_details") var paymentDetails: PaymentDetails? = null,
        @Json(name = "payment_type") val paymentType: PaymentType
    )

    @JsonClass(generateAdapter = true)
    class PaymentType(val name: String, val minimum: Double)

    @JsonClass(generateAdapter = true)
    class PaymentDetails(
        @Json(name = "sort_code") val sortCode: String?,
        @Json(name = "account_number") val accountNumber: String?,
        @Json(name = "paypal_email") val payPalEmail: String?
    )

    companion object {

        private const val TYPE_BACS = "BACS"
        private const val TYPE_PAYPAL = "PayPal"
    }

    /**
     * Keeps the first BACS entry and the first PayPal entry. Later duplicates and names that do
     * not match exactly, including by case, are ignored. For [PayPal a, BACS b, PayPal c] it
     * builds the bank account from b and the PayPal account from a, then stops after b. An empty
     * list gives both null.
     */
    fun toPaymentMethods(): PaymentMethods {
        var bankAccount: BankAccount? = null
        var payPalAccount: PayPalAccount? = null
        for (account in accounts) {
            val paymentType = account.paymentType
            val paymentDetails = account.paymentDetails
            if (paymentType.name == TYPE_BACS && bankAccount == null) {
                // Null details still give a BankAccount, with null sort code and account number
                // but the type's minimum.
                bankAccount = BankAccount(
                    paymentDetails?.sortCode,
                    paymentDetails?.accountNumber,
                    paymentType.minimum
                )
            } else if ((paymentType.name == TYPE_PAYPAL) and (payPalAccount == null)) {
                payPalAccount = PayPalAccount(paymentDetails?.payPalEmail)
            }
            if (bankAccount != null && payPalAccount != null) {
                break
            }
        }

        return PaymentMethods(bankAccount, payPalAccount)
    }
}
