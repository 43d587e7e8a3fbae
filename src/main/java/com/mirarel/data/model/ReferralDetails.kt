/*
 * Holds a nullable referral list; the referrals getter turns null into an empty list, so readers
 * never get null.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.account2.ApiErrorsBase

@JsonClass(generateAdapter = true)
data class ReferralDetails(@Json(name = "referrals") val _referrals: List<Referral>? = emptyList()) : ApiErrorsBase() {

    val referrals: List<Referral>
        get() = _referrals ?: emptyList()
}
