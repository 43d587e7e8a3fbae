/*
 * Carries username, password and two optional fields, which Moshi reads and writes under
 * snake_case JSON names.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginDetails(
    val username: String,
    val password: String,
    @Json(name = "captcha_response") val captchaResponse: String? = null,
    @Json(name = "hms_device") val hmsDevice: Boolean = false
)
