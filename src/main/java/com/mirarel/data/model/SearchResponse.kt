package com.mirarel.data.model

import ej.Json
import ej.JsonClass

/**
 * merchant_search_hits is required and may not be null.
 */
@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "merchant_search_hits")
    val results: List<Search>
)
