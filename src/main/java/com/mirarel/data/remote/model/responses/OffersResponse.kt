/*
 * Holds the offer list read from the "deals" key and extends ApiErrorsBase.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.Offer
import com.squareup.moshi.JsonClass
import app.account2.ApiErrorsBase

@JsonClass(generateAdapter = true)
data class OffersResponse(
    val deals: List<Offer>,
) : ApiErrorsBase()
