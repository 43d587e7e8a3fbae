/*
 * Holds page, page size and isInStore as required Ints, plus optional searchTerm and strategy
 * strings.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequest(
    val page: Int,
    val pageSize: Int,
    val searchTerm: String?,
    val strategy: String?,
    val isInStore: Int
)
