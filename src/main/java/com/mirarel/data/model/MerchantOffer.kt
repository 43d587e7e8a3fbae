/*
 * Holds one merchant offer read from JSON: the constructor fields map from snake_case keys, while
 * the four voucher and position fields sit in the class body and are set after construction.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantOffer(
    val title: String,
    val description: String,
    @Json(name = "hide_expiry_date") val hideExpiryDate: Boolean,
    @Json(name = "is_exclusive") val isExclusive: Boolean,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "cashback_rate") val cashbackRate: String,
    @Json(name = "offer_id") val offerId: Long,
    @Json(name = "short_title") val shortTitle: String,
    @Json(name = "snippet") val snippet: String
) {

    /**
     * Because these fields are declared in the body, the data class equals, hashCode, toString and
     * copy ignore them, so two offers that differ only in voucher data compare equal.
     */
    var isVoucher = false
    var voucherCode: String? = null
    var isVoucherExclusive = false
    /**
     * Stays -1 unless a caller or the JSON adapter assigns a position.
     */
    var positionOfCard = -1

    /**
     * Creates an offer with its voucher fields already set.
     */
    constructor(
        title : String,
        description : String,
        isExclusive : Boolean,
        cashbackRate : String,
        offerId : Long,
        isVoucher : Boolean,
        voucherCode : String,
        isVoucherExclusive : Boolean,
        hideExpiryDate: Boolean,
        endDate: String,
        shortTitle: String,
        snippet: String
    ) : this(title, description, hideExpiryDate, isExclusive, endDate, cashbackRate, offerId, shortTitle, snippet) {
        // The primary constructor has already run, so these assignments replace the false and null
        // defaults.
        this.isVoucher = isVoucher
        this.voucherCode = voucherCode
        this.isVoucherExclusive = isVoucherExclusive
    }
}
