/*
 * Holds the list of search hits found under merchant_search_hits.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "merchant_search_hits")
    val results: List<Search>
)
