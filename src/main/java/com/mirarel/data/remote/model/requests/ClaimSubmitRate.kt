package com.mirarel.data.remote.model.requests

import ej.Json
import ej.JsonClass

/**
 * Both values are nullable, and userCommission is sent as "user_commission".
 */
@JsonClass(generateAdapter = true)
data class ClaimSubmitRate(
    val amount: Double?,
    @Json(name = "user_commission") val userCommission: Double?
)
