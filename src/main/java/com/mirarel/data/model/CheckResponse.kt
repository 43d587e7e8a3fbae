/*
 * Wraps a JSON data list of SquidToCatch and extends ApiErrorsBase.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass
import app.account2.ApiErrorsBase

@JsonClass(generateAdapter = true)
data class CheckResponse(
    val data: List<SquidToCatch>
) : ApiErrorsBase()
