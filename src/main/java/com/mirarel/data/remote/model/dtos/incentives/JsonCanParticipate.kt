/*
 * Wraps the can_participate flag, which becomes false when the key is absent.
 */
package com.mirarel.data.remote.model.dtos.incentives

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonCanParticipate(

    @Json(name = "can_participate")
    val canParticipate: Boolean? = false
)
