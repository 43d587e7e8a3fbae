/*
 * Carries the category, sort option and page for one merchant request.
 */
package app.category.factories

import com.mirarel.data.model.SortOption

data class GetCategoryUseCaseParams(
    val categoryUrlName: String,
    val sortingMethod: SortOption,
    val page: Int
)
