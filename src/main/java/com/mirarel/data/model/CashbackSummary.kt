/*
 * Holds three optional cashback amounts read from tracked_cashback, total_earned and total_paid,
 * and extends ApiErrorsBase.
 */
package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashbackSummary(
    @Json(name = "tracked_cashback") val trackedCashback: Double?,
    @Json(name = "total_earned") val totalEarned: Double?,
    @Json(name = "total_paid") val totalPaid: Double?
): ApiErrorsBase()
