/*
 * Models the account statement payload: ledger entries read from the "user_ledgers" key, plus a
 * Meta object, on top of ApiErrorsBase.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.AccountStatement
import com.mirarel.data.model.Meta

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.account2.ApiErrorsBase

@JsonClass(generateAdapter = true)
data class AccountStatementResponse(
    @Json(name = "user_ledgers")
    val accountStatements: List<com.mirarel.data.model.AccountStatement>,
    val meta: Meta
) : ApiErrorsBase()
