/*
 * Consent version and choice without a user id. As a data class, equal fields mean equal
 * instances.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConsentDetails(
    @Json(name = "consent_type_version_id")
    val consentTypeVersionId: String,
    @Json(name = "consent_given")
    val consentGiven: Boolean
)
