/*
 * Holds a list of Favourites plus Meta, and extends ApiErrorsBase.
 */
package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavouriteMerchant(
    val favourites: List<Favourites>,
    val meta: Meta
) : ApiErrorsBase()
