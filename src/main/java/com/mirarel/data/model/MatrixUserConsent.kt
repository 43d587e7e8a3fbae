/*
 * Holds consent fields read from snake_case JSON; every field is nullable and has no default, so
 * each may be null.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatrixUserConsent(
    @Json(name = "version_number") val versionNumber: Int?,
    @Json(name = "consent_given") val consentGiven: Boolean?,
    @Json(name = "consent_expires_date") val consentExpiresDate: String?,
    @Json(name = "updated_at") val updatedAt: String?
)
