/*
 * Wraps one AssignedCollectible under the "data" key, on top of ApiErrorsBase.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonClass

import app.account2.ApiErrorsBase

@JsonClass(generateAdapter = true)
data class AssignedCollectibleAdded(
    val data: AssignedCollectible
) : ApiErrorsBase()
