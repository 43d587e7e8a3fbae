/*
 * Holds the page number and page size for an account statement request.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountStatementRequest(
    val page: Int,
    val pageSize: Int
)
