/*
 * Models one consent type read from snake_case JSON, where every field may be null, and turns the
 * raw status integer into a ConsentStatus when asked.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatrixUserConsentType(

    @Json(name = "consent_type_id")
    val consentTypeId: String?,

    @Json(name = "latest_version")
    val latestVersion: String?,

    // Raw status code; exposed as a ConsentStatus through userConsentStatus
    @Json(name = "user_consent_status")
    val _userConsentStatus: Int?,

    @Json(name = "user_consent")
    val userConsent: MatrixUserConsent?,

    ) {
    companion object {
        const val CONSENT_EXPLICITLY_ACCEPTED = 1
    }

    /**
     * This is computed on every read and is not a constructor property, so equals, copy and the
     * adapter ignore it.
     */
    val userConsentStatus: ConsentStatus
        get() = ConsentStatus.from(_userConsentStatus)
}
