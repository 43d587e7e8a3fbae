package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

/**
 * Its single key on the wire is "merchantId", written in camelCase.
 */
@JsonClass(generateAdapter = true)
data class MerchantVisitRequest(val merchantId: Long)
