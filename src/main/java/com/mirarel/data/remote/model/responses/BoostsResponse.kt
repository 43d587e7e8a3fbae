package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.squareup.moshi.JsonClass

/**
 * boostsOrdered sorts again on every read. Reversing also flips the order of boosts with equal
 * dates.
 */
@JsonClass(generateAdapter = true)
data class BoostsResponse(
    val data: List<Boosts>
): ApiErrorsBase() {

    /**
     * [data] sorted by purchase date in descending order
     */
    val boostsOrdered: List<Boosts>
        get() = data.sortedWith(BoostsPurchaseDateComparator()).reversed()
}
