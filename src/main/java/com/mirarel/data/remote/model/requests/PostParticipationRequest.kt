/*
 * Carries one campaign id, sent under the JSON key campaign_id.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PostParticipationRequest(
    @Json(name = "campaign_id") val campaignId: String
)
