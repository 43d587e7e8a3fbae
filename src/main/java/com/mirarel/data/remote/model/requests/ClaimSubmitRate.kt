/*
 * Pairs a nullable amount with a nullable user commission, keyed user_commission in JSON.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimSubmitRate(
    val amount: Double?,
    @Json(name = "user_commission") val userCommission: Double?
)
