package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response to a button post-click request.
 * [clickId] defaults to 0L when it is not given.
 */
@JsonClass(generateAdapter = true)
data class ButtonPostClickResponse(
        @Json(name = "click_id") val clickId: Long = 0L
)
