/*
 * Holds a required merchant id and network name, plus an optional offer id and rate.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferVisitRequest(
    val merchantId: Long,
    val offerId: Long?,
    val networkName: String,
    val rate: Long?
) {
}
