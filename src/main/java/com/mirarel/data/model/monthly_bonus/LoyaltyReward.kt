/*
 * Models a loyalty reward whose type string and properties are nested under reward.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyReward(
  val reward: Reward
) {

  @JsonClass(generateAdapter = true)
  data class Reward(
    val description: String,
    @Json(name = "type") val _type: String,
    val properties: Properties
  ) {
    /**
     * Converted through RewardType.from on each read.
     */
    val type: RewardType
      get() = RewardType.from(_type)
  }

  @JsonClass(generateAdapter = true)
  data class Properties(
    @Json(name = "boost_id") val boostId: Int = 0
  )
}
