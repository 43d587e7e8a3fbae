/*
 * Moshi-serializable transaction record that maps snake_case JSON keys to properties. It also
 * derives a year, a logo URL and a status enum from its raw strings. Secondary constructors build
 * placeholder records with a zero id, zero amounts and empty strings.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

@JsonClass(generateAdapter = true)
data class AccountActivity(

        @Json(name = "transaction_id") val transactionId: Long,

        val date: String?,

        @Json(name = "payment_date") val paymentDate: String?,

        @Json(name = "merchant_name") val merchantName: String?,

        @Json(name = "merchant_id") val merchantId: String?,

        @Json(name = "frontend_status") val status: String?,

        val amount: Double?,

        val commission: Double?,

        @Json(name = "user_commission") val userCommission: Double?,

        @Json(name = "copy_to_stats") val statusInfo: String?,

        @Json(name = "status_last_updated") val statusUpdate: String?,

        @Json(name = "estimated_payment") val estimateDate: String?,

        @Json(name = "url_name") val urlName: String?
) : Serializable {

    /**
     * Four server values map to separate TRACKED entries, so callers that want all tracked states
     * must check each one.
     */
    enum class Status2(val serverValue: String) {
        TRACKED("tracked"),
        TRACKED_2("successful"),
        TRACKED_3("received"),
        TRACKED_4("validated"),
        CONFIRMED("paid"),
        DECLINED("declined"),
        ON_HOLD("on hold"),
        AWAITING_PROCESSING("awaiting processing"),
        UNKNOWN("unknown");
    }


    /**
     * Zero means not computed yet. Being outside the primary constructor, it takes no part in
     * equals, hashCode or copy.
     */
    var dateYearBackedField = 0

    val dateYear: Int
        get() {
            // A null or empty date falls back to the current year. A date that does not match
            // yyyy-MM-dd HH:mm:ss makes parse throw ParseException.
            if (dateYearBackedField == 0) {
                val calendar = Calendar.getInstance()
                if (!date.isNullOrEmpty()) {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    calendar.time = dateFormat.parse(date)
                }

                dateYearBackedField = calendar.get(Calendar.YEAR)
            }

            return dateYearBackedField
        }

    val retailerLogoUrl: String
        get() {
            // A null or blank urlName gives an empty name, so the path ends in just .png.
            val name = if (urlName.isNullOrBlank()) "" else urlName

            return String.format("https://cdn.example/store/p/static/uploads/a/img/merchant-150/%s.png", name)
        }

    val statusMapped: Status2
        get() {
            // Matching is exact and case-sensitive. A null status or any unlisted value falls
            // through to UNKNOWN.
            Status2.values().forEach {
                if (it.serverValue == status) return it
            }
            return Status2.UNKNOWN
        }

    companion object {

        val FILTER_STATUS_TRACKED = arrayOf("inprogress", "added", "tracked", "confirmed", "received", "validated")
        val FILTER_STATUS_CONFIRMED = arrayOf("paid")
        val FILTER_STATUS_DECLINED = arrayOf("cancelled")
        val FILTER_STATUS_ALL = null

    }

    constructor(date: String?) : this(0, date, "", "", "", "", 0.0, 0.0, 0.0, "", "", "", "") {}
    constructor() : this(0, "", "", "", "", "", 0.0, 0.0, 0.0, "", "", "", "") {}
}
