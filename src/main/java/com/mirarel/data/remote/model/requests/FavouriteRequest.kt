package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

/**
 * Serialized with the property names themselves, "page" and "pageSize", as JSON keys.
 */
@JsonClass(generateAdapter = true)
data class FavouriteRequest(val page: Int, val pageSize: Int)
