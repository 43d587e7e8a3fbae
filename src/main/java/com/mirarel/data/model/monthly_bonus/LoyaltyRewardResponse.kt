/*
 * Holds the list of LoyaltyReward entries carried under a JSON "data" key.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoyaltyRewardResponse(val data: List<LoyaltyReward>)
