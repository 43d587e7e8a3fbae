/*
 * Holds an error code, defaulting to 0, and an optional message.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    val code: Int = 0,
    val message: String?
)
