/*
 * Wraps the Rules object carried under the response's "data" member and inherits from
 * ApiErrorsBase.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameRulesResponse(val data: Rules) : ApiErrorsBase()
