/*
 * Consent record for one user and one consent version. It is a plain class, so equality is by
 * identity.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserConsent(
    @Json(name = "user_id")
    val userId: Long,
    @Json(name = "consent_type_version_id")
    val consentTypeVersionId: String,
    @Json(name = "consent_given")
    val consentGiven: Boolean
)
