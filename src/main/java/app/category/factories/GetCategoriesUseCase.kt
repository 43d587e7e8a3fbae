/*
 * Fetches the full category list by building a fixed request and unwrapping the response, so
 * subscribers receive only the categories.
 */
package app.category.factories

import app.account.CategoryService
import com.mirarel.data.model.Category
import com.mirarel.data.remote.model.requests.CategoriesGetRequest
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetCategoriesUseCase(private val categoryRepository: CategoryService) :
    UseCase<Unit, List<Category>>() {


    override fun execute(parameter: Unit): Single<List<Category>> {
        // The sort and include values are constants, so every call sends an identical request
        // regardless of the Unit parameter.
        val request = CategoriesGetRequest(SORT_BY, INCLUDE)
        return categoryRepository
            .getCategories(request)
            .map { it.categories }
    }


    companion object {
        private const val SORT_BY = "a-z"
        private const val INCLUDE = "children"
    }

}
