/*
 * Loads a paged list of account activities for one set of statuses and publishes each stage as an
 * AccountActivityViewState. Construction starts the first request, loadMorePages fetches the
 * following pages, and onRefresh starts over from page 1. page always holds the next page to
 * request, and hasNext and loadingMorePages decide whether another fetch may start. CSAT survey
 * behavior is delegated to the injected CsatSurveyViewModel.
 */
package accountactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import autodispose2.AutoDispose
import io.reactivex.rxjava3.disposables.Disposable
import claims.CsatSurveyViewModel
import com.mirarel.base.BaseViewModel
import com.mirarel.data.remote.model.responses.AccountActivityResponse
import useractivities.GetUserActivitiesUseCase
import useractivities.UserActivitiesRequest

class AccountActivityViewModel(
    savedStateHandle: SavedStateHandle,
    private val mirarelAnalytics: AnalyticsTracker2,
    private val getUserActivitiesUseCase: GetUserActivitiesUseCase,
    private val csatSurveyViewModelDelegate: CsatSurveyViewModel,
) : BaseViewModel(), CsatSurveyViewModel by csatSurveyViewModelDelegate {

    private val _accountActivityViewState = MutableLiveData<AccountActivityViewState>()
    val accountActivityViewState: LiveData<AccountActivityViewState>
        get() = _accountActivityViewState

    /**
     * This is null when the saved state holds no string array under the key, and null is then
     * passed to every request.
     */
    private val status: List<String>?
    private var page: Int
    private var hasNext: Boolean
    /**
     * Set while a next-page request is in flight, so repeated calls to loadMorePages start no
     * second request.
     */
    private var loadingMorePages = false
    private var morePagesDisposable: Disposable? = null

    init {
        status = (savedStateHandle.get<Any>("EXTRA_ACTIVITY_STATUS") as? Array<String>)?.toList()
        page = 1
        hasNext = false

        loadInitial()
    }

    private fun loadInitial() {
        getUserActivitiesUseCase(UserActivitiesRequest(status, page))
            .doOnSubscribe { showInitialLoading() }
            .to(AutoDispose.autoDisposable(this))
            .subscribe({
                handleInitialSuccess(it)
            }, {
                handleInitialError(it)
            })
    }

    /**
     * Does nothing until an earlier load has reported more pages, or while a next-page load is
     * already running. Example: after the first page succeeds, page is 2, so this asks for page 2
     * and on success moves page to 3.
     */
    fun loadMorePages() {
        if (hasNext && !loadingMorePages) {
            loadingMorePages = true
            morePagesDisposable = getUserActivitiesUseCase(UserActivitiesRequest(status, page))
                .doOnSubscribe { showMorePagesLoading() }
                .to(AutoDispose.autoDisposable(this))
                .subscribe({
                    handleMorePagesSuccess(it)
                }, {
                    handleMorePagesError(it)
                })
        }
    }

    /**
     * Success replaces the whole list, while handleMorePagesSuccess posts AppendData to extend it.
     */
    private fun handleInitialSuccess(response: AccountActivityResponse) {
        _accountActivityViewState.postValue(AccountActivityViewState.Success(response.accountActivities))
        hasNext = response.meta.hasMorePages()
        page += 1
    }

    private fun handleInitialError(throwable: Throwable) {
        _accountActivityViewState.postValue(AccountActivityViewState.Error(throwable.toApiError()))
    }

    private fun handleMorePagesSuccess(response: AccountActivityResponse) {
        loadingMorePages = false
        _accountActivityViewState.postValue(AccountActivityViewState.AppendData(response.accountActivities))
        hasNext = response.meta.hasMorePages()
        page += 1
    }

    /**
     * Clearing the flag lets a later loadMorePages call retry the same page, because page was not
     * advanced.
     */
    private fun handleMorePagesError(throwable: Throwable) {
        loadingMorePages = false
        _accountActivityViewState.postValue(AccountActivityViewState.Error(throwable.toApiError()))
    }

    /**
     * postValue can be called from whichever thread the subscription calls back on. Values posted
     * in quick succession may be merged, so only the latest one is delivered.
     */
    private fun showInitialLoading() {
        _accountActivityViewState.postValue(AccountActivityViewState.Loading)
    }

    private fun showMorePagesLoading() {
        _accountActivityViewState.postValue(AccountActivityViewState.FootLoading)
    }

    /**
     * Cancels any next-page request so its result cannot be appended to the fresh list, then loads
     * page 1 again as an initial load.
     */
    fun onRefresh() {
        morePagesDisposable?.dispose()
        loadingMorePages = false
        page = 1
        loadInitial()
    }

    fun trackActivityClick() {
        mirarelAnalytics.trackEvent("account_activity_transaction_clicked")
    }
}
