/*
 * Image paths for a deal, with getters that run the mobile and tablet paths through addHttps and
 * fall back to an empty string.
 */
package com.mirarel.data.model

import app.util.addHttps
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PromotionDealImage(
    @Json(name = "mobile_2") val _mobile: String?,
    @Json(name = "tablet_2") val _tablet: String?,
    @Json(name = "category") val categoryImage: CategoryImages?
) : Serializable {
    /**
     * These are computed on each access with no backing field, so they are left out of equality.
     */
    val compareMobileUrl: String
        get() = _mobile?.addHttps() ?: ""
    val compareTabletUrl: String
        get() = _tablet?.addHttps() ?: ""
}
