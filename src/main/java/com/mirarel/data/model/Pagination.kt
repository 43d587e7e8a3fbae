/*
 * Holds four paging counters; currentPage and totalPages map to the JSON keys current_page and
 * total_pages.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    val total : Int,
    val count : Int,
    @Json(name="current_page") val currentPage : Int,
    @Json(name="total_pages") val totalPages : Int
)
