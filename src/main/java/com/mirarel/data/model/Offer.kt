/*
 * Offer record mapped by Moshi, mostly from snake_case keys. The id and the three flags are
 * non-null with no defaults, so they are required when parsing. The text fields may be null or
 * absent.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Offer(
    @Json(name = "merchant_id") val merchantId: Int,
    @Json(name = "merchant_url") val merchantUrlName: String?,
    @Json(name = "merchant_name") val merchantName: String?,
    @Json(name = "exclusive_cashback") val isExclusiveCashback: Boolean,
    @Json(name = "fast_payments") val isFastPayments: Boolean,
    val title: String?,
    @Json(name = "cashback_rate") val cashbackRate: String?,
    @Json(name = "is_in_store") val isInStore: Boolean
)
