/*
 * Carries an email, a password and two optional referral fields; referralId is serialized as
 * referrer_id and referralType as referral_type.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationDetails(
    val email: String,
    val password: String,
    @Json(name = "referrer_id") val referralId: Int?,
    @Json(name = "referral_type") val referralType: String?
)
