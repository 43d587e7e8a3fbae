/*
 * Exposes the response's "data" object as userConsents, a map from string keys to
 * MatrixUserConsentType values.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.MatrixUserConsentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConsentMatrixResponse(@Json(name = "data") val userConsents: Map<String, MatrixUserConsentType>)
