/*
 * Holds the consent types delivered under the JSON key "data".
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.ConsentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetConsentTypesResponse(
  @Json(name = "data") val consentTypes: List<ConsentType>
)
