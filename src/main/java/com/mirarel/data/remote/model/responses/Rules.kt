/*
 * Holds one rules string, with Moshi building its JSON adapter.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rules(val rules: String)
