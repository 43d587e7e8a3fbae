/*
 * Holds one required url string, read from the JSON key "url".
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantVisitResponse(val url: String)
