/*
 * Wraps the UserConsent returned under the JSON key "data" and exposes it as userConsent.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.UserConsent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateUserConsentsResponse(
    @Json(name = "data") val userConsent: UserConsent
)
