/*
 * Wraps the list of monthly boosts found under the JSON "data" key.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MonthlyBoostResponse(
    val data: List<MonthlyBoost>
)
