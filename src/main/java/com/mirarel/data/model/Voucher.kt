/*
 * Holds one voucher offer as read from JSON with snake_case keys. Only endDate and snippet may be
 * null; cashbackRate and endDate are kept as raw strings, unparsed.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up VoucherJsonAdapter for this class instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Voucher(
    @param:Json(name = "voucher_id") val voucherId: Long,
    @param:Json(name = "merchant_id") val merchantId: Long,
    @param:Json(name = "merchant_name") val merchantName: String,
    val code: String,
    @param:Json(name = "offer_title") val offerTitle: String,
    val description: String,
    @param:Json(name = "cashback_rate") val cashbackRate: String,
    @param:Json(name = "is_exclusive") val isExclusive: Boolean,
    @param:Json(name = "hide_expiry_date") val hideExpiryDate: Boolean,
    @param:Json(name = "end_date") val endDate: String?,
    @param:Json(name = "short_title") val shortTitle: String,
    val snippet: String?,
)
