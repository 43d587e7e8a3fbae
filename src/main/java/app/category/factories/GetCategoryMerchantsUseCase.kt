/*
 * Loads one page of merchants for a category with a fixed page length. It converts the response to
 * Merchants and fails the Single when no merchants come back.
 */
package app.category.factories

import app.account.CategoryService
import app.account2.ApiError
import com.mirarel.data.model.Merchants
import com.mirarel.data.remote.model.requests.SingleCategoryRequest
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetCategoryMerchantsUseCase(private val categoryRepository: CategoryService) :
    UseCase<GetCategoryUseCaseParams, Merchants>() {

    override fun execute(parameter: GetCategoryUseCaseParams): Single<Merchants> {
        return categoryRepository.getCategory(
            SingleCategoryRequest(
                page = parameter.page,
                pageSize = MERCHANTS_PER_PAGE,
                sortBy = parameter.sortingMethod,
                categoryUrlName = parameter.categoryUrlName
            )
        ).map { it.toMerchants() }
            .doOnSuccess {
                // An empty merchant list is reported as an API error
                if (it.merchants.isNullOrEmpty()) {
                    // Throwing inside doOnSuccess makes RxJava deliver this as onError instead of
                    // success, so callers handle an empty or missing page on their error path.
                    throw ApiError()
                }
            }
    }

    companion object {

        private const val MERCHANTS_PER_PAGE = 20

    }
}
