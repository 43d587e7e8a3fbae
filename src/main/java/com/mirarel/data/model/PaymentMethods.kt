/*
 * Pairs an optional bank account with an optional PayPal account; each has-helper only checks its
 * field for null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass
import app.account2.ApiErrorsBase

@JsonClass(generateAdapter = true)
data class PaymentMethods(
    val bankAccount: BankAccount?,
    val payPalAccount: PayPalAccount?
) : ApiErrorsBase() {

    fun hasBankAccount() : Boolean {
        return bankAccount != null
    }

    fun hasPayPalAccount() : Boolean {
        return payPalAccount != null
    }
}
