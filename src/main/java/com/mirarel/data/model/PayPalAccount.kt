/*
 * Holds a nullable email address and is typed as a SerializableModel.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass
import app.account2.SerializableModel

@JsonClass(generateAdapter = true)
data class PayPalAccount(
    val email: String?
) : SerializableModel
