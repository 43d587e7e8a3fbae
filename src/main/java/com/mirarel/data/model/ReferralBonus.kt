/*
 * Referrer and referee bonus amounts plus referral_url read from JSON on top of ApiErrorsBase;
 * null amounts read as 0.0 through the public getters.
 */
package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralBonus(
        @Json(name = "referrer_amount") val _referrerAmount: Double?,
        @Json(name = "referee_amount") val _refereeAmount: Double?,
        @Json(name = "referral_url") val referralUrl: String,
        val terms: String?) : ApiErrorsBase() {

    val refereeAmount: Double
        get() = _refereeAmount ?: 0.0

    val referrerAmount: Double
        get() = _referrerAmount ?: 0.0
}
