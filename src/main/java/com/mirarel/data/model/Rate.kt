/*
 * Holds one rate entry read from JSON as a RateItem, using rate_id as its id.
 */
package com.mirarel.data.model

import app.account2.RateItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rate(
    @Json(name = "display_rate") val displayRate: String,
    override val text: String,
    @Json(name = "is_exclusive") val isExclusive: Int? = 0,
    @Json(name = "is_increased") val isIncreased: Int? = 0,
    override val ordinal: Int,
    @Json(name = "rate_id") val rateId: Long
) : RateItem {
    override val id: Long get() = rateId

    /**
     * Only exactly 1 counts as set; null, 0 or 2 all give false.
     */
    fun isExclusiveFlag(): Boolean = isExclusive == 1
    fun isIncreasedFlag(): Boolean = isIncreased == 1
}
