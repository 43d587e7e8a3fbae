/*
 * Withdrawal reply with nullable payment-request and error lists, read and written by
 * WithdrawFundsResponseJsonAdapter.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.remote.model.requests.UserPaymentRequest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawFundsResponse(
    @Json(name = "user_payment_request") val userPaymentRequests: List<UserPaymentRequest>?,
    val exception: List<Error>?,
) {
    /**
     * Only two nulls give true; empty lists do not.
     */
    fun hasEmptyResponse() = userPaymentRequests == null && exception == null

    /**
     * A null or empty list gives false.
     */
    fun hasException() = exception.orEmpty().isNotEmpty()
}
