/*
 * Holds one version of a consent type, with every field nullable and read from its snake_case JSON
 * key.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentTypeVersion(
    @Json(name = "consent_type_version_id")
    val versionId: String?,
    @Json(name = "version_number")
    val versionNumber: Int?,
    @Json(name = "live_at")
    val liveAt: String?,
)
