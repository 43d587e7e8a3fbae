/*
 * Holds merchant ids sent under the key "merchant_ids[]". equals and hashCode compare the array
 * contents instead of the array reference, which a data class would otherwise compare.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddFavouritePostDetails(
    @Json(name = "merchant_ids[]")
    val merchantID: LongArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!merchantID.contentEquals((other as AddFavouritePostDetails).merchantID)) return false
        return true
    }

    override fun hashCode(): Int {
        return merchantID.contentHashCode()
    }
}
