/*
 * Holds one reward option for the summary. The JSON key is_default maps to isDefault, and a
 * mutable detail field sits outside the constructor.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryReward(
    val id: Int,
    val description: String,
    @Json(name = "is_default")
    val isDefault: Boolean,
    val selected: Boolean,
    val value: RewardValue,
) {
    /**
     * Because it is declared in the body, it is left out of equals, hashCode, copy and toString,
     * and it starts out null.
     */
    var rewardDetail: BoostDetail? = null
}
