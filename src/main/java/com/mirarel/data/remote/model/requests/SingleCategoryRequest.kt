/*
 * Request body with page, page size, sort option and category name, serialized by Moshi.
 */
package com.mirarel.data.remote.model.requests

import com.mirarel.data.model.SortOption
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleCategoryRequest(
    val page: Int,
    val pageSize: Int,
    val sortBy: SortOption,
    val categoryUrlName: String,
)
