/*
 * Holds three non-null integer fields, pending, required and progress, for Moshi JSON mapping.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryPurchases(
  val pending: Int,
  val required: Int,
  val progress: Int
)
