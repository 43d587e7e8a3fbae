/*
 * Wraps a single PrizeDetails under the JSON key data, extending ApiErrorsBase.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrizeResponse(val data: PrizeDetails) : ApiErrorsBase()
