/*
 * A single rate entry of a claim form, parsed by Moshi from snake_case keys. id, rateAmount and
 * rateName are non-null, so JSON missing them fails to parse; the class is Serializable.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ClaimFormRate(
        @Json(name = "formatted_user_amount") val formattedUserAmount: String?,
        val id: Long,
        @Json(name = "rate_amount") val rateAmount: Double,
        @Json(name = "rate_name") val rateName: String,
        @Json(name = "rate_sign") val rateSign: String?
): Serializable {
    companion object {
        const val RATE_SIGN_PERCENT = "percent"
    }
}
