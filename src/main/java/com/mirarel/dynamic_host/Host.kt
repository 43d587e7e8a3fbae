/*
 * Maps a JSON object's "host" and "alias" keys onto two strings with Moshi.
 */
package com.mirarel.dynamic_host

import com.squareup.moshi.Json

data class Host(
    @Json(name = "host") val address: String,
    @Json(name = "alias") val alias: String
)
