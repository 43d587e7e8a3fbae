/*
 * Holds a user's claims and their meta as non-null properties, and extends ApiErrorsBase.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.mirarel.data.model.Claim
import com.mirarel.data.model.Meta
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserClaimsResponse(
    val claims: List<Claim>,
    val meta: Meta
) : ApiErrorsBase()
