/*
 * Wraps the JsonCanParticipate object found under the JSON "data" key, with its adapter generated
 * by Moshi codegen.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.remote.model.dtos.incentives.JsonCanParticipate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CanParticipateResponse(
    @Json(name = "data") val jsonCanParticipate: JsonCanParticipate)
