/*
 * Carries the sortBY and include strings for a categories request.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesGetRequest(
        val sortBY: String,
        val include: String
)
