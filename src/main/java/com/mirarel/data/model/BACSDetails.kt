/*
 * Holds bank details read from JSON; the wire sort code is kept raw next to a hyphen-free view of
 * it.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BACSDetails(
    @Json(name = "holder_name")
    val name: String?,
    @Json(name = "account_number")
    val account: String?,
    val password: String?,
    @Json(name = "sort_code")
    val _sortCode: String?,
) {
    /**
     * Recomputed on each read: "12-34-56" gives "123456", and null stays null.
     */
    val sortCode: String?
        get() = _sortCode?.replace("-", "")
}
