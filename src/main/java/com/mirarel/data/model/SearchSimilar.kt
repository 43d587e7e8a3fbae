/*
 * A similar merchant entry, read from snake_case JSON keys; isInStore turns the numeric flag into
 * a Boolean.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSimilar(
    @Json(name = "merchant_id")
    val merchantId: Int,
    @Json(name = "name")
    val merchantName: String,
    @Json(name = "best_rate")
    val bestRates: BestRates?,
    @Json(name = "url_name")
    val urlName: String,
    @Json(name = "is_in_store")
    val _isInStore: Int,
    @Json(name = "is_compare")
    val isCompare: Boolean,
    val rates: List<Rate>?
) {
    /**
     * True only for exactly 1, so 0, 2 or -1 all give false.
     */
    fun isInStore(): Boolean {
        return _isInStore == 1
    }
}
