/*
 * Moshi model whose isTotalAmount maps from is_total_amount and falls back to true when that key
 * is absent.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawCashOutFundsDetails(
    val rate: Double,
    @Json(name="brand_url_name") val brandUrlName: String,
    val amount: Double,
    @Json(name="is_total_amount") val isTotalAmount: Boolean = true,
)
