/*
 * Pairs a merchant id with its ButtonDetails, to be read from and written to JSON.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonOffer(
    val merchant_id: Long,
    val button: ButtonDetails
)
