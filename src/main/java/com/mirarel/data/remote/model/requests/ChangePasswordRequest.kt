package com.mirarel.data.remote.model.requests

import ej.Json
import ej.JsonClass

/**
 * newPassword is sent under the key "password", and currentPassword under "current_password".
 */
@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    @Json(name = "current_password")
    val currentPassword: String,
    @Json(name = "password")
    val newPassword: String,
)
