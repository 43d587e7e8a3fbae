/*
 * Pairs the participations found under the JSON key "data" with the response's meta object, and
 * both are required.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.Meta
import com.mirarel.data.model.incentives.Participation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserParticipationsResponse(
    @Json(name = "data") val participations: List<Participation>,
    val meta: Meta,
)
