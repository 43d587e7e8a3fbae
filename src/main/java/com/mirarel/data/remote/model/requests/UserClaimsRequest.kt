/*
 * Paging request holding a page number and a page size.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserClaimsRequest(
  val page: Int,
  val pageSize: Int
)
