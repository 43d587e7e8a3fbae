/*
 * Fetches either the category list or one category as typed Singles. Each call passes its request
 * object through unchanged and fails if the repository stream is empty or yields more than one
 * response.
 */
package app.account

import app.api.MirarelRepository
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.remote.model.requests.CategoriesGetRequest
import com.mirarel.data.remote.model.requests.SingleCategoryRequest
import com.mirarel.data.remote.model.responses.CategoriesResponse
import com.mirarel.data.remote.model.responses.SingleCategoryResponse

class CategoryService(private val networkManager: MirarelRepository) {

    fun getCategories(request: CategoriesGetRequest): Single<CategoriesResponse> =
            networkManager.categoriesRequest(request).singleOrError()

    fun getCategory(request: SingleCategoryRequest): Single<SingleCategoryResponse> =
            networkManager.singleCategoryRequest(request).singleOrError()
}
