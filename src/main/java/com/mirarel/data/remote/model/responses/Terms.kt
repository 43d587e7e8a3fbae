/*
 * Wraps the terms text read from a JSON "terms" key.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Terms(val terms: String)
