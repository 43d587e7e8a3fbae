/*
 * Loads the user's claims page by page from UserClaimsUseCase and publishes each stage as a
 * ClaimsViewState: the first page on creation or refresh, and later pages on demand. page holds
 * the next page to request and advances only after a successful response, so a failed load asks
 * for the same page again. CSAT survey members are delegated to the supplied object.
 */
package claims

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import autodispose2.autoDispose
import com.mirarel.base.BaseViewModel
import usecase.UserClaimsUseCase
import app.api.toApiError

class ClaimsViewModel(
    private val getUserClaimActivitiesUseCase: UserClaimsUseCase,
    csatSurveyViewModelDelegate: CsatSurveyViewModel
) : BaseViewModel(), CsatSurveyViewModel by csatSurveyViewModelDelegate {

    private val _claimsViewState = MutableLiveData<ClaimsViewState>()
    private var page = 1
    private var hasNext = false
    /**
     * Blocks overlapping loadMorePages calls; doFinally clears it after success or error.
     */
    private var isLoadingMore = false

    init {
        loadInitial()
    }

    private fun loadInitial() {
        getUserClaimActivitiesUseCase
            .invoke(page)
            .doOnSubscribe {
                _claimsViewState.postValue(ClaimsViewState.Loading)
            }
            .autoDispose(this)
            .subscribe({
                _claimsViewState.postValue(ClaimsViewState.Success(it.claims))
                hasNext = it.meta.hasMorePages()
                page++
            }, {
                _claimsViewState.postValue(ClaimsViewState.Error(it.toApiError()))
            })
    }

    val claimsViewState: LiveData<ClaimsViewState>
        get() = _claimsViewState

    fun loadMorePages() {
        // Does nothing until a page has reported more pages. For example, after page 1 succeeds
        // with more to come, page is 2 and this call fetches page 2.
        if (hasNext && !isLoadingMore) {
            isLoadingMore = true
            getUserClaimActivitiesUseCase
                .invoke(page)
                .doOnSubscribe {
                    _claimsViewState.postValue(ClaimsViewState.LoadingMore)
                }
                .doFinally {
                    isLoadingMore = false
                }
                .autoDispose(this)
                .subscribe({
                    _claimsViewState.postValue(ClaimsViewState.AppendData(it.claims))
                    hasNext = it.meta.hasMorePages()
                    page++
                }, {
                    _claimsViewState.postValue(ClaimsViewState.Error(it.toApiError()))
                })
        }
    }

    fun refresh() {
        // hasNext keeps its old value until the first page returns.
        page = 1
        loadInitial()
    }
}
