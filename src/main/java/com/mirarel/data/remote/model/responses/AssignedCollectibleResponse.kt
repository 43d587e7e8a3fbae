/*
 * Response wrapping a list of AssignedCollectible under the JSON key data.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignedCollectibleResponse(val data: List<AssignedCollectible>) : ApiErrorsBase()
