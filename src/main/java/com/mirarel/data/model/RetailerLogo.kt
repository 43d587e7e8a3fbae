/*
 * Holds one logo URL, which Moshi reads from the key url.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetailerLogo(
  val url: String
)
