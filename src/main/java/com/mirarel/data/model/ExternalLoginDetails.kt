/*
 * Pairs an access token with the AccountProvider it belongs to.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalLoginDetails(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "login_type") val loginType: AccountProvider
)
