package com.mirarel.data.model

import moshi.Json
import moshi.JsonClass

/**
 * This is a plain class, not a data class, so two instances are equal only when they are the same
 * object.
 */
@JsonClass(generateAdapter = true)
class UserConsent(
    @Json(name = "user_id")
    val userId: Long,
    @Json(name = "consent_type_version_id")
    val consentTypeVersionId: String,
    @Json(name = "consent_given")
    val consentGiven: Boolean
)
