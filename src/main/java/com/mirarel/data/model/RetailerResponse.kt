/*
 * Decodes a merchants array into Retailer objects, extending ApiErrorsBase.
 */
package com.mirarel.data.model

import app.account2.ApiErrorsBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RetailerResponse(
  val merchants: List<Retailer>
) : ApiErrorsBase()
