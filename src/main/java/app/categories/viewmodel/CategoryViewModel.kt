/*
 * Loads one category's merchants page by page and exposes them as LiveData states, along with that
 * category's subcategories for a filter. Construction starts two requests: merchants for page 1
 * and the full category list. page, hasNext and sortingMethod are shared by the first-page load,
 * loadMoreCategory and the refresh methods, and each successful response advances page and updates
 * hasNext. Picking a subcategory or a sort order changes the request inputs and reloads from page
 * 1, while loadMoreCategory appends the next page.
 */
package app.categories.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.category.factories.GetCategoriesUseCase
import app.category.factories.GetCategoryMerchantsUseCase
import app.category.factories.GetCategoryUseCaseParams
import app.util.Logger2
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.Category
import com.mirarel.data.model.SortOption
import autodispose2.AutoDispose

class CategoryViewModel(
    savedStateHandle: SavedStateHandle,
    private val loggingProvider: Logger2,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val getCategoryUseCase: GetCategoryMerchantsUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase
) : BaseViewModel() {

    /**
     * Falls back to an empty string when the extra is absent; later replaced by the chosen
     * subcategory's urlName.
     */
    private var categoryUrlName: String = savedStateHandle.get<String>("EXTRA_CATEGORY_URL_NAME") ?: ""
    /**
     * Next page to request; it advances only after a successful response, so a failed request
     * keeps the same page.
     */
    private var page = 1
    var sortingMethod: SortOption = SortOption.MOST_POPULAR
        private set
    /**
     * Stays false until a response reports more pages, so loadMoreCategory does nothing before the
     * first page arrives.
     */
    private var hasNext = false
    /**
     * Blocks a second load-more while one is running; it is cleared on both success and error.
     */
    private var isLoadingMore = false
    var subcategoriesIndex = 0
        private set

    private val _singleCategoryViewState = MutableLiveData<MerchantsState>()
    private val _hideSubcategoryFilter = MutableLiveData<Unit>()
    val singleCategoryViewState: LiveData<MerchantsState> get() = _singleCategoryViewState
    val hideSubcategoryFilter: LiveData<Unit> get() = _hideSubcategoryFilter

    /**
     * Index 0 is the All merchants entry, followed by the named subcategories. The list is empty
     * until loadAllCategories succeeds.
     */
    var allCategories: List<Category> = emptyList()
        private set


    init {
        getCategory()
        loadAllCategories()
    }

    /**
     * Returns the direct children, by parentId, of the category whose urlName matches, or an empty
     * list when none matches.
     */
    private fun findAllSubcategories(categories: List<Category>, categoryUrlName: String): List<Category> {
        val selectedCategoryId = categories.find { it.urlName == categoryUrlName }?.id ?: return emptyList()
        return categories.filter { it.parentId == selectedCategoryId }
    }

    private fun getCategory() {
        getCategoryUseCase(
            GetCategoryUseCaseParams(
                categoryUrlName = categoryUrlName,
                sortingMethod = sortingMethod,
                page = page
            )
        )
            .doOnSubscribe { _singleCategoryViewState.postValue(MerchantsState.Idle) }
            .to(AutoDispose.autoDisposable(this@CategoryViewModel))
            .subscribe(
                { merchantsByCategory ->
                    _singleCategoryViewState.postValue(MerchantsState.Success(merchantsByCategory))
                    hasNext = merchantsByCategory.meta.hasMorePages()
                    page++
                },
                { throwable ->
                    val apiError = throwable.toApiError()
                    loggingProvider.error(apiError)
                    _singleCategoryViewState.postValue(MerchantsState.Error(apiError))
                }
            )
    }

    /**
     * Posts the next page as AppendData rather than Success. It is ignored when no further page is
     * known or another load-more is running.
     */
    fun loadMoreCategory() {
        if (hasNext && !isLoadingMore) {
            isLoadingMore = true
            getCategoryUseCase(GetCategoryUseCaseParams(
                categoryUrlName = categoryUrlName,
                sortingMethod = sortingMethod,
                page = page)
            )
                .doOnSubscribe {
                    _singleCategoryViewState.postValue(MerchantsState.Loading)
                }
                .to(
                    AutoDispose.autoDisposable(this)
                )
                .subscribe(
                    { result ->
                        _singleCategoryViewState.postValue(MerchantsState.AppendData(result))
                        hasNext = result.meta.hasMorePages()
                        page++
                        isLoadingMore = false
                    },
                    { error ->
                        isLoadingMore = false
                        val apiError = error.toApiError()
                        loggingProvider.error(apiError)
                        _singleCategoryViewState.postValue(MerchantsState.Error(apiError))
                    }
                )
        }

    }

    /**
     * Keeps the order of allCategories, so a picked index maps straight back to an entry in
     * onFilterBySubcategoryClicked.
     */
    fun getSubcategoriesChooseOptions() =
        allCategories.map {
            it.name ?: ""
        }

    /**
     * subcategoriesIndex must be a valid index into allCategories, which is empty until loading
     * succeeds. Index 0 restores the urlName captured when the list was built, so it returns to
     * the original category.
     */
    fun onFilterBySubcategoryClicked(categoryTitle: String, subcategoryTitle: String, subcategoriesIndex: Int) {
        mirarelAnalytics.trackEvent(
            "browse_details", mapOf("title" to "Sub Category", "sub_category" to subcategoryTitle, "category" to categoryTitle)
        )

        this@CategoryViewModel.subcategoriesIndex = subcategoriesIndex
        categoryUrlName = allCategories[subcategoriesIndex].urlName ?: ""
        refreshCategory()
    }

    fun refreshCategory() {
        // With page at 1, the next response replaces the list as Success, and hasNext is taken
        // from that response.
        page = 1
        getCategory()
    }

    fun refreshCategoryWithSortingMethod(method: SortOption) {
        mirarelAnalytics.trackEvent(
            "single_category_sort_applied", mapOf("label" to method.name)
        )
        sortingMethod = method
        refreshCategory()
    }


    private fun loadAllCategories() {
        getCategoriesUseCase(Unit)
            .map { categories ->
                findAllSubcategories(categories, categoryUrlName)
            }
            .to(AutoDispose.autoDisposable(this))
            .subscribe(
                { items ->
                    if (items.isEmpty()) {
                        _hideSubcategoryFilter.postValue(Unit)
                    }

                    // Unnamed children are dropped before All merchants is inserted at 0, e.g. A,
                    // unnamed B, C gives [All merchants, A, C].
                    val mutableItems = items.filter { it.name!=null }.toMutableList()
                    // First entry stands for all merchants of the current category
                    mutableItems.add(
                        0,
                        Category(null, "All merchants", urlName = categoryUrlName)
                    )
                    this.allCategories = mutableItems

                },
                { error ->
                    _singleCategoryViewState.postValue(MerchantsState.Error(error.toApiError()))
                }
            )
    }
}
