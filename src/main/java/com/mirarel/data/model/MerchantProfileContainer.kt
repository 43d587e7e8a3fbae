/*
 * Moshi wrapper whose merchants key holds the list of decoded merchant profiles.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantProfileContainer(
    val merchants: List<MerchantProfile>
)
