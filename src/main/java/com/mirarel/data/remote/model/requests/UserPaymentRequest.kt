/*
 * Payment request pairing an integer id with a Double amount.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPaymentRequest(
  val id: Int,
  val amount: Double
)
