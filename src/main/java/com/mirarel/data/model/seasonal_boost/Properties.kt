/*
 * Holds a cashback_amount number that may be null.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties (
    val cashback_amount: Double?
)
