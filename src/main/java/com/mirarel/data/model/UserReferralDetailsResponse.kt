/*
 * Wraps the optional user object of a referral response; referralDetailsResponse supplies an empty
 * referral list when that object is null.
 */
package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserReferralDetailsResponse(
    @Json(name = "user") val _referralDetailsResponse: ReferralDetailsResponse?
) : ApiErrorsBase() {

    val referralDetailsResponse
        get() =
            _referralDetailsResponse
                ?: ReferralDetailsResponse(_referralDetails = ReferralDetails(_referrals = emptyList()))
}
