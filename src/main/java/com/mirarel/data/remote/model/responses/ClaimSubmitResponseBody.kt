/*
 * Holds the nullable success flag read from the JSON name success.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClaimSubmitResponseBody(

    @param:Json(name = "success") val isSuccess: Boolean?
)
