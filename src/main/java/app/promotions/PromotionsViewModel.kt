/*
 * Loads the user's promotion participations page by page and publishes each step as a
 * PromotionsViewState through LiveData. page holds the next page to request, and hasNext holds
 * whether the last response reported more pages. The first page loads on construction,
 * loadMorePages appends later pages, and refreshUserPromotions starts over at page one.
 */
package app.promotions

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.toApiError
import autodispose2.AutoDispose.autoDisposable
import com.mirarel.base.BaseViewModel
import usecase.GetUserPromotionsUseCaseParams
import usecase.UserPromotionsUseCase

internal class PromotionsViewModel(
    private val getUserPromotionsUseCase: UserPromotionsUseCase
) : BaseViewModel() {

    val promotionsViewState: LiveData<PromotionsViewState>
        get() = _promotionsViewState

    private val _promotionsViewState = MutableLiveData<PromotionsViewState>()

    /**
     * Next page to request; after the first success it is 2, so loadMorePages asks for page 2.
     */
    private var page = 1

    /**
     * Stays false until a response arrives, so loadMorePages does nothing before then.
     */
    private var hasNext: Boolean = false

    /**
     * True while a request for the next page is in flight, so loadMorePages does not ask for
     * the same page again.
     */
    private var isLoadingMore: Boolean = false

    init {
        getUserPromotions()
    }

    @SuppressLint("CheckResult")
    private fun getUserPromotions() {
        getUserPromotionsUseCase(GetUserPromotionsUseCaseParams(null, page))
            .doOnSubscribe {
                // A full-screen Loading state is posted when the request is subscribed, before the
                // response arrives.
                _promotionsViewState.postValue(PromotionsViewState.Loading)
            }
            .to(autoDisposable(this))
            .subscribe(
                { response ->
                    this._promotionsViewState.postValue(PromotionsViewState.Success(response.participations))
                    hasNext = response.meta.hasMorePages()
                    // page advances only on success, so a failed request can be retried with the
                    // same number.
                    page++
                },
                {
                    this._promotionsViewState.postValue(PromotionsViewState.Error(it.toApiError()))
                }
            )
    }

    fun loadMorePages() {
        // The in-flight flag stops repeated scroll events from requesting the same page twice.
        if (hasNext && !isLoadingMore) {
            isLoadingMore = true
            getUserPromotionsUseCase(GetUserPromotionsUseCaseParams(null, page))
                .doOnSubscribe {
                    _promotionsViewState.postValue(PromotionsViewState.FootLoading)
                }
                .to(autoDisposable(this))
                .subscribe(
                    { response ->
                        isLoadingMore = false
                        _promotionsViewState.postValue(PromotionsViewState.AppendData(response.participations))
                        hasNext = response.meta.hasMorePages()
                        page++
                    }, {
                        isLoadingMore = false
                        _promotionsViewState.postValue(PromotionsViewState.Error(it.toApiError()))
                    }
                )
        }
    }

    fun refreshUserPromotions() {
        // After the reset, the Success from this request replaces the list instead of appending to
        // it.
        page = 1
        getUserPromotions()
    }
}
