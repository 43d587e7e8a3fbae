/*
 * Promotion merchant logo with optional dimension and URL, serialized through Moshi.
 */
package com.mirarel.data.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HomePromotionMerchantLogo(
  public val dimension: String?,
  public val url: String?
)
