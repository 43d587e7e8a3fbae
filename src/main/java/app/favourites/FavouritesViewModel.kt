/*
 * Drives the favourites screen. It loads favourite merchants page by page through the get use case
 * and publishes each outcome as a FavouritesViewState on one LiveData. The page counter and
 * hasNext advance only on a successful load. The first load starts from init, and later pages come
 * through loadMorePages. Heart taps toggle entries in an observable set of pending removals.
 * deleteMerchant sends their merchant ids to the delete use case and, on success,
 * refreshFavouritesMerchants clears the set and reloads from page 1. Every subscription is bound
 * to this view model through AutoDispose.
 */
package app.favourites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker2
import app.api.toApiError
import app.injection.Event
import app.prefs.TokenPrefs
import app.util.ObservableSet
import com.mirarel.base.BaseViewModel
import com.mirarel.data.model.FavouriteMerchant
import com.mirarel.data.model.Favourites
import usecase.DeleteFavouriteMerchantsUseCase
import usecase.GetFavouriteMerchantsUseCase

class FavouritesViewModel(
    mirarelAnalytics: AnalyticsTracker2,
    private val tokenStorage: TokenPrefs,
    private val getFavouriteMerchantsUseCase: GetFavouriteMerchantsUseCase,
    private val deleteFavouriteMerchantsUseCase: DeleteFavouriteMerchantsUseCase
) : BaseViewModel() {

    private val _favouritesViewState = MutableLiveData<FavouritesViewState>()
    /**
     * The next page to request: it starts at 1, so after the first successful load it is 2.
     */
    private var page = 1
    /**
     * Stays false until a response reports more pages, so loadMorePages does nothing before the
     * first successful load.
     */
    private var hasNext = false
    /**
     * Stops loadMorePages calls from overlapping. It is set before subscribing and cleared in
     * doFinally after success, error or disposal. Volatile makes that write visible to whichever
     * thread calls loadMorePages next.
     */
    @Volatile
    private var isLoadingMore = false
    /**
     * LinkedHashSet keeps tap order and ignores a second add of an equal item.
     */
    private val _deletedMerchantsSet = ObservableSet<Favourites>(LinkedHashSet())


    /**
     * init must stay below the fields above, since getFavouriteMerchants uses them and Kotlin
     * initialises properties and init blocks in declaration order.
     */
    init {
        mirarelAnalytics.trackScreen("Favourites")
        getFavouriteMerchants()
    }

    /**
     * The cast only succeeds if ObservableSet is a LiveData of a set; otherwise reading this
     * property throws ClassCastException.
     */
    val deletedMerchantsSet: LiveData<Set<Favourites>> get() = _deletedMerchantsSet as LiveData<Set<Favourites>>
    val favouritesViewState: LiveData<FavouritesViewState> get() = _favouritesViewState

    /**
     * Posts Loading on subscribe, then Success with the full page, which replaces whatever list is
     * shown.
     */
    private fun getFavouriteMerchants() {
        getFavouriteMerchantsUseCase(page)
            .doOnSubscribe { _favouritesViewState.postValue(FavouritesViewState.Loading) }
            .to(autodispose2.AutoDispose.autoDisposable<FavouriteMerchant>(this))
            .subscribe({ merchant ->
                _favouritesViewState.postValue(FavouritesViewState.Success(merchant.favourites))
                // Page only advances on success, so a failed load retries the same page next time.
                hasNext = merchant.meta.hasMorePages()
                page++
            }, {
                // A failure without a valid token is shown as Unauthenticated rather than as an
                // API error.
                if (tokenStorage.hasValidToken()) {
                    _favouritesViewState.postValue(FavouritesViewState.Error(it.toApiError()))
                } else {
                    _favouritesViewState.postValue(FavouritesViewState.Unauthenticated)
                }
            })

    }

    /**
     * Sends the ids of every hearted item at once; a null set value becomes an empty list.
     */
    fun deleteMerchant() {
        deleteFavouriteMerchantsUseCase(_deletedMerchantsSet.value?.map { it.merchantId }
            ?: emptyList())
            .doOnSubscribe { _favouritesViewState.postValue(FavouritesViewState.Loading) }
            .to(autodispose2.AutoDispose.autoDisposable<Any>(this))
            .subscribe({
                // A full reload rather than a local removal, so the list and page count come fresh
                // from the server.
                refreshFavouritesMerchants()
            }, { throwable ->
                _favouritesViewState.postValue(FavouritesViewState.Error(throwable.toApiError()))
            })
    }

    fun loadMorePages() {
        if (hasNext && !isLoadingMore) {
            isLoadingMore = true
            // Posts FootLoading instead of Loading and delivers AppendData, so the existing list
            // stays and only a footer indicator shows.
            getFavouriteMerchantsUseCase(page)
                .doOnSubscribe { _favouritesViewState.postValue(FavouritesViewState.FootLoading) }
                .doFinally { isLoadingMore = false }
                .to(autodispose2.AutoDispose.autoDisposable<FavouriteMerchant>(this))
                .subscribe({ merchant ->
                    _favouritesViewState.postValue(FavouritesViewState.AppendData(merchant.favourites))
                    hasNext = merchant.meta.hasMorePages()
                    page++
                }, { throwable ->
                    _favouritesViewState.postValue(FavouritesViewState.Error(throwable.toApiError()))
                })
        }
    }

    /**
     * Each tap flips membership, so tapping the same item twice leaves it out of the deletion set.
     */
    fun onHeartClicked(favourites: Favourites) {
        if (_deletedMerchantsSet.contains(favourites)) {
            _deletedMerchantsSet.remove(favourites)
        } else _deletedMerchantsSet.add(favourites)
    }

    /**
     * Uses value rather than postValue, so the observer receives the navigation state immediately;
     * LiveData requires this call on the main thread.
     */
    fun onMerchantClicked(favourite: Favourites) {
        if (favourite.isCompare)
            _favouritesViewState.value = FavouritesViewState.ShowCompareProduct(Event(favourite))
        else
            _favouritesViewState.value = FavouritesViewState.ShowMerchant(Event(favourite))
    }

    /**
     * Reset the whole screen needed after de-favouriting.
     */
    fun refreshFavouritesMerchants() {
        page = 1//reset page
        _deletedMerchantsSet.clear()//reset deleted merchants
        getFavouriteMerchants()// re-render the data
    }
}
