/*
 * Referral progress for one person read from JSON, Serializable, with a null first name exposed as
 * an empty string.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Referral(
    @Json(name = "first_name") val _firstName: String?,
    @Json(name = "referrer_bonus") val referrerBonus: Double,
    @Json(name = "progress_percentage") val progressPercentage: Int
) : Serializable {

    val firstName: String
        get() = _firstName ?: ""

    companion object {
        const val PROGRESS_PERCENTAGE_MAX_VALUE = 100
    }
}
