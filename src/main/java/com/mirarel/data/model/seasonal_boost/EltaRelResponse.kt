/*
 * Wraps the payload under a data key, which can be null or absent.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EltaRelResponse(
    val data: EltaRelData?
)
