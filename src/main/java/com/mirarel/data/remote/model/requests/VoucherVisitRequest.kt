/*
 * Visit request with merchant and voucher ids and an optional network name.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherVisitRequest(
    val merchantId: Long,
    val voucherId: Long,
    val networkName: String?,
)
