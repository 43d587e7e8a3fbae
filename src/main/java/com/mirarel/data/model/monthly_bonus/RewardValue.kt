/*
 * Models a reward as one of five sealed subtypes, each holding one integer and fixing its
 * RewardType through the parent constructor, so the type always matches the subclass.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class RewardValue(
    val type: RewardType
) {
    /**
     * Only boostId uses a renamed JSON key; every other subtype maps its property amount directly.
     */
    @JsonClass(generateAdapter = true)
    data class Boost(
        @Json(name = "boost_id")
        val boostId: Int
    ) : RewardValue(RewardType.BOOST)

    @JsonClass(generateAdapter = true)
    data class Currency(
        val amount: Int
    ) : RewardValue(RewardType.CURRENCY)

    @JsonClass(generateAdapter = true)
    data class CommissionIncrease(
        val amount: Int
    ) : RewardValue(RewardType.COMMISSION_INCREASE)

    @JsonClass(generateAdapter = true)
    data class Cashback(
        val amount: Int
    ) : RewardValue(RewardType.CASHBACK)

    @JsonClass(generateAdapter = true)
    data class Percentage(
        val amount: Int
    ) : RewardValue(RewardType.PERCENTAGE)
}
