/*
 * Holds the optional ClaimForm found under the JSON name activity, extending ApiErrorsBase.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimFormResponse(
    @param:Json(name = "activity") val claimForm: ClaimForm?
) : ApiErrorsBase()
