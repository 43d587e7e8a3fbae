/*
 * Carries a withdrawal result: a list of payment requests and a list of errors, both nullable.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.remote.model.requests.UserPaymentRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawCashOutFundsResponse(
    @Json(name = "user_payment_request")
    var userPaymentRequests: List<UserPaymentRequest>?,
    val exception: List<Error>?
) {
    fun hasEmptyResponse() = userPaymentRequests == null && exception == null
    /**
     * An empty exception list counts as no exception here, yet hasEmptyResponse treats it as
     * present.
     */
    fun hasException() = exception.isNullOrEmpty().not()
}
