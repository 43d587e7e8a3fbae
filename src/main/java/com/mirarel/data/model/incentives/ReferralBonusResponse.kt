/*
 * Wraps the non-null referral_bonus value of a JSON object as a single ReferralBonus property.
 */
package com.mirarel.data.model.incentives

import com.mirarel.data.model.ReferralBonus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralBonusResponse(
    @Json(name = "referral_bonus") val referralBonus: ReferralBonus
)
