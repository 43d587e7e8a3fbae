/*
 * Response carrying a single string read from the JSON key url.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthLinkResponse(
    val url: String
) : ApiErrorsBase()
