/*
 * Pairs a description string with a nested, non-null Properties object.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rewards (
    val description: String,
    val properties: Properties
)
