/*
 * Holds the optional submit body read from the JSON name submit.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClaimSubmitResponse(

    @param:Json(name = "submit") val body: ClaimSubmitResponseBody?
)
