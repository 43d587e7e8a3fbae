/*
 * Lists the states and navigation commands FavouritesViewModel emits. Success replaces the list
 * while AppendData adds a page, and FootLoading marks a next-page load as distinct from the
 * full-screen Loading.
 */
package app.favourites

import app.account2.ApiError
import app.injection.Event
import com.mirarel.data.model.Favourites

sealed class FavouritesViewState {
    object Loading : FavouritesViewState()
    object Unauthenticated : FavouritesViewState()
    object FootLoading : FavouritesViewState()
    data class Success(val favourites: List<Favourites>) : FavouritesViewState()
    data class AppendData(val favourites: List<Favourites>) : FavouritesViewState()
    data class Error(val error: ApiError) : FavouritesViewState()
    data class ShowCompareProduct(val favourite: Event<Favourites>) : FavouritesViewState()
    data class ShowMerchant(val favourite: Event<Favourites>) : FavouritesViewState()
}
