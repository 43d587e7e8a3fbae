/*
 * Holds an authentication result; the raw user_type integer defaults to 1 when the key is absent
 * from JSON.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.mirarel.data.UserType

@JsonClass(generateAdapter = true)
data class AuthPayload(
    val token: String?,
    val expiresIn: Long,
    @Json(name = "user_id") val userId: Long,
    @Json(name = "user_type") val _userType: Int = 1,
) {
    /**
     * Recomputed through UserType.getUserType on every read rather than stored.
     */
    val userType: UserType
        get() = UserType.getUserType(_userType)
}
