/*
 * Wraps a GameData payload under the key data and inherits from ApiErrorsBase.
 */
package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameResponse(val data: GameData) : ApiErrorsBase()
