/*
 * Password change body whose JSON keys are current_password and password rather than the property
 * names.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    @Json(name = "current_password")
    val currentPassword: String,
    @Json(name = "password")
    val newPassword: String,
)
