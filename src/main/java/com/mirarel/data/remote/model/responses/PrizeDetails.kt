/*
 * Holds prize details; @Json maps JSON keys like redemption_code to properties.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.roundToInt

@JsonClass(generateAdapter = true)
data class PrizeDetails(
    @Json(name = "redemption_code") val voucherCode: String,
    val amount: Float,
    val type: String,
    @Json(name = "image_url") val imageLogo: String,
    @Json(name = "caught_image_urls") val imagesVouchers: List<String>
) {
    /**
     * Any type but exactly "cash" counts as a voucher.
     */
    fun isVoucher(): Boolean = type != "cash"

    /**
     * Rounds to whole pounds: 12.5 gives "£13".
     */
    val amountCurrency: String
        get() = "£${amount.roundToInt()}"
}
