/*
 * Holds three integer counts, completed, required and progress, all non-null.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Purchases (
    val completed: Int,
    val required: Int,
    val progress: Int
)
