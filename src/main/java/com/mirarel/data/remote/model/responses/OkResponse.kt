/*
 * Response body that maps the JSON "ok" flag to isOk, adding it to the fields of ApiErrorsBase.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OkResponse(@Json(name = "ok") val isOk: Boolean) : ApiErrorsBase()
