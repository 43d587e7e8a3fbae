/*
 * A serializable claim record that Moshi fills from the server's JSON, with nullable fields for
 * its keys and values derived from them: the year of the creation date, a merchant logo URL and a
 * Status2 entry matched from the display status text. The year is cached in a public mutable
 * field, which ClaimJsonAdapter also reads and writes. The secondary constructors fill every field
 * other than the date with zero or empty values.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

@JsonClass(generateAdapter = true)
class Claim(
    @Json(name = "claim_id") val claimId: Long,
    @Json(name = "created") val date: String?,
    @Json(name = "last_modified") val lastModified: String?,
    @Json(name = "merchant_name") val merchantName: String?,
    @Json(name = "merchant_id") val merchantId: String?,
    @Json(name = "status_display") val status: String?,
    @Json(name = "status_progress_details") val statusProgressDescription: String?,
    val type: String?,
    val amount: Double?,
    @Json(name = "user_commission") val userCommission: Double?,
    @Json(name = "merchant_url_name") val urlName: String?
) : Serializable {

    /**
     * Zero means the year has not been computed yet, and any nonzero value is returned as is,
     * including one set by the JSON adapter.
     */
    var dateYearBackedField: Int = 0

    // Year of the claim date, parsed once and cached in dateYearBackedField
    val dateYear: Int
        get() {
            if (dateYearBackedField == 0) {
                val calendar = Calendar.getInstance()
                // With a null or blank date the calendar keeps the current time, so the current
                // year is cached.
                if (!date.isNullOrBlank()) {
                    // The text must match this pattern, parsed in the default locale and time
                    // zone; text whose start does not match makes parse throw a ParseException out
                    // of the getter.
                    calendar.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date)
                }
                this.dateYearBackedField = calendar.get(Calendar.YEAR)
            }
            return dateYearBackedField
        }

    val retailerLogoUrl: String
        get() {
            val url = "https://i.cashbacksrv.com/mirarel_com/p/static/uploads/a/img/merchant-150/%s.png"
            // A null or blank urlName becomes an empty string, so the file name in the formatted
            // URL is just ".png".
            val urlGet = if (urlName != null && urlName.isNotBlank()) {
                urlName
            } else {
                ""
            }
            // The single %s placeholder in the template is replaced by the merchant URL name.
            return String.format(url, urlGet)
        }

    val statusMapped: Status2
        get() {
            // The match is exact and case sensitive, and the first entry equal to status wins; a
            // null or unmatched status falls through to UNKNOWN, and the text "unknown" also maps
            // to UNKNOWN.
            Status2.entries.forEach {
                if (it.serverValue == status) {
                    return it
                }
            }
            return Status2.UNKNOWN
        }

    /**
     * Only the date is taken from the caller, so dateYear works while the other fields hold empty
     * or zero values.
     */
    constructor(date: String?) : this(
        claimId = 0L,
        date = date,
        lastModified = "",
        merchantName = "",
        merchantId = "",
        status = "",
        statusProgressDescription = "",
        type = "",
        amount = 0.0,
        userCommission = 0.0,
        urlName = ""
    )

    /**
     * The date is empty, so dateYear falls back to the current year.
     */
    constructor() : this(
        claimId = 0L,
        date = "",
        lastModified = "",
        merchantName = "",
        merchantId = "",
        status = "",
        statusProgressDescription = "",
        type = "",
        amount = 0.0,
        userCommission = 0.0,
        urlName = ""
    )

    /**
     * Each serverValue is compared against the status_display text sent by the server.
     */
    enum class Status2(val serverValue: String) {
        CLAIM_STATUS_CLAIM_PROCESSING("Claim processing"),
        CLAIM_STATUS_CLAIM_CLOSED("Claim closed"),
        CLAIM_STATUS_CLAIM_DELETED("Claim deleted"),
        CLAIM_STATUS_INFO_REQUIRED("Information required"),
        CLAIM_STATUS_SENT_TO_RETAILER("Sent to retailer"),
        CLAIM_STATUS_AWAITING_PROCESSING("Awaiting processing"),
        CLAIM_STATUS_SUCCESSFUL("Successful"),
        CLAIM_STATUS_UNSUCCESSFUL("Unsuccessful"),
        UNKNOWN("unknown")
    }
}
