/*
 * Wraps an optional ReferralDetails; when the wrapped value is null, the referralDetails getter
 * builds a fresh empty ReferralDetails on each access.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.account2.ApiErrorsBase

@JsonClass(generateAdapter = true)
data class ReferralDetailsResponse(@Json(name = "referral_details") val _referralDetails: ReferralDetails?) : ApiErrorsBase() {

    val referralDetails: ReferralDetails
        get() = _referralDetails ?: ReferralDetails(emptyList())
}
