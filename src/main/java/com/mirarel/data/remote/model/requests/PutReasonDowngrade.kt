/*
 * Carries one required reason string, sent under the JSON key action_reason.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutReasonDowngrade(
    @Json(name = "action_reason")
    val actionReason: String
)
