/*
 * Holds one ok flag, false when the JSON omits it.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Logout(
    val ok: Boolean = false
)
