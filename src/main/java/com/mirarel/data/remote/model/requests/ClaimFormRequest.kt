/*
 * Claim form body in which each property defaults to an empty string or zero.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClaimFormRequest(
    val activity_id: String = "",
    val merchant_id: Long = 0,
    val type: String = ""
)
