/*
 * Carries one amount as a Double for a funds-withdrawal request body.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawFundsRequest(val amount: Double)
