/*
 * Response model pairing a merchant list with its Meta, mapped by Moshi.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass
import app.account2.ApiErrorsBase
import app.account2.Merchant

@JsonClass(generateAdapter = true)
data class Merchants(
    val merchants: List<Merchant>,
    val meta: Meta
) : ApiErrorsBase()
