/*
 * Pairs a title with a rate text, either of which may be null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BestRate(
  val title: String?,
  val rate: String?
)
