/*
 * Holds one page of account transactions with a cashback summary and meta. It maps the JSON names
 * "transactions" and "cashback_summary" onto these properties.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.mirarel.data.model.AccountActivity
import com.mirarel.data.model.CashbackSummary
import com.mirarel.data.model.Meta
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountActivityResponse(
    @Json(name = "transactions") val accountActivities: List<AccountActivity>,
    @Json(name = "cashback_summary") val cashbackSummary: CashbackSummary,
    val meta: Meta) : ApiErrorsBase()
