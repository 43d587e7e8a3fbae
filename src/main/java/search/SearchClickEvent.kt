/*
 * Defines the closed set of navigation events the search screen can raise: favourites, categories,
 * a merchant banner, a plain merchant, or a merchant flagged for product comparison.
 */
package search

import com.mirarel.data.model.MerchantBanner
import app.account2.Merchant

sealed class SearchClickEvent {

    object FavouritesClick : SearchClickEvent()

    object CategoriesClick : SearchClickEvent()

    /**
     * Merchant banner clicked
     */
    data class MerchantBannerClick(val banner: MerchantBanner) : SearchClickEvent()

    /**
     * Merchant clicked
     */
    data class MerchantClick(val merchant: Merchant) : SearchClickEvent()

    /**
     * Merchant with product comparison clicked.
     */
    data class CompareProductClick(val merchant: Merchant) : SearchClickEvent()
}
