/*
 * Bank account model with an optional sort code and account number and a required minimumAmount.
 */
package com.mirarel.data.model

import app.account2.SerializableModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccount(
    val sortCode: String?,
    val accountNumber: String?,
    val minimumAmount: Double,
) : SerializableModel
