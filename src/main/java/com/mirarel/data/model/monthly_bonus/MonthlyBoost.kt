/*
 * Holds one monthly boost from the API, keeping the raw date strings and deriving state from them.
 * The acknowledgement time and the three flags are computed once at construction, while the start
 * and end times are parsed again on every read. An empty rewards list counts as the default
 * reward.
 */
package com.mirarel.data.model.monthly_bonus

import app.util.DateFormatters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

@JsonClass(generateAdapter = true)
data class MonthlyBoost(
    val id: Int,
    val name: String,
    @Json(name = "started_at") val _startedAt: String,
    @Json(name = "ended_at") val _endedAt: String,
    val description: String?,
    @Json(name = "acknowledged_new_rewards_at") val _acknowledgedNewRewardsAt: String?,
    val terms: String?,
    val purchases: SummaryPurchases,
    val rewards: List<SummaryReward>,
) {
    @Transient
    lateinit var monthlyBoostState: BonusReason

    val acknowledgedNewRewardsAt: LocalDateTime? =
        if (_acknowledgedNewRewardsAt != null) {
            LocalDateTime.parse(_acknowledgedNewRewardsAt, DateFormatters.apiDateTimeFormatter)
        } else {
            null
        }

    /**
     * Progress of 100 or more counts as complete, so 99 leaves the boost in challenge.
     */
    val isCompletedChallenge: Boolean = (purchases.progress >= 100)

    val isInChallenge: Boolean = !isCompletedChallenge

    val isDefaultReward: Boolean = rewards.none { reward -> reward.selected }

    val endedAt: LocalDateTime
        get() = LocalDateTime.parse(_endedAt, DateFormatters.apiDateTimeFormatter)
    val startedAt: LocalDateTime
        get() = LocalDateTime.parse(_startedAt, DateFormatters.apiDateTimeFormatter)

    /**
     * Counts whole days from today's date to the end time, and turns negative once the end has
     * passed.
     */
    val remainingDaysChallenge: Int
        get() =
            ChronoUnit.DAYS.between(
                LocalDate.now(),
                endedAt,
            ).toInt()
}
