/*
 * Wraps one required CollectibleData under data and extends ApiErrorsBase.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectibleResponse(
    val data: CollectibleData,
) : ApiErrorsBase()
