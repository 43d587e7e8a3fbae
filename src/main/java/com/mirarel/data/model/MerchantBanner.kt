/*
 * Holds display data for a merchant banner; all seven strings are required, non-null, and keyed in
 * JSON by property name.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantBanner(
    val merchantId: String,
    val name: String,
    val urlName: String,
    val backgroundColor: String,
    val textColor: String,
    val content: String,
    val imageUrl: String
)
