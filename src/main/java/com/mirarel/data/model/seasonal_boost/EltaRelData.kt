/*
 * Holds one campaign and its boosts, and derives display values from them: an end date and a count
 * of days left parsed from the campaign's endedAt, a cashback total, and completion and expiry
 * flags. The constructor fills only campaign and boosts, so referralBonusAmount and eltaRelState
 * are assigned afterwards. Because eltaRelState is lateinit, reading it before assignment throws.
 * The getters recompute on every read, while isToShowRaf and hasCampaignExpired are fixed when the
 * object is built.
 */
package com.mirarel.data.model.seasonal_boost

import app.util.DateFormatters
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

@JsonClass(generateAdapter = true)
data class EltaRelData(
    val campaign: EltaRelCampaign,
    val boosts: List<EltaRel>,
) {
    var referralBonusAmount: Double = 0.0

    @Transient
    lateinit var eltaRelState: EltaRelState

    /**
     * This is an initialized val, so it is evaluated once at construction and not on each read.
     */
    val isToShowRaf: Boolean = campaign.options.showRaf

    val hasCampaignExpired: Boolean = !campaign.isActive

    val sbbEndDate: LocalDateTime?
        get() = try {
            ZonedDateTime.parse(
                campaign.endedAt,
                DateFormatters.getApiDateTimeFormatterIso8601()
            ).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
        } catch (e: Exception) {
            // Any parse failure gives null, which sbbRemainingChallengeDays turns into -1.
            null
        }

    val sbbRemainingChallengeDays: Int
        get() {
            val endedAtDate = sbbEndDate ?: return -1
            val currentDate = LocalDate.now(ZoneOffset.UTC)
            // This counts whole calendar days from today to the end date. For example, today the
            // 10th and an end of the 13th at 23:00 give 3, and an end that has passed gives a
            // negative number.
            return ChronoUnit.DAYS.between(currentDate, endedAtDate).toInt()
        }

    val totalCashbackAmount: Double
        get() {
            var totalCashbackAmount = 0.0

            if (boosts.isNotEmpty()) {
                boosts.filter { !it.isMonthlyBoost }.forEach { boost ->
                    val cashbackAmount = boost.rewards.first().properties.cashback_amount
                    cashbackAmount?.let {
                        totalCashbackAmount += cashbackAmount
                    }
                }
            }

            return totalCashbackAmount
        }

    val totalCashbackCampaignAmount: Double
        get() = totalCashbackAmount + referralBonusAmount

    val isBrabeRioComplete: Boolean
        get() {
            return if (boosts.isEmpty()) {
                false
            } else {
                // Only the first monthly boost is checked, and having none gives false.
                boosts.firstOrNull { it.isMonthlyBoost }?.isCompletedChallenge ?: false
            }
        }

    val isBrabeRioExpired: Boolean
        get() {
            return if (boosts.isEmpty()) {
                false
            } else {
                boosts.firstOrNull { it.isMonthlyBoost }?.isExpired ?: false
            }
        }

    val isSbbChallengeComplete: Boolean
        get() {
            return if (boosts.isEmpty()) {
                false
            } else {
                // The guard above matters because all() on an empty list is true. Here every
                // boost, monthly ones included, must be complete.
                boosts.all {
                    it.isCompletedChallenge
                }
            }
        }
}
