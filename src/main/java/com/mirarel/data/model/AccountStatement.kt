/*
 * Holds one account statement entry read from JSON, mapping API keys such as credit, debit and
 * description onto its properties. It also derives a zoned creation time and a display string from
 * the nested date model.
 */
package com.mirarel.data.model

import app.util.DateFormatType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class AccountStatement(
    val id: Int,
    @Json(name = "user_id") val userId: Long,
    @Json(name = "credit") val paymentAmount: Double?,
    @Json(name = "debit") val withdraw: Double?,
    @Json(name = "description") val paymentTitle: String?,
    val currency: String?,
    @Json(name = "request_id") val requestId: Long?,
    @Json(name = "reference_code") val referenceCode: String?,
    @Json(name = "pending_request") val pendingRequest: Boolean?,
    @Json(name = "created_at") val dateModel: CustomDateModel?,
    val dateYearAsString: String = ""
) {

    /**
     * This is recomputed on every access and is null when dateModel is absent or its date or
     * timezone is empty. A date that does not match the pattern, or an unknown zone id, makes the
     * java.time parse calls throw.
     */
    val created: ZonedDateTime? get() =
        dateModel?.run {
            if (date.isNotEmpty() && timezone.isNotEmpty()) {
                val formatter = DateTimeFormatter.ofPattern(DateFormatType.API_DATE_FORMAT_MORE_DETAILED.format)
                LocalDateTime.parse(date, formatter).atZone(ZoneId.of(timezone))
            } else null
        }

    /**
     * This falls back to an empty string whenever created is null, so callers never see null here.
     */
    val dateFormatted: String get() =
        created?.format(DateTimeFormatter.ofPattern(DateFormatType.DAY_MONTH_LONG.format)).orEmpty()
}
