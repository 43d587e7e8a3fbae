/*
 * Pairs an email address with the password for an email change request.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailRequest (
    val email: String,
    val password: String
)
