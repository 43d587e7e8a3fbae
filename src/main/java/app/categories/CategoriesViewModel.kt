/*
 * Loads categories once when created and again on each refresh(), keeping only those whose
 * parentId is 1, then sorting them and posting them as a UiResult. Loading is posted when the
 * request subscribes, and Success or Failure is posted when it ends. postValue is used for these
 * states, so they may be posted from any thread. Clicks are logged to analytics and turned into an
 * Event for the fragment to act on.
 */
package app.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.category.factories.GetCategoriesUseCase
import app.injection.Event
import app.injection.UiResult
import autodispose2.autoDispose
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.Category
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale

class CategoriesViewModel constructor(
    private val mirarelAnalytics: AnalyticsTracker2,
    private val getCategoriesUseCase: GetCategoriesUseCase,
) : BaseViewModel() {

    private val _allCategoriesViewState = MutableLiveData<UiResult<List<Category>>>()
    val allCategoriesViewState: LiveData<UiResult<List<Category>>> = _allCategoriesViewState

    private val _categoryClickEvent = MutableLiveData<Event<Category>>()
    val categoryClickEvent: LiveData<Event<Category>> = _categoryClickEvent

    init {
        // Starting the load here means the first observer already gets Loading or a result.
        getCategories()
    }

    private fun getCategories() {
        // Each call opens a new subscription bound to this view model's scope through autoDispose.
        getCategoriesUseCase.invoke(Unit)
            .doOnSubscribe(this::onCategoriesLoading)
            .autoDispose(this)
            .subscribe(this::onCategoriesLoaded, this::onCategoriesError)
    }

    fun onCategoriesLoading(disposable: Disposable) {
        _allCategoriesViewState.postValue(UiResult.Loading)
    }

    fun onCategoriesLoaded(categories: List<Category>) {
        // Only top-level entries survive, e.g. parentId 1 is kept and parentId 5 is dropped.
        val topCategories = categories.filter { it.parentId == PARENT_TOP_CATEGORY }
        // Example: names b, #x, A, a sort as #x, A, a, b; A and a differ, so both stay; #x moves
        // last, giving A, a, b, #x.
        _allCategoriesViewState.postValue(UiResult.Success(orderCategories(topCategories)))
    }

    fun onCategoriesError(error: Throwable) {
        _allCategoriesViewState.postValue(UiResult.Failure(error.toApiError()))
    }

    // Sorts by name, drops repeated names and moves names not starting with a letter or digit to the end
    private fun orderCategories(categories: List<Category>) = categories
        .sortedWith(CategoryNameComparator())
        .distinctBy { it.name }
        .toMutableList()
        .partition { it.name?.firstOrNull()?.isLetterOrDigit() ?: false }
        .run { first + second }

    private class CategoryNameComparator : Comparator<Category> {
        /**
         * Compares names in lowercase for the default locale; compareValues puts null names first.
         */
        override fun compare(category1: Category, category2: Category): Int =
            compareValues(
                category1.name?.lowercase(Locale.getDefault()),
                category2.name?.lowercase(Locale.getDefault()),
            )
    }

    fun onCategoryClicked(category: Category) {
        // value is set directly, so this must be called on the main thread.
        _categoryClickEvent.value = Event(category)
        // A category with a null name is logged with the label "unknown".
        mirarelAnalytics.trackEvent("single_category_clicked", mapOf("label" to (category.name ?: "unknown")))
    }

    fun refresh() = getCategories()

    companion object {
        private const val PARENT_TOP_CATEGORY = 1
    }
}
