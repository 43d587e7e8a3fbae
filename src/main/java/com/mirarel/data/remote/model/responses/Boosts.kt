/*
 * Holds one boost reward record decoded from JSON by Moshi. It keeps the raw date and status
 * strings and derives a parsed purchase date, its year and a status enum from them on every read.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Boosts(
    val id: String,
    @Json(name = "boost_name") val boostName: String,
    @Json(name = "reward_type") val rewardType: String,
    @Json(name = "status") val _status: String,
    val amount: Double,
    @Json(name = "transaction_id") val transactionId: Int,
    val date: String,
    @Json(name = "payment_date") val paymentDate: String,
    @Json(name = "payment_date_message") val paymentDateMessage: String?,
    @Json(name = "campaign_id") val campaignId: Long? = null,
    @Json(name = "is_loyalty") val isLoyalty: Boolean
) : Serializable {
    /**
     * Parsed anew on each access with the ISO zoned date-time format; a string lacking an offset
     * or zone throws DateTimeParseException.
     */
    val purchaseDate: ZonedDateTime get() = ZonedDateTime.parse(this.date)

    // Any status other than "pending" or "denied" counts as received.
    val status: Status get() = when (_status) {
        "pending" -> Status.PENDING
        "denied" -> Status.DENIED
        else -> Status.RECEIVED
    }

    /**
     * Goes through purchaseDate, so each read reparses date and fails the same way.
     */
    val year: Int
        get() = purchaseDate.year

    enum class Status {
        DENIED, PENDING, RECEIVED
    }
}
