/*
 * Models one decoded claim activity and derives display values from its raw fields: payment
 * status, claimable reason and state, local time and amount text. Nothing derived is stored, so
 * each getter recomputes its value on every access.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.TrackingStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

@JsonClass(generateAdapter = true)
data class ClaimActivity(@Json(name = "activity_id") val activityId: String,
                         @Json(name = "claim_exists") val claimExists: Boolean?,
                         @Json(name = "merchant_id") val merchantId: Long,
                         val claimable: Boolean?,
                         val amount: String?,
                         @Json(name = "user_commission") val userCommission: String?,
                         @Json(name = "pretty_status") val prettyStatus: String?,
                         @Json(name = "frontend_status") val frontEndStatus: String?,
                         val timestamp: Long,
                         @Json(name = "is_app_to_app_merchant") val isAppToAppMerchant: Boolean,
                         @Json(name = "claimable_reason") val _claimableReason: String?,
                         @Json(name = "claimable_description") val claimableDescription: String?) {

    /**
     * Uses prettyStatus first, then frontEndStatus, and passes an empty string when both are null
     * or blank.
     */
    fun getClaimStatus(): PaymentStatus {
        var status = ""
        if (!prettyStatus.isNullOrBlank()) {
            status = prettyStatus
        } else if (!frontEndStatus.isNullOrBlank()) {
            status = frontEndStatus
        }
        return PaymentStatus.Companion.from(status)
    }

    val claimableReason: ClaimableStatus?
        get() = ClaimableStatus.from(_claimableReason)

    val claimableState: ClaimableState
        get() = when {
            claimable == true -> ClaimableState.CLAIMABLE
            claimable == false && claimableReason == ClaimableStatus.BEFORE_CLAIMABLE -> ClaimableState.BEFORE_CLAIMABLE
            else -> ClaimableState.UNCLAIMABLE
        }

    /**
     * The timestamp is read as epoch seconds in the device's default zone, so 0 becomes
     * 1970-01-01T00:00 when that zone is UTC.
     */
    val time: LocalDateTime
        get() = LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp), ZoneId.systemDefault())

    /**
     * Declined or incorrect items show userCommission; all others show amount, with both the "-"
     * placeholder and null shown as empty.
     */
    fun getDisplayAmount(type: TrackingStatus) = when {
        TrackingStatus.INCORRECT == type || TrackingStatus.DECLINED == type -> userCommission.orEmpty()
        amount == "-" -> ""
        else -> amount.orEmpty()
    }

    /**
     * An amount that is blank but not empty, such as " ", counts as present here.
     */
    fun isAmountMissing(): Boolean = amount == null || amount.isEmpty() || amount == "-"

    enum class ClaimableState {
        BEFORE_CLAIMABLE, CLAIMABLE, UNCLAIMABLE
    }
}
