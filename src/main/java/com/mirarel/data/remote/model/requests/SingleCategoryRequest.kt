package com.mirarel.data.remote.model.requests

import com.mirarel.data.model.SortOption as CategorySortingMethod
import com.squareup.moshi.JsonClass

/**
 * All four fields are required; a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SingleCategoryRequest(
    val page: Int,
    val pageSize: Int,
    val sortBy: CategorySortingMethod,
    val categoryUrlName: String,
)
