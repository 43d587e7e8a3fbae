/*
 * Holds one merchant's search result, decoded from JSON by a Moshi-generated adapter, and turns
 * the raw integer in-store flag into a Boolean.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Search(
    @Json(name = "merchant_id") val merchantId: Int,
    @Json(name = "name") val merchantName: String,
    @Json(name = "best_rate") val bestRates: BestRates?,
    @Json(name = "url_name") val urlName: String,
    val strategy: String,
    @Json(name = "is_in_store") val _isInStore: Int,
    @Json(name = "is_compare") val isCompare: Boolean,
    val rates: List<Rate>?,
    @Json(name = "similar") val searchSimilar: List<SearchSimilar>,
    val related: List<SearchSimilar>?,
) {
    /**
     * Only the value 1 means in store, so 0, 2 or any other integer reads as false.
     */
    val isInStore: Boolean
        get() = _isInStore == 1
}
