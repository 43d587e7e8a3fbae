/*
 * Holds the campaign decoded from the response's "data" member, exposed under the property name
 * jsonCampaign through the Json name mapping.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.remote.model.dtos.incentives.JsonCampaign
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCampaignResponse(@Json(name = "data") val jsonCampaign: JsonCampaign)
