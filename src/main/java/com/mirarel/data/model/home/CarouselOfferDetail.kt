/*
 * Carries the Moshi-parsed details of a carousel offer. The generated adapter fills merchantId
 * with 0 when the JSON omits it, and reads ctaLink and is_compare under their JSON names.
 */
package com.mirarel.data.model.home

import app.util.addHttps
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarouselOfferDetail(
    val merchantId: Long = 0,
    val merchantPath: String?,
    val offerId: Long?,
    val voucherId: Long?,
    val name: String?,
    val offerText: String?,
    val ctaText: String?,
    @Json(name = "ctaLink") val _ctaLink: String?,
    val startDateTime: String?,
    val endDateTime: String?,
    val userGroup: String?,
    val userAccountType: String?,
    val cashbackText: String?,
    @Json(name = "is_compare") val isCompare: Boolean?,
) {
    /**
     * Computed on each read by passing the raw link through addHttps; a null link stays null
     * because of the safe call.
     */
    val ctaLink
        get() = _ctaLink?.addHttps()
}
