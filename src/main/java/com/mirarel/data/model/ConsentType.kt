/*
 * Holds one consent type as read from JSON with a Moshi-generated adapter; every field is
 * nullable, and its versions are kept as a list of ConsentTypeVersion.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentType(
    @Json(name = "consent_type_id") val id: String?,
    @Json(name = "domain_id") val domainId: Int?,
    val alias: String?,
    val summary: String?,
    val description: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?,
    val versions: List<ConsentTypeVersion>?
)
