/*
 * Holds a promotion's mobile image string from the JSON key mobile; mobileImage is never null.
 */
package com.mirarel.data.model.home

import app.util.addHttps
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionImage(
    @Json(name = "mobile")
    val _mobileImage: String?
) {

    val mobileImage get() = _mobileImage?.addHttps() ?: ""
}
