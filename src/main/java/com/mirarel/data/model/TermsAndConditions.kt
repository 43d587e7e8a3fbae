/*
 * Holds the terms-and-conditions and privacy-policy texts and extends ApiErrorsBase; the
 * no-argument constructor sets both texts to empty strings.
 */
package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsAndConditions(
    @Json(name = "terms-and-conditions") val termsAndConditions: String,
    @Json(name = "privacy-policy") val privacyPolicy: String
) : ApiErrorsBase() {
  constructor(): this("", "")
}
