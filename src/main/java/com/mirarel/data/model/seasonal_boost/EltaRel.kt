/*
 * Maps a boost record from JSON and derives status flags from purchase progress (complete at 100
 * or more) and the parsed end time.
 */
package com.mirarel.data.model.seasonal_boost

import app.util.DateFormatters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class EltaRel (
    @Json(name = "ended_at") val _endedAt: String,
    val purchases: Purchases,
    @Json(name = "is_loyalty") val _isLoyalty: Boolean,
    val rewards: List<Rewards>,
) {
    val endedAt: LocalDateTime get() = LocalDateTime.parse(_endedAt, DateFormatters.apiDateTimeFormatter)

    // Evaluated once, when the instance is created
    val isCompletedChallenge = this.purchases.progress >= 100
    val isMonthlyBoost = this._isLoyalty
    /**
     * Reading endedAt here parses _endedAt during construction, so a string that does not match
     * the formatter makes creating the object throw.
     */
    val isExpired = LocalDateTime.now() > this.endedAt
    val isActive = !this.isExpired
    val isInChallenge = !this.isCompletedChallenge && this.isActive
    val isChallengeCompleteAndExpired = this.isCompletedChallenge && this.isExpired
}
