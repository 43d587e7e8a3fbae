package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields are nullable, so parsing never fails on a missing or null name or mobileImage.
 */
@JsonClass(generateAdapter = true)
data class PromotionPage(
    val name: String?,
    @Json(name = "mobileImage") val _mobileImage: Any?
) : ApiErrorsBase(), Serializable {
    // The API sends a boolean instead of an image path when there is no image.
    val mobileImage: String get() = if (_mobileImage is Boolean || _mobileImage == null) "" else _mobileImage.toString()
}
