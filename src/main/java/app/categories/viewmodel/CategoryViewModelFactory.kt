/*
 * Builds a CategoryViewModel from a SavedStateHandle supplied by the caller, passing along the
 * logger, the analytics tracker and both use cases it holds; the handle carries the category url
 * name that the view model reads.
 */
package app.categories.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker2
import app.category.factories.GetCategoriesUseCase
import app.category.factories.GetCategoryMerchantsUseCase
import app.injection.SavedStateViewModelCreator
import app.util.Logger2

class CategoryViewModelFactory(
    private val loggingProvider: Logger2,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val getCategoryUseCase: GetCategoryMerchantsUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase
) :
    SavedStateViewModelCreator<CategoryViewModel> {
    override fun create(handle: SavedStateHandle) =
        CategoryViewModel(handle, loggingProvider, mirarelAnalytics, getCategoryUseCase, getCategoriesUseCase)
}
